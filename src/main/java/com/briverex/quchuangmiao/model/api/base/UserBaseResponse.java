/*
 * Like BaseResponse but with the payload under user; any code other than 200 counts as failure.
 */
package com.briverex.quchuangmiao.model.api.base;

/**
 * getInfo 接口的响应：用户信息在 user 字段中，code 为 200 表示成功
 */
public class UserBaseResponse<T> {
    private int code;
    private String msg;
    private T user;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }

    public T getUser() {
        return user;
    }
}
