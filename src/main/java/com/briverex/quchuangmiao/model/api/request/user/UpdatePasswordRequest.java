/*
 * Old and new password sent together; the constructor takes the old one first, then the new one.
 */
package com.briverex.quchuangmiao.model.api.request.user;

/**
 * 修改密码请求体
 */
public class UpdatePasswordRequest {
    private final String oldPassword;
    private final String newPassword;

    public UpdatePasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
