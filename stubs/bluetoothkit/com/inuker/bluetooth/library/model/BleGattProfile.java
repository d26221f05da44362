// Stand-in for BluetoothKit's com.inuker.bluetooth.library.model.BleGattProfile (library not served). The services of a connected device; the app reads none of them.
package com.inuker.bluetooth.library.model;

public class BleGattProfile {
}
