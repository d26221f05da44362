/*
 * Lazily opens one serial port and returns that same instance until close releases it and clears
 * the field.
 */
package android_serialport_api;

import java.io.File;
import java.io.IOException;
import java.security.InvalidParameterException;

public class SerialPortTool {
    private SerialPort serialPort = null;

    public void close() {
        if (serialPort != null) {
            serialPort.close();
            serialPort = null;
        }
    }

    public SerialPort open(String path, int baudrate) throws SecurityException, IOException, InvalidParameterException, Exception {
        if (serialPort == null) {
            // Path and baud rate are checked only when no port is held; once open, later calls
            // return it unchanged even with different arguments.
            if (path.length() == 0 || baudrate == -1) {
                throw new InvalidParameterException();
            }
            serialPort = new SerialPort(new File(path), baudrate, 0);
        }
        return serialPort;
    }
}
