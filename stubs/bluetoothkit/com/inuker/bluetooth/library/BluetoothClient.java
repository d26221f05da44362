// Stand-in for BluetoothKit's com.inuker.bluetooth.library.BluetoothClient (library not served). In place of a radio it holds one tag reader of the kind the app looks for (a BLE_NFC reader): a search finds it, a connect succeeds, and once notifications are on it reports, as the reader's notification frames, the tag ids (hex) that the system property reader.tags names (e.g. -Dreader.tags=E0040001,E0040002), again whenever that property names others, as a reader does when other tags are held to it.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class BluetoothClient {
    /** The library's codes: request success and failure, connect status broadcast, connection state. */
    private static final int REQUEST_SUCCESS = 0;
    private static final int REQUEST_FAILED = -1;
    private static final int STATUS_CONNECTED = 0x10;
    private static final int STATUS_DISCONNECTED = 0x20;
    private static final int STATUS_DEVICE_DISCONNECTED = 0;
    private static final int STATUS_DEVICE_CONNECTED = 2;
    /** The reader: its address and its advertisement (complete local name "BLE_NFC"). */
    private static final String READER = "00:15:83:00:4E:46";
    private static final byte[] ADVERTISEMENT = {8, 9, 'B', 'L', 'E', '_', 'N', 'F', 'C'};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothStateListener> stateListeners = new ArrayList<>();
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();
    private SearchResponse searching;
    private boolean opened = true;
    private boolean connected;
    /** The thread that watches reader.tags while notifications are on. */
    private volatile Thread reading;

    public BluetoothClient(Context context) {
    }

    /** Starts a search that finds the reader. */
    public void search(SearchRequest request, final SearchResponse response) {
        stopSearch();
        if (response == null) return;
        searching = response;
        response.onSearchStarted();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (searching == response) {
                    response.onDeviceFounded(new SearchResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(READER), -50, ADVERTISEMENT));
                }
                if (searching == response) {
                    searching = null;
                    response.onSearchStopped();
                }
            }
        });
    }

    public void stopSearch() {
        SearchResponse response = searching;
        searching = null;
        if (response != null) {
            response.onSearchCanceled();
        }
    }

    public boolean isBluetoothOpened() {
        return opened;
    }

    /** Switches Bluetooth on. Returns whether it is on. */
    public boolean openBluetooth() {
        opened = true;
        return true;
    }

    public void connect(final String mac, final BleConnectResponse response) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                connected = READER.equals(mac);
                if (connected) status(mac, STATUS_CONNECTED);
                if (response != null) response.onResponse(connected ? REQUEST_SUCCESS : REQUEST_FAILED, connected ? new BleGattProfile() : null);
            }
        });
    }

    public void disconnect(String mac) {
        if (!connected || !READER.equals(mac)) return;
        connected = false;
        reading = null;
        status(mac, STATUS_DISCONNECTED);
    }

    public int getConnectStatus(String mac) {
        return connected && READER.equals(mac) ? STATUS_DEVICE_CONNECTED : STATUS_DEVICE_DISCONNECTED;
    }

    private void status(String mac, int status) {
        List<BleConnectStatusListener> list = statusListeners.get(mac);
        if (list != null) for (BleConnectStatusListener l : new ArrayList<>(list)) l.onConnectStatusChanged(mac, status);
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

    /** Turns notifications on; the reader then reports the tags of reader.tags, and again each time it names others. */
    public void notify(String mac, final UUID service, final UUID character, final BleNotifyResponse response) {
        if (response == null) return;
        final boolean on = connected && READER.equals(mac);
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(on ? REQUEST_SUCCESS : REQUEST_FAILED);
            }
        });
        if (!on) return;
        reading = new Thread() {
            @Override
            public void run() {
                String held = null;
                while (reading == this) {
                    final String tags = System.getProperty("reader.tags", "");
                    if (!Objects.equals(tags, held)) {
                        held = tags;
                        for (final String tag : tags.split(",")) {
                            if (tag.trim().isEmpty()) continue;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    response.onNotify(service, character, frame(tag.trim()));
                                }
                            });
                        }
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        reading.setDaemon(true);
        reading.start();
    }

    /** A reader frame in one packet: [frame count 0, command, tag, tag] then the card: [4 (a card's uid), uid bytes]. */
    private static byte[] frame(String hexId) {
        byte[] packet = new byte[5 + hexId.length() / 2];
        packet[4] = 4;
        for (int i = 0; i + 1 < hexId.length(); i += 2) {
            packet[5 + i / 2] = (byte) Integer.parseInt(hexId.substring(i, i + 2), 16);
        }
        return packet;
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

    /** The reader takes the app's commands (beep, light, mode) and reports nothing back. */
    public void write(String mac, UUID service, UUID character, byte[] value, final BleWriteResponse response) {
        if (response == null) return;
        final boolean on = connected && READER.equals(mac);
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(on ? REQUEST_SUCCESS : REQUEST_FAILED);
            }
        });
    }

    public void writeDescriptor(String mac, UUID service, UUID character, UUID descriptor, byte[] value,
                                final BleWriteResponse response) {
        write(mac, service, character, value, response);
    }
}
