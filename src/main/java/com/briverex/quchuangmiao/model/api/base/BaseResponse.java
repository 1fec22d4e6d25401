package com.briverex.quchuangmiao.model.api.base;

/**
 * 接口通用响应：code 为 200 表示成功。列表接口的数据可能放在 data 或 rows 中，登录接口的 token
 * 在顶层；ad-config 与维护状态接口的说明文字在 message 中，其余接口在 msg 中。
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private String message;
    private T data;
    private T rows;
    private String token;

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public T getRows() {
        return rows;
    }

    public String getToken() {
        return token;
    }
}
