/*
 * Base activity that takes tag UIDs from two sources and turns each one into a sheep or fold
 * lookup. One source is a Bluetooth reader, whose state arrives as ActivityConnectionBleService
 * broadcasts; the other, on PDA devices only, is a serial port read on a background ReadThread.
 * Serial bytes are posted to the UI thread and assembled into frames in frameBuffer, and the
 * extracted UID reaches onUidRead, which Bluetooth broadcasts with state 3 also enter. foldMode
 * picks querySheep or queryFold, offlineMode skips the server, and results go to every attached
 * fragment implementing NFCInterface. onCreate binds the service and registers the receiver,
 * onStart powers up the serial reader, and onDestroy undoes both.
 */
package com.synero.zhongsheng.ui.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import android_serialport_api.SerialPort;
import android_serialport_api.SerialPortTool;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.base.ActivityConnectionBleService;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.p_whole.model.FoldResult;
import com.synero.zhongsheng.util.BleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.UpdateDialogSizeUtil;
import com.synero.zhongsheng.util.pdautil.PowerUtil;
import com.junmu.zy.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import permissions.dispatcher.PermissionRequest;

/**
 * description：连接蓝牙和接收数据
 */

public abstract class AbstractNFCActivity extends BaseActivity implements NFCInterface {

    /**
     * Receives the service's state broadcasts; it is registered in onCreate and unregistered in
     * onDestroy.
     */
    private ConeectionBleServiceReciver receiver;
    /**
     * Set only in onServiceConnected; while it is null, isBleConnected reports false.
     */
    private ActivityConnectionBleService bleService;
    private IntentFilter intentFilter;
    /**
     * Captured in onPrepareOptionsMenu; it is null until the menu has been prepared, which
     * updateConnectMenu checks.
     */
    private MenuItem connectMenuItem;
    private MenuItem autoSearchMenuItem;

    protected SerialPort serialPort;

    /**
     * Read by ReadThread; a null stream makes the thread end.
     */
    private InputStream inputStream;

    /**
     * At most one reader runs: openSerialPort starts one only when this is null, and
     * closeSerialPort clears it.
     */
    private ReadThread readThread;

    protected SerialPortTool serialPortTool;

    /**
     * Next write index into frameBuffer; it returns to 0 on a '$' chunk, on a chunk that would
     * overflow, and after a complete frame.
     */
    private int bufferPosition = 0;

    /**
     * Holds the bytes of the frame being assembled across chunks; only touched on the UI thread.
     */
    private final byte[] frameBuffer = new byte[64];

    private int soundId;

    private SoundPool soundPool = null;

    /**
     * When true, querySheep and queryFold report the raw UID to listeners without any server call;
     * set through setOfflineMode.
     */
    boolean offlineMode = false;


    /**
     * Chooses whether a read UID is looked up as a fold instead of a sheep.
     */
    protected boolean foldMode = false;

    /**
     * Inserts a space after the first three characters, so a 15-character UID such as
     * ABCDEFGHIJKLMNO becomes ABC DEFGHIJKLMNO; src needs at least three characters or substring
     * throws.
     */
    private String formatUid(String src) {
        StringBuffer sb = new StringBuffer();
        sb.append(src.substring(0, 3)).append(" ").append(src.substring(3));
        return sb.toString();
    }

    /**
     * Acts only on PDA devices, undoing startPda: it releases the beep sound pool, closes the
     * serial port and switches the reader power off with "0".
     */
    private void shutdownPda() {
        if (!BleUtil.isPdaDevice()) return;
        soundPool.release();
        closeSerialPort();
        PowerUtil.power_uhf("0");
    }

    /**
     * Creates the single-stream sound pool once, using SoundPool.Builder from Lollipop on and the
     * older constructor before it; the beep loads asynchronously and its id is kept for
     * onSerialData.
     */
    private void initSound() {
        if (soundPool == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
                soundPool = new SoundPool.Builder()
                        .setMaxStreams(1)
                        .setAudioAttributes(audioAttributes)
                        .build();
            } else {
                //noinspection deprecation
                soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 100);
            }

