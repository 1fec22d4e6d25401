package com.briverex.quchuangmiao.model.api.response;

/**
 * 登录接口 data 部分的类型。登录结果只读顶层的 code、msg 和 token（见 BaseResponse），
 * 所以这里没有字段。
 */
public class LoginResponse {
}
