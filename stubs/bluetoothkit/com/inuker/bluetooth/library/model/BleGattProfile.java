// Stand-in for BluetoothKit's com.inuker.bluetooth.library.model.BleGattProfile (library not served). A connection that never succeeds hands none out.
package com.inuker.bluetooth.library.model;

public class BleGattProfile {
}
