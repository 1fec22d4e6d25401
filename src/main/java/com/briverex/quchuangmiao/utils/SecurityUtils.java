/*
 * Checks passwords, derives salted PBKDF2 hashes for them, and encrypts remembered passwords with
 * an AES key held in the Android Keystore. isValidPassword and matchesPassword are plain input
 * checks. encryptPassword gives a one-way salt:hash string with a new random salt on every call,
 * so hashing the same password twice gives different strings. encryptForStorage and
 * decryptFromStorage are a reversible pair that share the key from storageKey, which creates that
 * key on first use and loads it by alias after that.
 */
package com.briverex.quchuangmiao.utils;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;

/**
 * 安全工具类，提供密码验证等功能
 */
public class SecurityUtils {
    private static final String TAG = "SecurityUtils";
    // 记住密码用的 Android Keystore 密钥别名
    private static final String STORAGE_KEY_ALIAS = "remembered_password";
    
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
        // Null, empty and anything shorter than eight characters is rejected before any pattern
        // runs. For example, "abc1234" has seven characters and fails here, while "abcd1234"
        // passes both patterns.
        if (TextUtils.isEmpty(password) || password.length() < 8) {
            return false;
        }
        
        // 检查是否包含数字
        Pattern digitPattern = Pattern.compile(".*\\d.*");
        // 检查是否包含字母
        Pattern letterPattern = Pattern.compile(".*[a-zA-Z].*");
        
        // At least one ASCII letter and one ASCII digit must appear somewhere. Other characters
        // are allowed, but a non-Latin letter does not count as a letter.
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
        // Null or empty on either side counts as a mismatch, even when both sides are empty.
        if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2)) {
            return false;
        }
        return password1.equals(password2);
    }
    
    /**
     * 密码加密
     * 使用加随机盐的 PBKDF2，结果为 "盐:哈希"（十六进制）
     * 
     * @param password 原始密码
     * @return 加密后的密码
     */
    public static String encryptPassword(String password) {
        try {
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            // The spec asks for 1,300,000 iterations and a 256-bit output. That whole iteration
            // cost is paid on every call.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 1_300_000, 256);
            byte[] digest = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            StringBuilder sb = new StringBuilder();
            // The output is 32 hex characters of salt, a colon, then 64 hex characters of digest,
            // 97 characters in all. b & 0xff turns each signed byte into 0–255, so each byte
            // prints as exactly two digits.
            for (byte b : salt) {
                sb.append(String.format("%02x", b & 0xff));
            }
            sb.append(':');
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            Log.e(TAG, "加密密码失败", e);
            return password; // 加密失败时返回原始密码
        }
    }

    /**
     * 用 Android Keystore 中的 AES 密钥加密要保存的密码
     *
     * @return "IV:密文"（Base64），加密失败时返回 null，即不保存
     */
    public static String encryptForStorage(String password) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The cipher is set up without an IV, so the provider picks one. It is read back with
            // getIV and stored beside the ciphertext, because decryption needs it.
            cipher.init(Cipher.ENCRYPT_MODE, storageKey());
            byte[] encrypted = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps both Base64 parts on one line, and Base64 never contains ':', so the
            // colon separates them cleanly.
            return Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":"
                    + Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "保存密码加密失败", e);
            return null;
        }
    }

    /**
     * 解密 encryptForStorage 保存的密码
     *
     * @return 原始密码，无法解密时返回空字符串
     */
    public static String decryptFromStorage(String stored) {
        try {
            // Expects the IV:ciphertext form from encryptForStorage. Null input, a string without
            // a colon, a missing key or a failed tag check all end in the catch and return an
            // empty string.
            String[] parts = stored.split(":");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // A 128-bit tag length is given. doFinal checks the tag and throws if the ciphertext
            // or IV was changed, which also returns an empty string.
            cipher.init(Cipher.DECRYPT_MODE, storageKey(), new GCMParameterSpec(128, Base64.decode(parts[0], Base64.NO_WRAP)));
            return new String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static SecretKey storageKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // load(null) must run before the AndroidKeyStore can be queried; this provider takes no
        // file or password.
        keyStore.load(null);
        if (keyStore.containsAlias(STORAGE_KEY_ALIAS)) {
            return (SecretKey) keyStore.getKey(STORAGE_KEY_ALIAS, null);
        }
        // The key is generated only when the alias is absent. It allows only GCM without padding,
        // which matches the cipher string used for both encrypting and decrypting.
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(STORAGE_KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }
}
