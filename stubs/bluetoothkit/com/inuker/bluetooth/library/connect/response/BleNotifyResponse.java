// Stand-in for BluetoothKit's com.inuker.bluetooth.library.connect.response.BleNotifyResponse (library not served). 
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
