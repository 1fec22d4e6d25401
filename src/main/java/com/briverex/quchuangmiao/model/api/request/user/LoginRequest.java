/*
 * Username and password fixed at construction; with no getters, the class serves only as a request
 * body.
 */
package com.briverex.quchuangmiao.model.api.request.user;

/**
 * 登录请求体，注销账号时也用它提交用户名和密码
 */
public class LoginRequest {
    private final String username;
    private final String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
