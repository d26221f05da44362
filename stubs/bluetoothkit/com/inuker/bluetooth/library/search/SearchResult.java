// Stand-in for BluetoothKit's com.inuker.bluetooth.library.search.SearchResult (library not served). The device found by a search, with its advertisement (scanRecord), whose local name names a device the system has not named.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;

    public SearchResult(BluetoothDevice device) {
        this(device, 0, null);
    }

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getName() {
        String name = device != null ? device.getName() : null;
        // the advertisement's fields are [length, type, data]; type 9 is the complete local name
        for (int i = 0; (name == null || name.isEmpty()) && scanRecord != null && i + 1 < scanRecord.length && scanRecord[i] > 0; i += scanRecord[i] + 1) {
            if (scanRecord[i + 1] == 9) name = new String(scanRecord, i + 2, scanRecord[i] - 1);
        }
        return name == null || name.isEmpty() ? "NULL" : name;
    }

    public String getAddress() {
        return device != null ? device.getAddress() : "";
    }
}
