package com.briverex.quchuangmiao.utils;

import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

/**
 * 安全工具类，提供密码验证等功能
 */
public class SecurityUtils {
    private static final String TAG = "SecurityUtils";
    
    /**
     * 验证密码格式是否有效
     * 密码必须包含：
     * 1. 至少8个字符
     * 2. 数字和字母
     * 
     * @param password 待验证的密码
     * @return 格式是否有效
     */
    public static boolean isValidPassword(String password) {
        if (TextUtils.isEmpty(password) || password.length() < 8) {
            return false;
        }
        
        // 检查是否包含数字
        Pattern digitPattern = Pattern.compile(".*\\d.*");
        // 检查是否包含字母
        Pattern letterPattern = Pattern.compile(".*[a-zA-Z].*");
        
        return digitPattern.matcher(password).matches() 
                && letterPattern.matcher(password).matches();
    }
    
    /**
     * 验证密码是否匹配
     * 
     * @param password1 第一次输入的密码
     * @param password2 确认密码
     * @return 密码是否匹配
     */
    public static boolean matchesPassword(String password1, String password2) {
        if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2)) {
            return false;
        }
        return password1.equals(password2);
    }
    
    /**
     * 密码加密
     * 使用MD5加密
     * 
     * @param password 原始密码
     * @return 加密后的密码
     */
    public static String encryptPassword(String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(password.getBytes());
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "加密密码失败", e);
            return password; // 加密失败时返回原始密码
        }
    }
}
