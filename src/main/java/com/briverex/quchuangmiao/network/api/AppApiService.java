package com.briverex.quchuangmiao.network.api;

import com.briverex.quchuangmiao.model.api.base.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 系统相关API服务接口
 * 用于获取系统信息
 */
public interface AppApiService {
    /**
     * 获取系统信息
     * @return 系统信息响应
     */
    @GET("system/infos/2")
    Call<BaseResponse<Map<String, Object>>> getAppInfos();
}
