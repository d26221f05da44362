/*
 * Runs a bound Android service that finds card and tag readers by name, connects to each in the
 * way its type needs, and reports results as broadcasts on one action. The broadcast's "state"
 * extra is 1 for connected, 2 for disconnected, 3 for data and 4 for a recognition error.
 * startScan picks the path: the classic name opens an RFCOMM socket read by ConnectTask, while the
 * three BLE types connect through the App's shared bluetoothClient and set the UUID fields that
 * later notify, read and write calls use. App.appKey holds the current address and App.ready marks
 * the classic path; disconnect and isConnected branch on both.
 */
package com.synero.zhongsheng.base;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.util.BleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Formatter;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class ActivityConnectionBleService extends Service {
    /**
     * Target characteristic for notify, read and write calls. Each BLE connect callback sets it,
     * and the tag-reader notification can switch it, so later calls, heartbeat writes included, go
     * to whatever pair was set last.
     */
    private UUID characteristicUuid;
    private UUID descriptorUuid;
    /**
     * Socket reader for the classic-Bluetooth path; startConnectTask creates it on a matching scan
     * result, and disconnect and onDestroy stop it.
     */
    private ConnectTask connectTask;
    /**
     * Connection flag for the classic path only: ConnectTask sets it, and isConnected returns it
     * while App.ready is true. BLE connection state is asked of bluetoothClient instead.
     */
    private boolean connected;
    /**
     * Keep-alive payload, written every 10 s to BLE V8 devices and every 100 s over the classic
     * socket; both timers share this one array.
     */
    public static final byte[] heartbeatPacket = new byte[]{-2, 0, -2, 1};
    /**
     * Service half of the current target pair, used together with characteristicUuid.
     */
    private UUID serviceUuid;
    private final UUID uuidGenericAccessService = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb");
    private final UUID uuidGenericAttributeService = UUID.fromString("00001801-0000-1000-8000-00805f9b34fb");
    /**
     * Each BLE device type uses one service/characteristic pair from these fields: V8 devices
     * ffe0/ffe1, BLE_NFC fff0/fff2, and TagReader ff16/ff18 for notify, then ff16/ff19 for its
     * follow-up read.
     */
    private UUID uuidFfe0Service = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    private UUID uuidFfe1Char = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private final UUID uuidDeviceNameChar = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb");
    private final UUID uuidAppearanceChar = UUID.fromString("00002a01-0000-1000-8000-00805f9b34fb");
    private final UUID uuidPreferredConnectionParamsChar = UUID.fromString("00002a05-0000-1000-8000-00805f9b34fb");
    private final UUID uuidClientConfigDescriptor = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");


    private final UUID uuidServiceChangedChar = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");



    /**
     * Descriptor that writeDescriptor writes {1, 0} to on the V8 path.
     */
    private UUID uuidDescriptor2901 = UUID.fromString("00002901-0000-1000-8000-00805f9b34fb");

    private UUID uuidFff0Service = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private UUID uuidFff2Char = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    private UUID uuidDescriptor2902 = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");



    private UUID uuidFf16Service = UUID.fromString("0000ff16-0000-1000-8000-00805f9b34fb");
    private UUID uuidFf18Char = UUID.fromString("0000ff18-0000-1000-8000-00805f9b34fb");
    private final UUID uuidDescriptor2903 = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private UUID uuidFf16Char = UUID.fromString("0000ff16-0000-1000-8000-00805f9b34fb");
    private UUID uuidFf19Char = UUID.fromString("0000ff19-0000-1000-8000-00805f9b34fb");

    /**
     * Last scan result with an accepted name; disconnect reads its name to decide whether to send
     * the BLE_NFC off command first.
     */
    private SearchResult connectedResult;
    /**
     * Timer for BLE V8 heartbeats; each V8 scan hit cancels and replaces it, and disconnect
     * cancels it.
     */
    private Timer heartbeatTimer;

    /**
     * Returns bytes 1 to 4 of a reassembled BLE_NFC frame as eight lowercase hex digits; byte 0 is
     * the frame type, which the caller has already checked. A null frame or one under five bytes
     * gives "". Example: {04, 12, AB, 00, FF} gives "12ab00ff", because %02x prints a negative
     * byte as its two unsigned digits.
     */
    private  String extractHexId(byte[] rcvBytes){
        if (rcvBytes == null || rcvBytes.length < 5) {
            return "";
        }
        byte[] hexIdByte = new byte[4];
        LogUtils.i("--rcvBytes.length=="+rcvBytes.length);
        System.arraycopy(rcvBytes,1,hexIdByte,0,4);
        LogUtils.i("--rcvBytes.length=="+(rcvBytes.length-5));
        byte[] identifyByte = new byte[rcvBytes.length-5];
        System.arraycopy(rcvBytes,5,identifyByte,0,rcvBytes.length-5);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < hexIdByte.length; i++) {
            sb.append(String.format("%02x", hexIdByte[i]));
        }
        return sb.toString();
    }

    /**
     * Joins a V8 card read that arrives as a 20-byte notification followed by an 11-byte one;
     * firstPart and secondPart hold the halves between calls. Only the 11-byte packet yields text,
     * and every other length returns "". From the 31 combined bytes, indices 9 to 24 (sixteen
     * bytes) are decoded with the platform charset, which is why callers expect 16 characters.
     */
    private  String decodeCardText(byte[] rcvBytes){
        ByteBuffer buffer = ByteBuffer.allocate(31);
        if(rcvBytes != null){
            if(rcvBytes.length == 20){
                buffer = ByteBuffer.wrap(rcvBytes);
                firstPart = rcvBytes;
            }
            if(rcvBytes.length == 11){
                buffer = ByteBuffer.wrap(rcvBytes);
                secondPart = rcvBytes;
            }
            if(rcvBytes.length == 11 ) {
                // 合并前两部分
                byte[] combinedPacket = new byte[firstPart.length + secondPart.length];
                System.arraycopy(firstPart, 0, combinedPacket, 0, firstPart.length);
                System.arraycopy(secondPart, 0, combinedPacket, firstPart.length, secondPart.length);
                // If no 20-byte packet came first, firstPart is still empty and the combined
                // length is 11, so this check returns "".
                if (combinedPacket.length < 15) {
                    return "";
                }
                // 提取有效数据部分
                byte[] validData = Arrays.copyOfRange(combinedPacket, 9, combinedPacket.length - 6);
                // 解析数据
                String name = new String(validData);
                buffer.clear();
                return name;

            }


        }


        return "";
    }

    /**
     * Partial V8 packets kept across notifications. Each new packet of the same length overwrites
     * its slot, so an 11-byte packet is paired with the most recent 20-byte one.
     */
    byte[] firstPart = new byte[0];
    byte[] secondPart = new byte[0];

    /**
     * Formats a seven-byte TagReader read as a 3-digit group, a space and a 12-digit group. Bytes
     * 0-1 form a little-endian 16-bit value, and each value is left-padded with zeros and cut to
     * its last digits. Example: 84 03 01 00 00 00 00 gives 900 and 1, so "900 000000000001". A
     * first value of 1000 would show as "000".
     */
    private String formatTagData(byte[] data){
        if (data == null || data.length < 7) {
            return "";
        }
        long total = (data[1] & 0xff) * 256 + (data[0] & 0xff);
        String str = "000" + total;
        str = str.substring(str.length() - 3);
//前三位

        // bytes 2..6 form a little-endian 40-bit number
        long downnum = ((long) data[6] & 0xffL);
        downnum = (downnum << 8) | ((long) data[5] & 0xffL);
        downnum = (downnum << 8) | ((long) data[4] & 0xffL);
        downnum = (downnum << 8) | ((long) data[3] & 0xffL);
        downnum = (downnum << 8) | ((long) data[2] & 0xffL);
        // A 40-bit value can reach 13 digits (up to 1099511627775); only its low 12 digits then
        // remain.
        String downstr = "000000000000" + downnum;
        downstr = downstr.substring(downstr.length() - 12);
        return str + " " + downstr;
    }

    /**
     * Returns a hexadecimal {@link String} from the specified byte.
     */
    private static String byteToHex(final byte b) {
        // Integer.toHexString sign-extends negative bytes, so -2 yields "fffffffe". Keeping the
        // last two characters gives "fe", and a short result such as "5" is left-padded to "05".
        StringBuilder result = new StringBuilder(Integer.toHexString(b));
        if (result.length() > 2) {
            result = new StringBuilder(result.substring(result.length() - 2));
        }
        while (result.length() < 2) {
            result.insert(0, "0");
        }
        return result.toString();
    }
    /**
     * Returns a hexadecimal {@link String} from an array of bytes.
     */
    private static String bytesToHex(final byte[] bytes) {
        // Formats each byte as two lowercase hex digits with no separator; an empty array gives
        // "". Only used to log the classic socket data.
        final Formatter formatter = new Formatter();
        for (final byte b : bytes) {
            formatter.format("%02x", b);
        }
        final String result = formatter.toString();
        formatter.close();
        return result;
    }

      /**
       * Starts a search with the App's shared client. It queues three BLE passes of 3000 ms, one
       * classic pass of 5000 ms and one BLE pass of 2000 ms. The callback sees every device found;
       * a BLE device with a matching name stops the search and connects, while a classic match
       * stops it inside ConnectTask once the socket connects.
       */
      public void startScan(){
          SearchRequest.Builder builder = new SearchRequest.Builder();
          builder.searchBluetoothLeDevice(3000, 3);
          builder.searchBluetoothClassicDevice(5000);
          builder.searchBluetoothLeDevice(2000);
          SearchRequest request = builder.build();

          ((App) getApplication()).bluetoothClient.search(request, new SearchResponse() {
              @Override
              public void onDeviceFounded(final SearchResult result) {
                  // Four names are accepted. For each, the connect-status listener moves from the
                  // old App.appKey address to the new one before appKey is overwritten, so status
                  // broadcasts follow the newest device.
                  if (TextUtils.equals(result.getName(), "RG-U2H-S10") || BleUtil.isV8BleDevice(result.getName())
                          || TextUtils.equals(result.getName(), "BLE_NFC") || TextUtils.equals(result.getName(), "TagReader")) {
                      if (!TextUtils.equals(((App) getApplication()).appKey, result.getAddress())) {
                          if (!TextUtils.isEmpty(((App) getApplication()).appKey)) {
                              ((App) getApplication()).bluetoothClient.unregisterConnectStatusListener(((App) getApplication()).appKey, connectStatusListener);
                          }
                          ((App) getApplication()).bluetoothClient.registerConnectStatusListener(result.getAddress(), connectStatusListener);
                      }
                      // Recorded before any connect; disconnect reads this result's name later.
                      connectedResult = result;
                      ((App) getApplication()).appKey = result.getAddress();
                  }

                  // Logging only; nothing below depends on it.
                  if(!TextUtils.isEmpty(result.device.getName())){
                      LogUtils.i("--blueName=="+result.getName());
                      LogUtils.i("--device=="+result.device.getBluetoothClass());
                  }


                  // Classic path. App.ready = true makes disconnect and isConnected use the socket
                  // task. A bond is requested if the device has none, then the socket is opened in
                  // the background.
                  if (TextUtils.equals(result.getName(), "RG-U2H-S10"))
                  {  //经典蓝牙
                      ((App) getApplication()).ready = true;
                      if (result.device.getBondState() == android.bluetooth.BluetoothDevice.BOND_NONE)
                      {
                          result.device.createBond();
                      }
                      LogUtils.i("--经典蓝牙=="+result.getName());
                      startConnectTask(result.getAddress());
                  }else if (BleUtil.isV8BleDevice(result.getName())){
                      ((App) getApplication()).ready = false;
                      // Any earlier heartbeat timer is cancelled first, so repeated scan hits do
                      // not stack timers. The new one writes heartbeatPacket every 10 s, starting
                      // 10 s from now, through whatever UUID pair is current at that moment.
                      if (heartbeatTimer != null) {
                          heartbeatTimer.cancel();
                      }
                      Timer timer = new Timer();
                      heartbeatTimer = timer;
                      timer.schedule(new TimerTask(){

                          @Override
                          public void run() {
                              writeCharacteristic(result, heartbeatPacket);
                          }
                      }, 10000, 10000);

                      ((App) getApplication()).bluetoothClient.stopSearch();
                      ((App) getApplication()).bluetoothClient.connect(result.getAddress(), new BleConnectResponse() {
                          @Override
                          public void onResponse(int code, BleGattProfile bleGattProfile) {
                              ((App) getApplication()).appKey = result.getAddress();
                              // The response code is not checked. The V8 pair is set before
                              // enableNotify and writeDescriptor because both read the UUID fields
                              // at call time.
                              serviceUuid =uuidFfe0Service;
                              characteristicUuid = uuidFfe1Char;
                              descriptorUuid = uuidDescriptor2901;
                              enableNotify(result);
                              writeDescriptor(result);
                          }
                      });
                  } else if (TextUtils.equals(result.getName(), "BLE_NFC")) {

                      ((App) getApplication()).ready = false;
                      ((App) getApplication()).bluetoothClient.stopSearch();
                      ((App) getApplication()).bluetoothClient.connect(result.getAddress(), new BleConnectResponse() {
                          @Override
                          public void onResponse(int code, BleGattProfile bleGattProfile) {
                              ((App) getApplication()).appKey = result.getAddress();
                              // After subscribing, BLE_NFC is sent a 'c' control command with the
                              // on flag, dmode 10 and mode 2, which buildPackets frames as {0,
                              // 'c', 0xFF, 10, 2}.
                              serviceUuid = uuidFff0Service;
                              characteristicUuid = uuidFff2Char;
                              descriptorUuid = uuidDescriptor2902;
                              enableNotify(result);
                              writeCharacteristic(result, buildControlCommand(true, (byte) 10, (byte) 2));
                          }
                      });
                  } else if (TextUtils.equals(result.getName(), "TagReader")) {
                      ((App) getApplication()).ready = false;
                      ((App) getApplication()).bluetoothClient.stopSearch();
                      ((App) getApplication()).bluetoothClient.connect(result.getAddress(), new BleConnectResponse() {
                          @Override
                          public void onResponse(int code, BleGattProfile bleGattProfile) {
                              ((App) getApplication()).appKey = result.getAddress();
                              // TagReader only subscribes here; its data arrives later through the
                              // notify handler and readCharacteristic.
                              serviceUuid =uuidFf16Service;
                              characteristicUuid = uuidFf18Char;
                              descriptorUuid = uuidDescriptor2902;
                              enableNotify(result);
                          }
                      });
                  }
              }
              // Search start, stop and cancel events are received but not acted on.
              @Override
              public void onSearchStarted() {

              }
              @Override
              public void onSearchStopped() {

              }
              @Override
              public void onSearchCanceled() {

              }
          });
      };




    @Override
    public void onCreate() {
        // Listeners belong to this instance, so each new service registers the adapter-state
        // listener and, if App.appKey already holds an address, the connect-status listener for
        // it.
        super.onCreate();
        ((App) getApplication()).bluetoothClient.registerBluetoothStateListener(bluetoothStateListener);

        if(!TextUtils.isEmpty(((App) getApplication()).appKey)){
            ((App) getApplication()).bluetoothClient.registerConnectStatusListener(((App) getApplication()).appKey, connectStatusListener);
        }


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: disconnect first (stop the heartbeat, then close the socket or drop the
        // BLE link), then unregister the listeners, then stop and drop the socket task.
        disconnect();
        ((App) getApplication()).bluetoothClient.unregisterBluetoothStateListener(bluetoothStateListener);

        if(!TextUtils.isEmpty(((App) getApplication()).appKey)){
            ((App) getApplication()).bluetoothClient.unregisterConnectStatusListener(((App) getApplication()).appKey, connectStatusListener);
        }
        // Any exception while stopping the task is printed and swallowed, so destruction still
        // completes.
        try {
            LogUtils.i("onDestroy，开始释放资源");
            connectTask.running=false;
            if (connectTask != null) {
                connectTask.cancel(true);
                connectTask.onCancelled();
            }
            connectTask=null;
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    public void disconnect(){
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
        // classic bluetooth: stop the socket task; otherwise disconnect the BLE device
        if(((App) getApplication()).ready){
            if (connectTask != null) {
                // cancel(true) interrupts the background thread. onCancelled is also called
                // directly, so the flags, the socket and the socket heartbeat are released now
                // instead of after doInBackground returns.
                connectTask.cancel(true);
                connectTask.onCancelled();
            }
        }else {
            if(connectedResult != null ){
                // BLE_NFC gets the control command with the on flag cleared; that write is issued
                // before the disconnect call.
                if( TextUtils.equals(connectedResult.getName(), "BLE_NFC")){
                    writeCharacteristic(connectedResult, buildControlCommand(false, (byte) 10, (byte)2));
                }
            }
            ((App) getApplication()).bluetoothClient.disconnect(((App) getApplication()).appKey);
        }


    }

    /**
     * Returns the classic socket flag while App.ready is true. Otherwise it asks bluetoothClient
     * for the status of App.appKey: only 2 counts as connected, and 0 or any other value as not.
     */
    public boolean isConnected(){
        if(((App) getApplication()).ready){
            return connected;
        }

       if(((App) getApplication()).bluetoothClient.getConnectStatus(((App) getApplication()).appKey) == 0){
           LogUtils.i("--连接状态=="+ ((App) getApplication()).appKey+"=state="+ false);
       }else if (((App) getApplication()).bluetoothClient.getConnectStatus(((App) getApplication()).appKey) == 2){
           LogUtils.i("--连接状态=="+ ((App) getApplication()).appKey+"=state="+ true);
            return  true;
        }else{
           LogUtils.i("--连接状态="+ "connect="+ false);
       }
       return false;
    }
    /**
     * Adapter on/off changes are received but ignored.
     */
    private final BluetoothStateListener bluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {

        }
    };

    /**
     * Maps bluetoothClient status codes to broadcasts: 16 sends state 1 and 32 sends state 2. Any
     * other code still sends the action, but with no state extra.
     */
    private final BleConnectStatusListener connectStatusListener = new BleConnectStatusListener(){
        @Override
        public void onConnectStatusChanged(String mac, int connectStatus) {
            Intent intent = new Intent();
            intent.setAction("connection.ble.serivce");
            String state ="";
            if(connectStatus == 16){
                intent.putExtra("state",1);
                state = "--onConnectStatusChanged==true";
                LogUtils.i(state);
            }else if(connectStatus == 32){
                intent.putExtra("state",2);
                state =  "--onConnectStatusChanged==false";
                LogUtils.i(state);
            }
            sendBroadcast(intent);
        }
    };



    /**
     * Header bytes 2 and 3 of the last first packet seen by reassembleFrame; zeroed on each reset.
     */
    private byte[] frameTag = new byte[2];
    /**
     * Number of continuation packets that the current frame's first packet announced.
     */
    private int frameCount;
    /**
     * Index of the last continuation accepted. It is static, so every instance of this service
     * shares it.
     */
    private static int frameSeq = 0;

    /**
     * Splits a command and payload into the device's packet format. The first packet holds a
     * sequence byte, a command byte and up to 18 data bytes, and its sequence byte holds the
     * number of continuation packets. Each continuation holds a header byte (0xC0 | index) and up
     * to 19 data bytes. All packets are concatenated into one array; null comes back if a packet
     * fails to build or overruns the buffer.
     */
    public byte[] buildPackets(byte cmd, byte[] dataBuf, int dataLen) {
        byte[] dataPkt = new byte[20];
        int pktNum = 0;
        int pos = 0;
        byte[] result = null;
        byte[] packetBuf;
        // Buffer size example: dataLen 40 leaves 22 bytes after the first 18, which is one full
        // 19-byte continuation plus 3 bytes. pktNum becomes 2 and the buffer is 20 + 20 + 4 = 44
        // bytes. An exact fit such as 37 needs no partial packet: 20 + 20 = 40.
        if (dataLen <= 18) {
            packetBuf = new byte[dataLen + 2];
            pktNum = 0;
        } else {
            int left = dataLen - 18;
            pktNum = left / 19;
            left = left % 19;
            if (left > 0) {
                packetBuf = new byte[pktNum * 20 + 18 + 2 + left + 1];
                pktNum++;
            } else
                packetBuf = new byte[pktNum * 20 + 18 + 2];
        }
        // dataPkt is scratch space reused for every packet; only its first pos or size bytes are
        // read each time.
        for (pos = 0; pos < dataLen && pos < 18; pos++)
            dataPkt[pos] = dataBuf[pos];
        // A pktNum above 63 makes buildSinglePacket return null, so payloads longer than 18 + 63 ×
        // 19 = 1215 bytes give null.
        byte[] pkt = buildSinglePacket(0, (byte) pktNum, cmd, dataPkt, (byte) pos);
        if (pkt == null || pkt.length == 0 || pkt.length > 20)
            return result;
        if (pkt.length > packetBuf.length)
            return result;
        System.arraycopy(pkt, 0, packetBuf, 0, pkt.length);
        int offset = 18;
        int cursor = pkt.length;
        int count = 0;
        if (pktNum > 0) {
            while (count < pktNum && offset < dataLen) {
                int size = 0;
                // The last chunk takes the remainder: with dataLen 40, the second pass starts at
                // offset 37 and copies (40 − 18) % 19 = 3 bytes.
                if (offset + 19 > dataLen)
                    size = (dataLen - 18) % 19;
                else
                    size = 19;
                System.arraycopy(dataBuf, offset, dataPkt, 0, size);
                offset += size;
                count++;
                pkt = buildSinglePacket(1, (byte) count, (byte) 0, dataPkt, (byte) size);
                if (pkt == null || pkt.length == 0 || pkt.length > 20)
                    return null;
                if (cursor + pkt.length > packetBuf.length)
                    return null;
                System.arraycopy(pkt, 0, packetBuf, cursor, pkt.length);
                cursor += pkt.length;
            }
        }
        result = packetBuf;
        return result;
    }

   /**
    * Builds one packet. head 0 makes a first packet [seq, cmd, data] with at most 18 data bytes;
    * any other head makes a continuation [seq | 0xC0, data] with at most 19. seq must fit in six
    * bits (0–63) because the top two bits mark the packet kind. A null buffer or an oversize
    * length gives null.
    */
   public byte[] buildSinglePacket(int head, byte seq, byte cmd, byte[] dataBuf, byte dataLen) {
        int pkt_len = 0;
        int cur = 0;
        int i = 0;
        byte[] pktBuf = null;
        byte[] result = null;
        if (seq > 63)
            return result;
        if (dataBuf == null)
            return result;
        if (head == 0) {
            if (dataLen > 18)
                return result;
            pktBuf = new byte[dataLen + 2];
            pktBuf[0] = seq;
            pktBuf[1] = cmd;
            pkt_len = 2;
        } else {
            if (dataLen > 19)
                return result;
            pktBuf = new byte[dataLen + 1];
            pktBuf[0] = (byte) (seq | (byte) 0xC0);
            pkt_len = 1;
        }
        i = 0;
        cur = pkt_len;
        while (i < dataLen) {
            pktBuf[cur] = dataBuf[i];
            i++;
            cur++;
        }
        result = pktBuf;
        return result;
    }


    /**
     * Builds the three-byte 'c' command: 0xFF for on or 0 for off, then dmode and mode. Example:
     * (true, 10, 2) gives {0x00, 'c', 0xFF, 0x0A, 0x02}.
     */
    public byte[] buildControlCommand(boolean on, byte dmode, byte mode){
        byte[] onOffOrders = buildPackets((byte)'c', new byte [] {(byte)((on)?0xff:0), dmode, mode}, 3);
        return onOffOrders;
    }
    /**
     * Builds the five-byte 'r' command: oncycle and offcycle each as big-endian 16-bit values,
     * then the low byte of mode; higher bits are dropped. Example: (100, 100, 1) gives {0x00, 'r',
     * 0x00, 0x64, 0x00, 0x64, 0x01}.
     */
    public byte[] buildTimingCommand(int oncycle, int offcycle, int mode){
        byte[] onOffOrders = buildPackets((byte)'r', new byte [] {(byte)((oncycle&0xff00)>>8), (byte)(oncycle&0x00ff),
                (byte)((offcycle&0xff00)>>8), (byte)(offcycle&0x00ff), (byte)(mode&0x00ff)}, 5);
        return onOffOrders;
    }

    /**
     * Reassembles inbound BLE_NFC packets one notification at a time, keeping progress in
     * frameCount, frameSeq, frameBuffer and bufferOffset. It returns the whole payload when a
     * frame completes. It returns null while more packets are expected, and also after resetting
     * on a bad or out-of-order packet. Unlike outbound packets, an inbound first packet carries
     * four header bytes: count, command and two tag bytes.
     */
    private byte[] reassembleFrame(final byte[] packet) {
        byte[] data = null;
        int ret = 0;

        // Top two bits 00 mark a first packet. Example: 10 bytes with count 1 give 6 payload bytes
        // and a 25-byte buffer; a count of 0 completes at once with those 6 bytes.
        if ((packet[0] & 0xc0) == 0) {
            if (packet.length < 4)
                return null;

            frameCount = (packet[0] & 0x3f);
            int frameCmd = packet[1];
            frameTag[0] = packet[2];
            frameTag[1] = packet[3];

            bufferOffset = packet.length - 4;
            frameBuffer = new byte[frameCount * 19 + bufferOffset];
            System.arraycopy(packet, 4, frameBuffer, 0, bufferOffset);
            frameSeq = 0;

            if (frameCount > 0)
                ret = 2;
            else
                ret = 3;

        } else if ((packet[0] & 0xc0) == 0xc0) {
            // Top two bits 11 mark a continuation; a header-only continuation resets all frame
            // state.
            if (packet.length < 2) {
                frameSeq = 0;
                frameCount = 0;
                frameBuffer = null;
                bufferOffset = 0;
                frameTag[0] = frameTag[1] = 0;
                return data;
            }

            // Only the next expected index is accepted; a gap, a repeat, or a continuation with no
            // first packet leaves ret at 0, which resets below. Continuing the example, 0xC1 plus
            // 19 bytes matches index 1 and frameCount 1, fills the buffer to 25 bytes and
            // completes the frame.
            int nseq = packet[0] & 0x3f;
            if (nseq == (1 + frameSeq) && frameBuffer != null) {
                if (nseq == frameCount) {

                    // A packet that would overflow the buffer sized from the first packet also
                    // resets the frame.
                    if (frameBuffer.length >= bufferOffset
                            + (packet.length - 1)) {
                        System.arraycopy(packet, 1, frameBuffer, bufferOffset,
                                packet.length - 1);
                        bufferOffset += packet.length - 1;
                        ret = 3;
                    } else
                        ret = 0;

                } else {

                    if (frameBuffer.length >= bufferOffset
                            + (packet.length - 1)) {
                        frameSeq++;
                        System.arraycopy(packet, 1, frameBuffer, bufferOffset,
                                packet.length - 1);
                        bufferOffset += packet.length - 1;
                        ret = 2;
                    } else
                        ret = 0;
                }

            }
        } else
            ret = 0;

        // ret 0 covers top bits 01 or 10 as well as every rejected packet.
        if (ret == 0) {
            frameSeq = 0;
            frameCount = 0;
            frameBuffer = null;
            bufferOffset = 0;
            frameTag[0] = frameTag[1] = 0;
            return data;
        }
        // Completion clears only frameSeq; the next first packet rebuilds the buffer and counters.
        if (ret == 3) {
            frameSeq = 0;
            if (frameBuffer == null)
                return data;
            data = new byte[bufferOffset];
            System.arraycopy(frameBuffer, 0, data, 0, bufferOffset);
            return data;
        } else if (ret == 2) {
            return data;
        }
        return data;
    }
    private byte[] frameBuffer;
    private int bufferOffset;

    /**
     * Subscribes to the current characteristic of result's device and handles each notification by
     * the name captured from that scan result, so the branch taken stays fixed for the life of the
     * subscription.
     */
    private void enableNotify(final SearchResult result){
        ((App) getApplication()).bluetoothClient.notify(result.getAddress(), serviceUuid, characteristicUuid, new BleNotifyResponse() {
            @Override
            public void onNotify(UUID serviceUUID, UUID characterUUID, byte[] value) {
                String finalStr = "";
                // V8 text: an empty result, such as after the first 20-byte half, still goes out
                // as state 3 with empty data. Non-empty text of any length other than 16 goes out
                // as state 4.
                if(BleUtil.isV8BleDevice(result.getName())){
                    finalStr = decodeCardText(value);
                    if(!TextUtils.isEmpty(finalStr) && finalStr.length() != 16){
                        Intent intent = new Intent();
                        intent.setAction("connection.ble.serivce");
                        intent.putExtra("state",4);
                        intent.putExtra("data", "识别异常，请重新识别");
                        sendBroadcast(intent);
                        return;
                    }else{
                        Intent intent = new Intent();
                        intent.setAction("connection.ble.serivce");
                        intent.putExtra("state",3);
                        intent.putExtra("data", finalStr);
                        sendBroadcast(intent);
                    }
                }else if(TextUtils.equals(result.getName(),"RG-U2H-S10") ) {
                    // Same decoding and the same 16-character rule as the V8 branch.
                    finalStr = decodeCardText(value);
                    if(!TextUtils.isEmpty(finalStr) && finalStr.length() != 16){
                        Intent intent = new Intent();
                        intent.setAction("connection.ble.serivce");
                        intent.putExtra("state",4);
                        intent.putExtra("data", "识别异常，请重新识别");
                        sendBroadcast(intent);
                        return;
                    }else{
                        Intent intent = new Intent();
                        intent.setAction("connection.ble.serivce");
                        intent.putExtra("state",3);
                        intent.putExtra("data", finalStr);
                        sendBroadcast(intent);
                    }
                } else if(TextUtils.equals(result.getName(),"BLE_NFC") ){
                    // reassemble once: the parser keeps state between packets
                    byte[] frame = reassembleFrame(value);
                    // A complete frame whose first payload byte is 4 carries a card ID. The ID is
                    // broadcast, then the reader gets a timing command: (100, 100, 1) when an ID
                    // was read, or (50, 50, 3) when the frame was too short to hold one.
                    if (frame != null && frame.length != 0 && frame[0] == 4) {

                        finalStr = extractHexId(frame);
                        Intent intent = new Intent();
                        intent.setAction("connection.ble.serivce");
                        intent.putExtra("state", 3);
                        intent.putExtra("data", finalStr);
                        sendBroadcast(intent);


                        if (!TextUtils.isEmpty(finalStr)){
                            writeCharacteristic(result, buildTimingCommand(100, 100, 1));
                        }else{
                            writeCharacteristic(result, buildTimingCommand(50, 50, 3));
                        }

                    }
                }else if(TextUtils.equals(result.getName(),"TagReader" )){
                    // A first byte of 2 switches the shared target pair to ff16/ff19 and reads it;
                    // the switch stays in place for later reads and writes. Every notification
                    // broadcasts state 3 with empty data, and the read result follows as its own
                    // broadcast.
                    if(value != null && value.length > 0 && value[0] == 2){
                        serviceUuid = uuidFf16Char;
                        characteristicUuid = uuidFf19Char;
                        readCharacteristic(result);
                    }
                    Intent intent = new Intent();
                    intent.setAction("connection.ble.serivce");
                    intent.putExtra("state",3);
                    intent.putExtra("data", finalStr);
                    sendBroadcast(intent);
                }
                Log.i("notifyss", "--finalStr=="+finalStr);

            }

            // Result of the subscribe request itself; it is only logged.
            @Override
            public void onResponse(int code) {
                Log.i("notifyss", "--code"+code);
            }
        });

    }

    /**
     * Reads the current target pair. On code 0 from a TagReader, the value is formatted by
     * formatTagData and broadcast as state 3; other codes are only logged.
     */
    private void   readCharacteristic(final SearchResult result){
        ((App) getApplication()).bluetoothClient.read(result.getAddress(), serviceUuid, characteristicUuid, new BleReadResponse() {
            @Override
            public void onResponse(int code, byte[] value) {
                String  finalStr = "";

                Log.i("read", "--code"+code);
                if (code == 0)
                {
                    if(TextUtils.equals(result.getName(),"TagReader" )){
                        finalStr = formatTagData(value);
                        Intent intent = new Intent();
                        intent.setAction("connection.ble.serivce");
                        intent.putExtra("state",3);
                        intent.putExtra("data", finalStr);
                        sendBroadcast(intent);
                    }

                    Log.i("read", "--finalStr=="+finalStr);
                }
            }
        });
    }

    /**
     * Broadcast helper for the classic path, using the same 1/2 mapping as connectStatusListener;
     * other values send the action with no state extra.
     */
    private void broadcastState(final int state) {
        Intent intent = new Intent();
        intent.setAction("connection.ble.serivce");
        String str = "";
        if (state == 1) {
            intent.putExtra("state", 1);
            str = "--onConnectStatusChanged==true";
            LogUtils.i(str);
        } else if (state == 2) {
            intent.putExtra("state", 2);
            str = "--onConnectStatusChanged==false";
            LogUtils.i(str);
        }
        sendBroadcast(intent);
    }

    /**
     * Writes payload to the UUID pair current at call time, not at scheduling time; the result
     * code is only logged.
     */
    private void writeCharacteristic(final SearchResult result, byte[] payload){
        ((App) getApplication()).bluetoothClient.write(result.getAddress(), serviceUuid, characteristicUuid, payload, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                Log.i("writeCharacteristic", "--code"+code);
            }
        });
    }
    /**
     * Writes {0x01, 0x00} to descriptorUuid under the current service/characteristic pair.
     */
    private void writeDescriptor(final SearchResult result){
        byte[] value = {0x1, 0x0};
        ((App) getApplication()).bluetoothClient.writeDescriptor(result.getAddress(), serviceUuid, characteristicUuid, descriptorUuid, value, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                Log.i("writeDescriptor", "--code"+code);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, and getService hands callers this instance so they can call
        // startScan, disconnect and isConnected directly.
        return new ConnectionBleBinder();
    }
    public class ConnectionBleBinder extends Binder {
       public ActivityConnectionBleService getService(){
            return ActivityConnectionBleService.this;
        }
    }
//经典蓝牙RG-U2H-S10
    private class ConnectTask extends AsyncTask<String, Byte[], Void> {
        /**
         * Socket for the task's lifetime; onCancelled closes and clears it.
         */
        BluetoothSocket socket;
        private BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice mDevice;
        /**
         * Guard for the read loop; cleared at end of stream, on read errors and on cancellation.
         */
        boolean running = false;
        /**
         * Line ending that marks the end of one card read on the socket.
         */
        String CTL = "\r\n";
        /**
         * Timer for socket heartbeats, started after connecting and cancelled in onCancelled.
         */
        Timer socketHeartbeatTimer;

        /**
         * Removes CR, LF and U+FFFD (which new String puts in place of undecodable bytes), then
         * requires exactly 16 characters; anything else goes out as state 4. A 16-character read
         * is reshaped as its first 3 characters, a space and characters 3 to 14, dropping the
         * last: "1234567890123456" becomes "123 456789012345". Empty input sends nothing.
         */
        private void broadcastReceived(String res) {
            if (!TextUtils.isEmpty(res)) {
                res = res.replaceAll(CTL, "").replaceAll("\uFFFD", "");
                if(res.length() != 16){
                    Intent intent = new Intent();
                    intent.setAction("connection.ble.serivce");
                    intent.putExtra("state",4);
                    intent.putExtra("data", "识别异常，请重新识别");
                    sendBroadcast(intent);
                }else{
                    Intent intent = new Intent();
                    intent.setAction("connection.ble.serivce");
                    res = res.substring(0, 3) + " " + res.substring(3, res.length() - 1);
                    intent.putExtra("state",3);
                    intent.putExtra("data", res);
                    sendBroadcast(intent);
                }
            }
        }

        @Override
        protected Void doInBackground(String... params) {
            // running is still false at this point, so connected starts false.
            connected = running;
            try {
               // 00001101-0000-1000-8000-00805F9B34FB is the standard Bluetooth Serial Port
               // Profile UUID.
               UUID  SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
                mDevice = mAdapter.getRemoteDevice(params[0]);
                socket = mDevice.createRfcommSocketToServiceRecord(SPP_UUID);

            } catch (Exception e) {
                LogUtils.i("获取Socket失败");
                running = false;
                connected = false;
                e.printStackTrace();
                broadcastState(2);
                return null;
            }

            if (socket == null) {
                LogUtils.i("连接失败:获取Socket失败");
                running = false;
                connected = false;
                broadcastState(2);
                return null;

            }
            try {
                // connect blocks until the link is up or fails. On success the search stops, state
                // 1 is sent, and a socket heartbeat runs every 100 s, starting 100 s after
                // connecting.
                socket.connect();
                running = true;
                connected = true;
                LogUtils.i("连接成功");
                ((App) getApplication()).bluetoothClient.stopSearch();
                broadcastState(1);
                Timer timer = new Timer();
                socketHeartbeatTimer = timer;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        byte[] hapkey = heartbeatPacket;
                        writeBytes(hapkey);
                    }
                }, 100000, 100000);
            } catch (Exception connectException) {
                connectException.printStackTrace();
               boolean  ss = ((App) getApplication()).ready;
                    LogUtils.i("连接失败:"+connectException.getMessage());
                try {
                    // The failed socket is closed before state 2 is sent.
                    socket.close();
                } catch (Exception closeException) {
                    closeException.printStackTrace();
                }
                running = false;
                connected = false;
                broadcastState(2);
                return null;
            }

            // Read loop: wait for bytes, read them in chunks of up to 256 while more are
            // available, then test whether the accumulated bytes end with CR LF. A complete line
            // is broadcast and the buffer emptied; an incomplete one carries over to the next
            // pass.
            try {
                InputStream is = socket.getInputStream();
                byte[] byteBufAll = new byte[]{};
                byte[] byteBuf;
                while (running) {
                    LogUtils.i("looping");
                    // byteBuf is a fresh 256-byte array on each pass; the wait below spins on
                    // available() with no sleep until data arrives or running is cleared.
                    byteBuf = new byte[256];

                    // wait until data arrives or the task is stopped
                    while (is.available() == 0 && running) {
                        if (System.currentTimeMillis() < 0) {
                            break;
                        }
                    }

                    // keep reading while more data is immediately available, then check for the end marker
                    while (true) {
                        //把读到的数据累计加入
                        if (running) {
                            try {
                                int byteBufOnce = is.read(byteBuf);
                                // -1 means the stream has ended; the outer loop stops once the
                                // bytes already held are checked.
                                if (byteBufOnce < 0) {
                                    running = false;
                                    break;
                                }
                                byte[] merged = new byte[byteBufAll.length + byteBufOnce];
                                System.arraycopy(byteBufAll, 0, merged, 0, byteBufAll.length);
                                System.arraycopy(byteBuf, 0, merged, byteBufAll.length, byteBufOnce);
                                byteBufAll = merged;
                                if (is.available() != 0) {
                                    continue;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.i("接收数据单次失败："+e.getMessage());
                                running = false;
                            }
                        }

                        try{
                            LogUtils.i("当前累计收到的数据=>"+bytesToHex(byteBufAll));
                            //检测回车换行符 是否检测完毕
                            byte[] endCharBuf = CTL.getBytes();
                            int endCharLen = endCharBuf.length;
                            LogUtils.i("标志位为："+bytesToHex(endCharBuf));
                            boolean equalCtl = false;
                            // compare the stop characters from the end of the data; any mismatch ends the check
                            for (int i =endCharLen-1 ; i >=0 ; i--) {
                                // Example: "ABC\r\n" has length 5, so i = 1 checks index 4 ('\n')
                                // and i = 0 checks index 3 ('\r'); both match and equalCtl ends
                                // true. Fewer than two bytes fails at once.
                                int newIndex = byteBufAll.length-(endCharLen-i);
                                if(newIndex < byteBufAll.length  && newIndex>=0){
                                    if(endCharBuf[i] != byteBufAll[newIndex]){
                                        LogUtils.i("发现"+byteToHex(endCharBuf[i])+"不等于"+byteToHex(byteBufAll[newIndex]));
                                        equalCtl =false;
                                        break;
                                    }else{
                                        LogUtils.i("发现"+byteToHex(endCharBuf[i])+"等于"+byteToHex(byteBufAll[newIndex]));
                                        equalCtl =true;
                                    }
                                }else{
                                    LogUtils.i("收到的数据比停止字符串短");
                                    equalCtl =false;
                                    break;
                                }

                            }

                            if (equalCtl) {
                                LogUtils.i("验证收到数据=222=："+new String(byteBufAll));
                                broadcastReceived(new String(byteBufAll));
                                //变量变为空
                                byteBufAll = new byte[]{};
                            }

                        }catch (Exception e ){
                            e.printStackTrace();
                            LogUtils.i("验证收到数据结束标志出错："+e.getMessage());
                        }
                        // Leaves the inner loop after one end-of-line check and returns to the
                        // wait at the top of the outer loop.
                        break;
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                LogUtils.i("接收数据失败："+e2.getMessage());
            }
            return null;
        }

        /**
         * Writes raw bytes to the socket's output stream; it runs on the heartbeat timer thread,
         * and failures are only printed.
         */
        void writeBytes(byte[] data) {
            try {
                OutputStream os = socket.getOutputStream();
                os.write(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        /**
         * Runs from the framework after cancel, and also directly from disconnect and onDestroy.
         * It clears both flags, stops the socket heartbeat, sends state 2 and closes the socket,
         * which aborts a blocked connect or read in doInBackground.
         */
        @Override
        protected void onCancelled() {
            try {
                LogUtils.i("AsyncTask 开始释放资源");
                running = false;
                connected = false;
                if (socketHeartbeatTimer != null) {
                    socketHeartbeatTimer.cancel();
                    socketHeartbeatTimer = null;
                }
                broadcastState(2);
                if (socket!= null){
                    socket.close();
                    socket = null;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts a new ConnectTask for address on AsyncTask's default executor; if it cannot start,
     * connected is cleared and state 2 is sent.
     */
    private void startConnectTask(String address) {
        try {
            connectTask = new ConnectTask();
            connectTask.execute(address);
        } catch (Exception e) {
            connected = false;
            e.printStackTrace();
            broadcastState(2);
        }
    }



}
