// Stand-in for BluetoothKit's com.inuker.bluetooth.library.search.SearchResult (library not served). The device found by a search; the stand-in's search finds none.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public BluetoothDevice device;

    public SearchResult(BluetoothDevice device) {
        this.device = device;
    }

    public String getName() {
        String name = device != null ? device.getName() : null;
        return name == null ? "NULL" : name;
    }

    public String getAddress() {
        return device != null ? device.getAddress() : "";
    }
}
