// Stand-in for BluetoothKit's com.inuker.bluetooth.library.connect.response.BleWriteResponse (library not served). 
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
