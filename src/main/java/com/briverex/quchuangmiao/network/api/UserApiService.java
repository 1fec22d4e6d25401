/*
 * Declares the user account endpoints: profile lookup, login, registration, account cancellation,
 * password change and logout, each returning a Retrofit Call that the caller must execute or
 * enqueue.
 */
package com.briverex.quchuangmiao.network.api;

import com.briverex.quchuangmiao.model.UserInfo;
import com.briverex.quchuangmiao.model.api.base.BaseResponse;
import com.briverex.quchuangmiao.model.api.base.UserBaseResponse;
import com.briverex.quchuangmiao.model.api.request.user.LoginRequest;
import com.briverex.quchuangmiao.model.api.request.user.RegisterRequest;
import com.briverex.quchuangmiao.model.api.request.user.UpdatePasswordRequest;
import com.briverex.quchuangmiao.model.api.response.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * getUserInfo is the only method whose reply is a UserBaseResponse rather than BaseResponse;
 * cancelAccount posts to userLogout with the same LoginRequest body type as login, and logout
 * takes no request body.
 */
public interface UserApiService {

    /**
     * 获取用户信息
     */
    @GET("getInfo")
    Call<UserBaseResponse<UserInfo>> getUserInfo();


    /**
     * 登录
     */
    @POST("login")
    Call<BaseResponse<LoginResponse>> login(@Body LoginRequest request);

    /**
     * 注册
     */
    @POST("register")
    Call<BaseResponse<Void>> register(@Body RegisterRequest request);

    /**
     * 注销
     */
    @POST("userLogout")
    Call<BaseResponse<Object>> cancelAccount(@Body LoginRequest request);

    /**
     * 修改密码
     */
    @POST("system/user/profile/updatePwd")
    Call<BaseResponse<Object>> updatePassword(@Body UpdatePasswordRequest request);

    /** 退出登录
     */
    @POST("logout")
    Call<BaseResponse<Void>> logout();

}
