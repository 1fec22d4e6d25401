/*
 * Declares Retrofit endpoints, resolved against RetrofitClient.BASE_URL, for posting ad revenue
 * configuration and reading an app's maintenance status by id, both wrapping their payload in
 * BaseResponse.
 */
package com.briverex.quchuangmiao.network.api;

import com.briverex.quchuangmiao.model.api.AdRevenueConfigRequest;
import com.briverex.quchuangmiao.model.api.MaintenanceStatusResponse;
import com.briverex.quchuangmiao.model.api.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * appId fills the path segment as given.
 */
public interface SettingApiService {
    /**
     * 广告收益 -> 信息同步
     * @param request 请求参数
     */
    @POST("ad-config")
    Call<BaseResponse<Object>> addAdRevenueConfig(@Body AdRevenueConfigRequest request);
    
    /**
     * 检查应用维护状态
     * @param appId 应用标识
     * @return 维护状态响应
     */
    @GET("maintenance/app/{appId}")
    Call<BaseResponse<MaintenanceStatusResponse>> getMaintenanceStatus(@Path("appId") String appId);
}
