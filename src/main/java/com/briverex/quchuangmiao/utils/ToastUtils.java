/*
 * Shows centered toasts built from the custom_toast layout, using the application context for
 * inflation and construction. One static slot holds the most recent toast, so each new show
 * cancels the previous toast before replacing it. show and showLong differ only in duration and in
 * show raising the view's elevation. cancel hides the current toast and empties the slot.
 */
package com.briverex.quchuangmiao.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.briverex.quchuangmiao.R;

/**
 * Toast工具类，统一项目中的Toast样式
 */
public class ToastUtils {
    /**
     * Holds the most recently created toast, or null before any show or after cancel; earlier
     * toasts are no longer reachable from here.
     */
    private static Toast mToast;

    /**
     * 显示短时间的Toast
     * @param context 上下文
     * @param message 消息内容
     */
    public static void show(Context context, String message) {
        if (context == null) {
            return;
        }

        // 取消之前的Toast，避免重复显示
        if (mToast != null) {
            // Stops the previous toast so messages replace each other instead of queuing; the
            // field is overwritten just below.
            mToast.cancel();
        }

        // 创建自定义Toast视图
        View toastView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.custom_toast, null);
        TextView toastMessage = toastView.findViewById(R.id.toast_message);
        // Only the short variant sets this elevation; showLong leaves the view at its layout
        // value.
        toastView.setElevation(1000.0F);

        // 设置消息内容
        toastMessage.setText(message);

        // 创建并显示Toast
        mToast = new Toast(context.getApplicationContext());
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(toastView);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        
        mToast.show();
    }

    /**
     * 显示长时间的Toast
     * @param context 上下文
     * @param message 消息内容
     */
    public static void showLong(Context context, String message) {
        if (context == null) {
            return;
        }

        // 取消之前的Toast，避免重复显示
        if (mToast != null) {
            mToast.cancel();
        }

        // 创建自定义Toast视图
        View toastView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.custom_toast, null);
        TextView toastMessage = toastView.findViewById(R.id.toast_message);

        // 设置消息内容
        toastMessage.setText(message);

        // 创建并显示Toast
        mToast = new Toast(context.getApplicationContext());
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setView(toastView);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        
        mToast.show();
    }

    /**
     * 取消当前显示的Toast
     */
    public static void cancel() {
        if (mToast != null) {
            mToast.cancel();
            // Nulling the field lets a later cancel do nothing and lets the next show skip its
            // cancel step.
            mToast = null;
        }
    }
}
