/*
 * Opens a serial device file through plain file streams after checking that it can be both read
 * and written, and throws SecurityException when it cannot. The output stream writes through the
 * input stream's file descriptor, so one open file serves both directions. close closes that
 * descriptor through the input stream and drops both references.
 */
package android_serialport_api;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 串口设备。打开设备文件读写；波特率等线路参数由设备驱动的默认设置决定，
 * baudrate 和 flags 只做记录。设备文件不可读写时抛出 SecurityException。
 */
public class SerialPort {

    private final File device;
    private final int baudrate;
    private final int flags;

    private FileInputStream inputStream;
    private FileOutputStream outputStream;

    public SerialPort(File device, int baudrate, int flags) throws SecurityException, IOException {
        if (!device.canRead() || !device.canWrite()) {
            throw new SecurityException("No permission to read/write " + device.getAbsolutePath());
        }
        this.device = device;
        this.baudrate = baudrate;
        this.flags = flags;
        inputStream = new FileInputStream(device);
        // Reusing this descriptor instead of opening the file a second time keeps a single open
        // handle on the device.
        FileDescriptor fd = inputStream.getFD();
        outputStream = new FileOutputStream(fd);
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public File getDevice() {
        return device;
    }

    public int getBaudrate() {
        return baudrate;
    }

    public int getFlags() {
        return flags;
    }

    public void close() {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ignore) {
        }
        // From here on both getters return null, and streams fetched earlier share the descriptor
        // that was just closed.
        inputStream = null;
        outputStream = null;
    }
}
