/*
 * Keeps a 30-minute countdown that stops the app's own service registered under the action
 * "com.bleNfc.bleNfcDeviceService.remote" when it runs out. Every start command throws away any
 * running countdown and begins a new one, so the service is stopped only after 30 minutes with no
 * new start.
 */
package com.synero.zhongsheng.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.CountDownTimer;

import com.synero.zhongsheng.util.LogUtils;

public class SwitchBluetoothIntentService extends IntentService {
    private CountDownTimer countDownTimer;
    public SwitchBluetoothIntentService() {
        super("SwitchBluetoothIntentService");
    }

    int count = 0;
    private void creatCountDownTimer() {
        LogUtils.i("--开启了开关蓝牙服务");
        count+=1;
        // 1000 * 60 * 30 is 1,800,000 ms, or 30 minutes, ticking each second; only onFinish acts.
        countDownTimer = new CountDownTimer(1000 * 60 * 30, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                LogUtils.i("--执行了一次==");
                Intent intent = new Intent("com.bleNfc.bleNfcDeviceService.remote");
                // Android 5.0+ rejects stopService with an implicit intent unless a package is
                // set.
                intent.setPackage(getPackageName());
                stopService(intent);
            }
        };
        countDownTimer.start();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i("--SwitchService==onCreate");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        synchronized (this) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 重新开始计时
        synchronized (this) {
            // Cancelling first keeps the old countdown from still firing after a restart.
            if(countDownTimer != null){
                countDownTimer.cancel();
                countDownTimer = null;
            }
            creatCountDownTimer();
        }
        return super.onStartCommand(intent, flags, startId);
    }

}