            soundId = soundPool.load(this.getApplicationContext(), R.raw.rfid_beep, 1);
        }
    }

    /**
     * Shared entry point for UIDs from the serial frame parser and the Bluetooth broadcast; blank
     * UIDs are dropped.
     */
    private void onUidRead(String rawUid) {
        if (StringUtils.isNotBlank(rawUid)) {
            if (foldMode) {
                queryFold(rawUid);
            } else {
                querySheep(rawUid);
            }
        }
    }

    /**
     * runOnUiThread posts the lookup to the main thread, or runs it at once when already there, so
     * the listener callbacks and the progress subscriber start on the UI thread.
     */
    private void querySheep(final String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.i("--最原始的uid==" + uid);

                // Offline, the tag counts as found with empty sheep code and id, so listeners
                // learn only the UID.
                if (offlineMode) {
                    onNfcTagRead(true, "", "", uid);
                } else {
                    HttpMethods.getInstance().selectSheepByTagUid(uid, new ProgressSubscriber<Map>(new SubscriberOnNextListener<Map>() {
                        @Override
                        public void onNext(Map result) {
                            if (result != null && !StringUtils.isBlank((String) result.get("sheepCode"))) {
                                if (!StringUtils.isBlank((String) result.get("sheepId"))) {
                                }
                            }
                            // A null map or a blank sheepCode means no sheep: hasNfc is false and
                            // sheepCode is null. Otherwise both values come from the map, and the
                            // casts assume they are Strings.
                            if (result == null || StringUtils.isBlank((String) result.get("sheepCode"))) {
                                onNfcTagRead(false, null, "", uid);
                            } else {
                                onNfcTagRead(true, (String) result.get("sheepCode"), (String) result.get("sheepId"), uid);
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            // On failure the error text is shown and listeners are still called,
                            // with hasNfc false and empty strings rather than null.
                            showToast(e.message);
                            onNfcTagRead(false, "", "", uid);
                        }
                    }, context));
                }
            }
        });
    }

    /**
     * Fold counterpart of querySheep: the fold passed on is null when offline, when the server
     * returns no V2 fold, or on error, and the UID is passed in every branch.
     */
    private void queryFold(final String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.i("--最原始的uid==" + uid);

                if (offlineMode) {
                    onFoldSelected(null, uid);
                } else {
                    HttpMethods.getInstance().selectFoldByTagUid(uid, new ProgressSubscriber<FoldResult>(new SubscriberOnNextListener<FoldResult>() {
                        @Override
                        public void onNext(FoldResult foldResult) {
                            if (foldResult == null || foldResult.getV2FoldVo() == null) {
                                onFoldSelected(null, uid);
                            } else {
                                onFoldSelected(foldResult.getV2FoldVo(), uid);
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            showToast(e.message);
                            onFoldSelected(null, uid);
                        }
                    }, context));
                }
            }
        });
    }

    /**
     * Runs from onStart and only on PDA devices; it powers the reader on with "1" before opening
     * the port.
     */
    private void startPda() {
        if (!BleUtil.isPdaDevice()) return;
        PowerUtil.power_uhf("1");
        if (openSerialPort()) {
            LogUtils.i("---PDA打开成功");
        }
    }

    /**
     * Fills bleService once the bind started in onCreate completes.
     */
    private ServiceConnection bleConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ActivityConnectionBleService.ConnectionBleBinder binder = (ActivityConnectionBleService.ConnectionBleBinder) service;
            bleService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Shows the disconnect action when the service reports a connection, and otherwise the connect
     * action while also resetting the auto-search title. It is called on resume, on menu
     * preparation and after connect or disconnect broadcasts.
     */
    private void updateConnectMenu() {
        if (connectMenuItem == null) return;
        if (isBleConnected()) {
            connectMenuItem.setTitle("断开设备连接");
            connectMenuItem.setIcon(R.drawable.ic_bluetooth_connected_white_24dp);
        } else {
            connectMenuItem.setTitle("连接设备");
            connectMenuItem.setIcon(R.drawable.ic_bluetooth_disabled_white_24dp);
            autoSearchMenuItem.setTitle("开启自动寻卡");
        }
    }

    /**
     * Modal error dialog whose only button finishes the activity, so a failed port open ends the
     * screen.
     */
    private void showErrorDialog(int messageRes) {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle("ERROR");
        b.setMessage(messageRes);
        b.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                AbstractNFCActivity.this.finish();
            }
        });
        b.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSound();
        receiver = new ConeectionBleServiceReciver();
        intentFilter = new IntentFilter();
        intentFilter.addAction("connection.ble.serivce");

        // Listens for the "connection.ble.serivce" action, whose state codes
        // ConeectionBleServiceReciver handles.
        registerReceiver(receiver, intentFilter);

        // bleService is still null on a new instance, so this check passes; the service is started
        // so it outlives the binding, and bound to reach its binder.
        if (!isBleConnected()) {
            Intent service = new Intent(this, ActivityConnectionBleService.class);
            startService(service);
            bindService(service, bleConnection, Context.BIND_AUTO_CREATE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.action, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shutdownPda();
        // Undoes the bind made in onCreate; the receiver registered there is unregistered below.
        unbindService(bleConnection);
        if (bleConnection != null) {
            bleConnection = null;
        }
        if (bleService != null) {
            bleConnection = null;
        }
        unregisterReceiver(receiver);
    }

    /**
     * The device item toggles. When connected, it shows a progress message and asks the service to
     * disconnect, and the later state 2 broadcast refreshes the UI. Otherwise it shows the connect
     * dialog, turns Bluetooth on if needed and starts the permission flow that ends in
     * startBleSearch.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_connection_device) {
            if (isBleConnected()) {
                if (connectProgressDialog != null) {
                    connectProgressDialog.setMessage("蓝牙设备切断中...");
                    connectProgressDialog.show();
                }
                bleService.disconnect();
            } else {
                showConnectDialog();
                if (!((App) getApplication()).bluetoothClient.isBluetoothOpened()) {
                    ((App) getApplication()).bluetoothClient.openBluetooth();
                }
                AbstractNFCActivityPermissionsDispatcher.requestSearchPermission(this);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the item references each time the menu is prepared, then refreshes their titles and
     * icons.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        connectMenuItem = menu.findItem(R.id.menu_connection_device);
        autoSearchMenuItem = menu.findItem(R.id.menu_auto_search);
        updateConnectMenu();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Hands the result to the dispatcher, which starts the scan or reports a denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AbstractNFCActivityPermissionsDispatcher.onPermissionResult(AbstractNFCActivity.this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateConnectMenu();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startPda();
    }

    class ConeectionBleServiceReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Timer timer;
            // A missing "state" extra gives -1, which falls to default and is ignored.
            int state = intent.getIntExtra("state", -1);
            String msg = intent.getStringExtra("data");
            switch (state) {
                // State 1: after 400 ms a Timer thread posts the connected toast, dismissal of the
                // connect dialog and a menu refresh to the UI thread.
                case 1:
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("连接成功");
                                    dissConnectDialog();
                                    updateConnectMenu();
                                }
                            });
                        }
                    }, 400);

                    break;
                // State 2 does the same after 2000 ms with the disconnected message.
                case 2:
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("设备已断开连接");
                                    dissConnectDialog();
                                    updateConnectMenu();
                                }
                            });
                        }
                    }, 2000);

                    break;
                // State 3 carries a UID in "data" and joins the serial path at onUidRead; state 4
                // carries text to show as a toast.
                case 3:
                    if (!TextUtils.isEmpty(msg)) {
                        onUidRead(msg);
                    }
                    break;
                case 4:
                    if (!TextUtils.isEmpty(msg)) {
                        showToast(msg);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the fixed serial device at 9600 baud, keeps its input stream and starts the reader
     * thread if none runs, then returns true. Any exception maps to a security, configuration or
     * unknown error string, shows showErrorDialog and returns false.
     */
    public boolean openSerialPort() {

        if (serialPortTool == null) {
            serialPortTool = new SerialPortTool();
        }
        int errorMessageRes = R.string.error_unknown;
        try {
            serialPort = serialPortTool.open("/dev/ttyS3", 9600);
            serialPort.getOutputStream();
            inputStream = serialPort.getInputStream();

            // Create a receiving thread
            if (readThread == null) {
                readThread = new ReadThread();
                readThread.start();
            }
            return true;
        } catch (SecurityException e) {
            errorMessageRes = R.string.error_security;
        } catch (IOException e) {
            errorMessageRes = R.string.error_unknown;
        } catch (InvalidParameterException e) {
            errorMessageRes = R.string.error_configuration;
        } catch (Exception e) {
            errorMessageRes = R.string.error_unknown;
        }
        showErrorDialog(errorMessageRes);
        return false;

    }

    /**
     * Interrupts and forgets the reader so that a later openSerialPort starts a fresh one; the
     * loop checks the flag before each read.
     */
    public void closeSerialPort() {
        if (readThread != null) {
            readThread.interrupt();
            readThread = null;
        }
        if (serialPortTool != null) {
            serialPortTool.close();
        }
        serialPort = null;
    }

    /**
     * Reads up to 64 bytes at a time and hands each non-empty chunk to onSerialData; it stops when
     * interrupted, when the stream is null or on an IOException.
     */
    private class ReadThread extends Thread {

        @Override
        public void run() {
            super.run();
            while (!isInterrupted()) {
                int size;
                try {
                    // A fresh array is used for each read because onSerialData parses it later on
                    // the UI thread; a shared array could be overwritten by the next read before
                    // it is parsed.
                    byte[] buffer = new byte[64];
                    if (inputStream == null) return;
                    size = inputStream.read(buffer);
                    if (size > 0) {
                        onSerialData(buffer, size);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }


    /**
     * False until the service is bound; after that, the service's own state decides.
     */
    public boolean isBleConnected() {
        if (bleService != null) {
            return bleService.isConnected();
        }
        return false;
    }

    /**
     * Expected frame: '$' at index 0, a 15-byte ASCII uid at indexes 2 to 16, '#' at index 19.
     * receiveData is the shared frame buffer, so a frame may arrive spread over several chunks.
     */
    protected void onSerialData(final byte[] buffer, final int size) {
        // Parsing runs on the UI thread. Example: a 12-byte chunk starting with '$' resets the
        // position to 0 and leaves it at 12. An 8-byte chunk then fills indexes 12 to 19, bringing
        // the position to 20, and if index 19 holds '#' the UID is extracted.
        runOnUiThread(new Runnable() {
            public void run() {
                byte[] receiveData = frameBuffer;
                if (size > 0) {
                    // '$' starts a new frame
                    if (buffer[0] == (byte) 0x24) {
                        bufferPosition = 0;
                    }
                    // A chunk that does not fit after the bytes already held resets the position
                    // and is dropped.
                    if (bufferPosition < 0 || bufferPosition > receiveData.length - size) {
                        // With 64 bytes of storage, position 50 and a 20-byte chunk gives 50 > 44,
                        // so the chunk is discarded.
                        bufferPosition = 0;
                        return;
                    }
                    System.arraycopy(buffer, 0, receiveData, bufferPosition, size);
                    bufferPosition += size;
                    // Once 20 or more bytes are held, index 19 decides; if it is not '#', the
                    // position keeps growing until a '$' chunk or the overflow check resets it.
                    if (bufferPosition >= 20 && receiveData.length >= 20)
                    {

                        // '#' ends the frame
                        if (receiveData[19] == (byte) 0x23) {
                            // The position is reset first so the next chunk starts a new frame;
                            // then the 15 UID bytes are copied out.
                            bufferPosition = 0;
                            byte[] receiveData1 = new byte[15];
                            System.arraycopy(receiveData, 2, receiveData1, 0, 15);
                            String UID;
                            try {
                                UID = new String(receiveData1, "ascii");
                                // The beep plays for every complete frame, before the UID is
                                // checked for emptiness.
                                soundPool.play(soundId, 1, 1, 0, 0, 1);
                                if (!TextUtils.isEmpty(UID)) {
                                    // formatUid adds the space, and onUidRead picks the sheep or
                                    // fold lookup.
                                    onUidRead(formatUid(UID));
                                }
                            } catch (UnsupportedEncodingException e) {
                                LogUtils.i("---PDAException: " + e.getMessage());
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Turns Bluetooth on when needed and starts the scan; it dereferences bleService, so it
     * requires the service to be bound.
     */
    public void startBleSearch() {
        if (!((App) getApplication()).bluetoothClient.isBluetoothOpened()) {
            ((App) getApplication()).bluetoothClient.openBluetooth();
        }
        bleService.startScan();
    }

    /**
     * The dispatcher calls this on a denial that may still be asked again, and when the rationale
     * is refused; it closes the connect dialog.
     */
    void onLocationPermissionDenied() {
        dissConnectDialog();
        showToast("没有权限，无法扫描设备");
    }

    /**
     * The positive button asks the system for the permission through request.proceed; the negative
     * one closes the connect dialog and calls request.cancel, which reports a denial.
     */
    @SuppressLint("NoCorrespondingNeedsPermission")
    void showRationaleDialog(final PermissionRequest request) {
        android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(this)
                .setMessage("搜索读卡器需要此权限，如果不开启将无法搜索！")
                .setPositiveButton("开启", (dialogInterface, i) -> request.proceed())
                .setNegativeButton("拒绝", (dialogInterface, i) -> {
                    dissConnectDialog();
                    request.cancel();
                })
                .show();
        UpdateDialogSizeUtil.setSize(dialog, getApplicationContext());
    }

    /**
     * Used for a denial that comes without a rationale, pointing the user to the settings screen.
     */
    void showPermissionSettingsHint() {
        dissConnectDialog();
        showToast("如果想继续使用读卡器，请在设置里自行给APP授权");
    }


    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }


    /**
     * Fans the sheep result out to each fragment in the support fragment manager that implements
     * NFCInterface; with no such fragment the read has no effect.
     */
    @Override
    public void onNfcTagRead(boolean hasNfc, String sheepCode, String sheepId, String nfcUid) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof NFCInterface) {
                    ((NFCInterface) fragment).onNfcTagRead(hasNfc, sheepCode, sheepId, nfcUid);
                }
            }
        }
    }

    /**
     * Same fan-out for fold results.
     */
    @Override
    public void onFoldSelected(Fold fold, String nfcUid) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof NFCInterface) {
                    ((NFCInterface) fragment).onFoldSelected(fold, nfcUid);
                }
            }
        }
    }


}
