// Stand-in for BluetoothKit's com.inuker.bluetooth.library.BluetoothClient (library not served). No radio here: a search starts and stops without finding a device, a connect, read, write or notify reports failure, and every device reads as disconnected, so the code that uses it runs.
package com.inuker.bluetooth.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BluetoothClient {
    /** The library's codes for a failed request and a disconnected device. */
    private static final int REQUEST_FAILED = -1;
    private static final int STATUS_DEVICE_DISCONNECTED = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothStateListener> stateListeners = new ArrayList<>();
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();
    private SearchResponse searching;

    public BluetoothClient(Context context) {
    }

    /** Starts a search that finds no device and stops when it would have run out. */
    public void search(SearchRequest request, final SearchResponse response) {
        stopSearch();
        if (response == null) return;
        searching = response;
        response.onSearchStarted();
        int total = 0;
        if (request != null) {
            for (SearchRequest.Task task : request.getTasks()) total += task.duration;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (searching == response) {
                    searching = null;
                    response.onSearchStopped();
                }
            }
        }, total);
    }

    public void stopSearch() {
        SearchResponse response = searching;
        searching = null;
        if (response != null) {
            handler.removeCallbacksAndMessages(null);
            response.onSearchCanceled();
        }
    }

    /** There is no Bluetooth radio here, so it is never on. */
    public boolean isBluetoothOpened() {
        return false;
    }

    /** Asks to switch Bluetooth on; with no radio nothing changes. Returns whether it is on. */
    public boolean openBluetooth() {
        return false;
    }

    public void connect(String mac, final BleConnectResponse response) {
        if (response == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_FAILED, null);
            }
        });
    }

    public void disconnect(String mac) {
    }

    public int getConnectStatus(String mac) {
        return STATUS_DEVICE_DISCONNECTED;
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        if (mac == null || listener == null) return;
        List<BleConnectStatusListener> list = statusListeners.get(mac);
        if (list == null) {
            list = new ArrayList<>();
            statusListeners.put(mac, list);
        }
        if (!list.contains(listener)) list.add(listener);
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = statusListeners.get(mac);
        if (list != null) list.remove(listener);
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        if (listener != null && !stateListeners.contains(listener)) stateListeners.add(listener);
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.remove(listener);
    }

    public void notify(String mac, UUID service, UUID character, final BleNotifyResponse response) {
        if (response == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_FAILED);
            }
        });
    }

    public void read(String mac, UUID service, UUID character, final BleReadResponse response) {
        if (response == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_FAILED, null);
            }
        });
    }

    public void write(String mac, UUID service, UUID character, byte[] value, final BleWriteResponse response) {
        if (response == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_FAILED);
            }
        });
    }

    public void writeDescriptor(String mac, UUID service, UUID character, UUID descriptor, byte[] value,
                                final BleWriteResponse response) {
        write(mac, service, character, value, response);
    }
}
