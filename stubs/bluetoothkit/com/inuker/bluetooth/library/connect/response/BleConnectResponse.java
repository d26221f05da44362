// Stand-in for BluetoothKit's com.inuker.bluetooth.library.connect.response.BleConnectResponse (library not served). 
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile data);
}
