// Stand-in for BluetoothKit's com.inuker.bluetooth.library.connect.response.BleReadResponse (library not served). 
package com.inuker.bluetooth.library.connect.response;

public interface BleReadResponse {
    void onResponse(int code, byte[] data);
}
