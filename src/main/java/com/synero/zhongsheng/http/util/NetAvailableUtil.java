/*
 * Reports whether the active network has been validated by the system, using its
 * NetworkCapabilities on API 23 and later.
 */
package com.synero.zhongsheng.http.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

public class NetAvailableUtil {


    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkAvailable(Context context) {
        //获取连接管理器
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //表示在api<23的时候默认将网络处于连接状态
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //获取网络能力
            NetworkCapabilities networkCapabilities = mConnectivityManager.getNetworkCapabilities(mConnectivityManager.getActiveNetwork());
            // Null capabilities make the method return false.
            if (networkCapabilities != null) {
                // 网络是否已验证可用
                return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
            return false;
        } else {
            // Below API 23 no check is made, and the network is always reported as available.
            return true;
        }
    }
}
