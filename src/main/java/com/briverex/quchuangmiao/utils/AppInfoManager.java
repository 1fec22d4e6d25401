/*
 * Keeps a key/value map of app information in a private SharedPreferences file, with a HashMap
 * copy in memory. The singleton constructor loads every stored entry into that copy. saveAppInfo
 * replaces both the file and the copy with a new map. getAppInfo returns a copy of the in-memory
 * map, while the typed getters read the file directly, so the two can differ. Also provides a
 * device identifier from Build.ID and a random UUID kept in the same file.
 */
package com.briverex.quchuangmiao.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 应用信息管理工具类
 * <p>用于保存、管理和获取应用版本信息</p>
 */
public class AppInfoManager {
    private static final String TAG = "AppInfoManager";
    private static final String PREF_NAME = "app_info_prefs";

    private static AppInfoManager instance;
    private final SharedPreferences preferences;
    /**
     * Can hold entries the file lacks: saveAppInfo puts its whole input here, including null and
     * unsupported values that were never written.
     */
    private Map<String, Object> appInfo;

    /**
     * 私有构造函数，实现单例模式
     *
     * @param context 应用上下文
     */
    private AppInfoManager(Context context) {
        // 使用应用上下文避免内存泄漏
        preferences = context.getApplicationContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        appInfo = new HashMap<>();

        // 从本地存储加载应用信息
        loadAppInfoFromPreferences();
    }

    /**
     * 获取AppInfoManager单例实例
     *
     * @param context 应用上下文
     * @return AppInfoManager实例
     */
    public static synchronized AppInfoManager getInstance(Context context) {
        if (instance == null) {
            // The first caller's context opens the preference file; contexts passed later are
            // ignored.
            instance = new AppInfoManager(context);
        }
        return instance;
    }

    /**
     * 从SharedPreferences加载应用信息
     */
    private void loadAppInfoFromPreferences() {
        // 加载所有存储的信息到内存中
        Map<String, ?> allEntries = preferences.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            appInfo.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 保存应用信息到SharedPreferences
     *
     * @param info 要保存的应用信息
     */
    public void saveAppInfo(@Nullable Map<String, Object> info) {
        // A null or empty map leaves both the file and the in-memory copy untouched, so clearing
        // everything goes through clearAppInfo instead.
        if (info == null || info.isEmpty()) {
            Log.w(TAG, "saveAppInfo: info is null or empty");
            return;
        }

        // 保存到SharedPreferences
        SharedPreferences.Editor editor = preferences.edit();

        // 首先清除现有的所有条目，确保没有残留数据
        editor.clear();

        // 然后安全地保存新的条目，进行类型安全检查
        for (Map.Entry<String, Object> entry : info.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            // 根据值的类型使用相应的put方法，包含安全类型检查
            if (value instanceof String) {
                // Integer and Long use separate put methods, so each value must be read back with
                // the matching getter; getInt on a key saved as Long throws ClassCastException.
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Set<?>) {
                try {
                    editor.putStringSet(key, (Set<String>) value);
                } catch (ClassCastException e) {
                    Log.e(TAG, "Failed to save set value for key: " + key, e);
                }
            } else if (value instanceof Double) {
                // 将Double转换为String存储，避免精度丢失
                editor.putString(key, value.toString());
            } else if (value == null) {
                // 跳过null值
                Log.d(TAG, "Skipping null value for key: " + key);
            } else {
                // 对于不支持的类型，记录日志并跳过
                Log.w(TAG, "Unsupported type for key: " + key + ", type: " + value.getClass().getSimpleName());
            }
        }

        // SharedPreferences applies the editor's clear before its puts, so the file ends up
        // holding exactly the supported entries of info, including loss of keys such as
        // device_uuid.
        editor.apply();

        // 更新内存中的数据
        appInfo.clear();
        // The copy takes the raw input, so a Double stays a Double here until the next process
        // start, when it is reloaded from the file as its String form, e.g. 1.5 becomes "1.5".
        appInfo.putAll(info);
    }

    /**
     * 获取完整的应用信息
     *
     * @return 应用信息的Map
     */
    public Map<String, Object> getAppInfo() {
        // 返回副本以防止外部修改内部数据
        return new HashMap<>(appInfo);
    }

    /**
     * 获取应用信息中的特定字符串值
     *
     * @param key          要获取的键
     * @param defaultValue 当键不存在时返回的默认值
     * @return 对应的字符串值或默认值
     */
    public String getString(String key, String defaultValue) {
        // Reads the file, not the in-memory copy, so values skipped by saveAppInfo return
        // defaultValue here.
        return preferences.getString(key, defaultValue);
    }

    /**
     * 获取应用信息中的特定整数值
     *
     * @param key          要获取的键
     * @param defaultValue 当键不存在时返回的默认值
     * @return 对应的整数值或默认值
     */
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * 获取应用信息中的特定布尔值
     *
     * @param key          要获取的键
     * @param defaultValue 当键不存在时返回的默认值
     * @return 对应的布尔值或默认值
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }


    /**
     * 获取应用信息中的特定版本标识值
     *
     * @param defaultValue 当键不存在时返回的默认值
     * @return 对应的字符串值或默认值
     */
    public String getVersionName(String defaultValue) {
        // Finds a value only if saveAppInfo was given a String under the key "versionName".
        return preferences.getString("versionName", defaultValue);
    }

    /**
     * 清除所有保存的应用信息
     */
    public void clearAppInfo() {
        // Empties the whole file, including any stored device_uuid.
        preferences.edit().clear().apply();
        appInfo.clear();
    }

    /**
     * 获取设备标识，使用系统构建ID（Build.ID）
     *
     * @param context 应用上下文
     * @return 设备标识
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(@NonNull Context context) {
        // The context argument is not read; the result is the system build identifier.
        return Build.ID;
    }
    
    /**
     * 获取或创建设备UUID
     * 优先从SharedPreferences读取，如果没有则生成新的UUID并保存
     * 
     * @param context 应用上下文
     * @return 设备UUID字符串
     */
    private static String getOrCreateUUID(@NonNull Context context) {
        // Uses the same file name as the instance, so this key sits beside the app info and is
        // erased by saveAppInfo or clearAppInfo; the next call then creates a different UUID.
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String uuid = prefs.getString("device_uuid", null);
        
        // A null or empty stored value gets a new random UUID, written with apply, so later calls
        // return it until the file is cleared.
        if (uuid == null || uuid.isEmpty()) {
            // 生成新的UUID
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("device_uuid", uuid).apply();
            Log.d(TAG, "Generated new device UUID: " + uuid);
        }
        
        return uuid;
    }
}
