/*
 * Requests runtime permissions from an Activity after rewriting storage permissions for the
 * running Android version, and reads the results. checkPermission passes the caller's list through
 * getAdjustedPermissions and returns true if every adjusted permission is already granted.
 * Otherwise it starts one request for the whole adjusted list and returns false. The outcome then
 * arrives in the Activity's permission-result callback, where checkGrant can judge the grant array
 * for that request code. getStoragePermissions supplies a storage list suited to the version.
 */
package com.briverex.quchuangmiao.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    private static final String TAG = "PermissionUtils";
    
    /**
     * 检查权限，兼容Android版本
     */
    public static boolean checkPermission(Activity activity, String[] permissions, int requestCode) {
        // 根据Android版本调整权限请求
        String[] adjustedPermissions = getAdjustedPermissions(permissions);
        
        // The loop stops at the first missing permission and requests the full adjusted array, not
        // only the missing entries. An empty input array skips the loop and returns true.
        for (String permission : adjustedPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, adjustedPermissions, requestCode);
                return false;
            }
        }
        
        // 权限已全部授予
        Log.d(TAG, "已有所有权限");
        return true;
    }
    
    /**
     * 根据Android版本调整权限请求
     */
    private static String[] getAdjustedPermissions(String[] originalPermissions) {
        // On API 33 and above, both legacy storage permissions collapse into one READ_MEDIA_IMAGES
        // entry. For example, {CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE} becomes
        // {CAMERA, READ_MEDIA_IMAGES}, placed where the first storage entry was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+: 移除READ_EXTERNAL_STORAGE和WRITE_EXTERNAL_STORAGE，使用READ_MEDIA_IMAGES
            List<String> adjustedPermissions = new ArrayList<>();
            for (String permission : originalPermissions) {
                if (!Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) &&
                    !Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                    // 保留非存储权限
                    adjustedPermissions.add(permission);
                } else {
                    // 将存储权限替换为READ_MEDIA_IMAGES
                    if (!adjustedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                        adjustedPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    }
                }
            }
            Log.d(TAG, "Android 13+: 使用READ_MEDIA_IMAGES权限");
            return adjustedPermissions.toArray(new String[0]);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10-12: 使用原始权限
            Log.d(TAG, "Android 10+: 使用原始权限，但使用分区存储API保存图片");
            // Below API 33 the same array the caller passed is returned unchanged.
            return originalPermissions;
        } else {
            // Android 9及以下: 使用原始权限
            Log.d(TAG, "Android 9-: 使用原始存储权限");
            return originalPermissions;
        }
    }
    
    public static boolean checkGrant(int[] grantResults) {
        // An empty result array counts as denied, so true means there was at least one result and
        // every result was granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
    
    /**
     * 获取存储权限列表（兼容各版本）
     */
    public static String[] getStoragePermissions() {
        // Each call returns a new array. On API 33 and above, checkPermission leaves this list as
        // it is, because it holds no legacy storage entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+: 使用READ_MEDIA_IMAGES
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10-12: 使用READ_EXTERNAL_STORAGE
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            // Android 9及以下: 使用传统存储权限
            return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }
}
