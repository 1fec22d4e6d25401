/*
 * Username and password for sign-up, fixed at construction and exposing no getters.
 */
package com.briverex.quchuangmiao.model.api.request.user;

/**
 * 注册请求体
 */
public class RegisterRequest {
    private final String username;
    private final String password;

    public RegisterRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
