/*
 * Static helpers that read ConnectivityManager state to tell whether any network, or Wi-Fi in
 * particular, is connected right now. Each check returns false instead of throwing when the
 * context or the system service is missing. isNetworkAvailable just passes its call on to
 * isNetworkConnected.
 */
package com.briverex.quchuangmiao.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具类，提供网络状态检查功能
 */
public class NetworkUtil {
    
    /**
     * 检查网络是否可用
     * @param context 上下文
     * @return 网络是否可用
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        
        ConnectivityManager connectivityManager = (ConnectivityManager) 
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        
        if (connectivityManager == null) {
            return false;
        }
        
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when nothing is connected, so the null test turns that
        // case into false rather than an exception.
        return activeNetwork != null && activeNetwork.isConnected();
    }
    
    /**
     * 检查WiFi是否连接
     * @param context 上下文
     * @return WiFi是否连接
     */
    public static boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }
        
        ConnectivityManager connectivityManager = (ConnectivityManager) 
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        
        if (connectivityManager == null) {
            return false;
        }
        
        // Wi-Fi is looked up by type rather than through the active network, so the result does
        // not depend on which network is currently the default.
        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetwork != null && wifiNetwork.isConnected();
    }
    
    /**
     * 检查网络是否可用
     * @param context 上下文
     * @return 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }
}
