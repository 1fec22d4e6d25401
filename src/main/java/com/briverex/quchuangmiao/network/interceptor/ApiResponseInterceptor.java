/*
 * OkHttp interceptor that, before a request goes out, may start a throttled app-maintenance check,
 * and after the reply arrives logs the URL and raw body and flags bodies not starting with a JSON
 * brace or bracket. One check at a time is allowed, and the next starts only five minutes after
 * the last start, tracked in static fields shared by all instances. If MaintenanceManager reports
 * maintenance, a non-cancelable dialog is shown on the main thread over an activity found by
 * reflection, and the process is killed when the button is tapped or when no activity is found.
 */
package com.briverex.quchuangmiao.network.interceptor;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.briverex.quchuangmiao.utils.MaintenanceManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 添加Java 拦截器：
 * 1、记录所有API响应和错误
 * 2、添加维护状态检查，维护时显示对话框并退出应用
 * 3、维护状态检查按时间间隔进行，减少API请求
 */
public class ApiResponseInterceptor implements Interceptor {
    private static final Charset UTF8 = StandardCharsets.UTF_8;
    private final Context context;
    
    // 维护检查状态控制
    private static volatile boolean isCheckingMaintenance = false;
    /**
     * Start time of the last check, read and written only inside the class lock; starting at zero
     * means the first request always triggers a check.
     */
    private static long lastCheckTime = 0;
    /**
     * 300000 ms: with a check started at t, requests before t+300000 skip it and the first at or
     * after that starts the next.
     */
    private static final long CHECK_INTERVAL = 5 * 60 * 1000; // 5分钟检查一次

    public ApiResponseInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 按需检查维护状态，而不是每次请求
        checkMaintenanceStatusIfNeeded();
        
        Request request = chain.request();
        Response response = chain.proceed(request);

        // 复制响应体以便于日志记录而不影响实际处理
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Asking for Long.MAX_VALUE bytes makes okio pull the whole body into the source's
            // buffer, blocking until it is downloaded and holding it in memory.
            source.request(Long.MAX_VALUE); // 读取整个响应体
            Buffer buffer = source.getBuffer();
            
            // Bodies with no Content-Type are buffered but not logged.
            if (responseBody.contentType() != null) {
                // Reading from a clone leaves the original buffer intact, so the Gson converter
                // still receives the full body; the text is decoded as UTF-8 whatever charset the
                // server declared.
                String responseString = buffer.clone().readString(UTF8);
                
                // 记录原始响应
                Log.d("QWBZ_APP", "API路径: " + request.url());
                Log.d("QWBZ_APP", "原始响应: " + responseString);
                
                // 检查响应格式
                if (!responseString.trim().startsWith("{") && !responseString.trim().startsWith("[")) {
                    Log.e("QWBZ_APP", "响应格式不正确，不是有效的JSON: " + responseString);
                }
            }
        }
        
        return response;
    }
    
    /**
     * 根据需要检查维护状态
     */
    private void checkMaintenanceStatusIfNeeded() {
        // Read before the lock, so a thread that waited may compare against a newer lastCheckTime,
        // get a negative difference and skip.
        long currentTime = System.currentTimeMillis();
        
        // Checked and set under one lock, since requests run on several network threads.
        synchronized (ApiResponseInterceptor.class) {
            // 正在检查或距上次检查未到间隔时跳过
            if (isCheckingMaintenance || currentTime - lastCheckTime < CHECK_INTERVAL) {
                return;
            }

            // Both values are set inside the lock so at most one thread per interval passes here;
            // the busy flag is cleared later by a callback, not in this method.
            isCheckingMaintenance = true;
            lastCheckTime = currentTime;
        }
        
        // The package name is passed as the identifier the maintenance lookup uses.
        String packageName = context.getPackageName();
        MaintenanceManager.getInstance(context).checkMaintenanceStatus(packageName, new MaintenanceManager.MaintenanceCallback() {
            @Override
            public void onMaintenance(String message) {
                // The busy flag stays set here until the dialog method's finally block clears it,
                // so no new check starts meanwhile.
                Log.w("QWBZ_APP", "检测到应用维护状态: " + message);
                
                // 在主线程中显示维护对话框并退出应用
                new Handler(context.getMainLooper()).post(() -> {
                    // Posted to the main looper because dialog and activity calls must run on the
                    // UI thread, while this callback may arrive elsewhere.
                    showMaintenanceDialogAndExit(message);
                });
            }
            
            @Override
            public void onNormal() {
                Log.d("QWBZ_APP", "应用状态正常");
                // Clearing the flag lets the next check start once the interval has passed.
                isCheckingMaintenance = false;
            }
            
            @Override
            public void onError(String message) {
                Log.e("QWBZ_APP", "维护状态查询失败: " + message);
                // lastCheckTime is not rolled back, so a failed check is retried only after the
                // full five minutes.
                isCheckingMaintenance = false;
            }
        });
    }
    
    /**
     * 显示维护对话框并退出应用
     */
    private void showMaintenanceDialogAndExit(String message) {
        // show() returns at once, so the finally block clears the busy flag while the dialog is
        // still on screen.
        try {
            // 获取当前的Activity
            Activity activity = getCurrentActivity();
            // A finishing activity cannot host a dialog, so that case falls through to killing the
            // process immediately.
            if (activity != null && !activity.isFinishing()) {
                // 创建并显示对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("系统维护通知")
                        .setMessage(message != null && !message.isEmpty() ? message : "系统正在维护中，请稍后再试")
                        .setCancelable(false)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // 关闭所有Activity并退出应用
                            activity.finishAffinity();
                            // finishAffinity closes the activities but leaves the process alive;
                            // killing it ends the app right after the tap.
                            android.os.Process.killProcess(android.os.Process.myPid());
                        })
                        .show();
            } else {
                // 如果找不到Activity，直接退出应用
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        } catch (Exception e) {
            // Any failure building or showing the dialog still ends the process, so the app does
            // not keep running under maintenance.
            Log.e("QWBZ_APP", "显示维护对话框失败: " + e.getMessage());
            // 即使显示对话框失败，也要退出应用
            android.os.Process.killProcess(android.os.Process.myPid());
        } finally {
            // 重置检查状态
            isCheckingMaintenance = false;
        }
    }
    
    /**
     * 获取当前的Activity
     */
    private Activity getCurrentActivity() {
        // Reads the framework's internal activity records by reflection and returns the first
        // whose paused flag is false; if several are not paused, the map's iteration order picks
        // one.
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            if (activities == null) return null;
            
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception e) {
            // Any reflection failure is logged and yields null, which the caller treats as no
            // activity and exits at once.
            Log.e("QWBZ_APP", "获取当前Activity失败: " + e.getMessage());
        }
        return null;
    }
}
