/*
 * Sends ad show and ad revenue records to the settings API. reportAdShow and reportAdRevenue each
 * build an AdRevenueConfigRequest with the same defaults: enabled, priority 5, daily cap 0, and
 * the device id. Show events fix ecpm and fill rate at 0.0. Both hand the request to
 * reportAdConfig, which enqueues the call and turns its outcome into an optional callback. One
 * instance is created lazily and reused for the process.
 */
package com.briverex.quchuangmiao.utils;

import android.content.Context;
import android.util.Log;

import com.briverex.quchuangmiao.model.api.AdRevenueConfigRequest;
import com.briverex.quchuangmiao.model.api.base.BaseResponse;
import com.briverex.quchuangmiao.network.SettingRetrofitClient;
import com.briverex.quchuangmiao.network.api.SettingApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 广告收益上报工具类
 * <p>
 * 提供统一的广告收益上报方法，支持异步回调机制。
 * 实现单例模式，确保全局只有一个实例。
 * </p>
 */
public class AdRevenueReporter {
    
    private static final String TAG = "AdRevenueReporter";
    /**
     * Holds the application context, so the long-lived instance does not keep an Activity alive.
     */
    private final Context context;
    private final SettingApiService settingApiService;
    
    /**
     * 广告收益上报回调接口
     * <p>用于接收上报操作的异步结果</p>
     */
    public interface ReportCallback {
        /**
         * 上报成功回调
         */
        void onSuccess();
        
        /**
         * 上报失败回调
         *
         * @param error 错误信息描述
         */
        void onError(String error);
    }
    
    // 单例实例
    private static AdRevenueReporter instance;
    
    /**
     * 私有构造函数
     *
     * @param context 应用上下文
     */
    private AdRevenueReporter(Context context) {
        this.context = context.getApplicationContext();
        // Receives the context already reduced to the application context by getInstance.
        this.settingApiService = SettingRetrofitClient.getInstance(context)
                .createService(SettingApiService.class);
    }
    
    /**
     * 获取单例实例
     *
     * @param context 应用上下文
     * @return AdRevenueReporter 单例实例
     */
    public static synchronized AdRevenueReporter getInstance(Context context) {
        // getInstance is synchronized, so concurrent first calls create only one instance; later
        // calls ignore their context argument.
        if (instance == null) {
            instance = new AdRevenueReporter(context.getApplicationContext());
        }
        return instance;
    }
    
    /**
     * 上报广告显示事件（无回调）
     *
     * @param adPlatform  广告平台
     * @param adType      广告类型
     * @param adUnitId    广告位ID
     * @param adPlacement 广告展示位置
     */
    public void reportAdShow(String adPlatform, String adType, String adUnitId, String adPlacement) {
        // With a null callback the outcome is only logged.
        reportAdShow(adPlatform, adType, adUnitId, adPlacement, null);
    }
    
    /**
     * 上报广告显示事件（带回调）
     *
     * @param adPlatform  广告平台
     * @param adType      广告类型
     * @param adUnitId    广告位ID
     * @param adPlacement 广告展示位置
     * @param callback    结果回调接口
     */
    public void reportAdShow(String adPlatform, String adType, String adUnitId,
                             String adPlacement, ReportCallback callback) {
        AdRevenueConfigRequest request = new AdRevenueConfigRequest(
                adPlatform, adType, adUnitId, adPlacement);
        request.setEnabled(true);
        request.setPriority(5);  // 默认优先级
        request.setDailyCap(0);  // 默认每日上限
        request.setEcpm(0.0);    // 广告显示时无收益
        request.setFillRate(0.0); // 广告显示时无填充率
        // AppInfoManager.getDeviceId returns Build.ID, the system build identifier, so this value
        // is shared by every device on the same build.
        request.setDeviceId(AppInfoManager.getDeviceId(context));
        
        reportAdConfig(request, callback);
    }
    
    /**
     * 上报广告收益（无回调）
     *
     * @param adPlatform  广告平台
     * @param adType      广告类型
     * @param adUnitId    广告位ID
     * @param adPlacement 广告展示位置
     * @param ecpm        eCPM收益
     * @param fillRate    填充率
     */
    public void reportAdRevenue(String adPlatform, String adType, String adUnitId,
                                String adPlacement, double ecpm, double fillRate) {
        try {
            // Only exceptions thrown while building or enqueueing the request are caught here; the
            // network result arrives later in the callbacks and is not affected.
            reportAdRevenue(adPlatform, adType, adUnitId, adPlacement, ecpm, fillRate, null);
        } catch (Exception e) {
        }
    }
    
    /**
     * 上报广告收益数据（带回调）
     *
     * @param adPlatform  广告平台
     * @param adType      广告类型
     * @param adUnitId    广告位ID
     * @param adPlacement 广告展示位置
     * @param ecpm        eCPM收益
     * @param fillRate    填充率
     * @param callback    结果回调接口
     */
    public void reportAdRevenue(String adPlatform, String adType, String adUnitId,
                                String adPlacement, double ecpm, double fillRate,
                                ReportCallback callback) {
        AdRevenueConfigRequest request = new AdRevenueConfigRequest(
                adPlatform, adType, adUnitId, adPlacement);
        // ecpm and fillRate are passed through as given, with no range check.
        request.setEcpm(ecpm);
        request.setFillRate(fillRate);
        request.setEnabled(true);
        request.setPriority(5);  // 默认优先级
        request.setDailyCap(0);  // 默认每日上限
        request.setDeviceId(AppInfoManager.getDeviceId(context));
        
        reportAdConfig(request, callback);
    }
    
    /**
     * 实际执行广告配置上报请求
     *
     * @param request  广告配置请求对象
     * @param callback 结果回调接口
     */
    public void reportAdConfig(AdRevenueConfigRequest request, ReportCallback callback) {
        Log.d(TAG, "开始上报广告记录: " + request.getAdPlatform() + " - " + request.getAdType());
        
        // Retrofit runs these callbacks on Android's main thread by default, so a ReportCallback
        // may touch views.
        settingApiService.addAdRevenueConfig(request).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                // Four outcomes: HTTP success with body code 200 calls onSuccess; another body
                // code calls onError with the server message; an HTTP error or empty body calls
                // onError with a generic text; a transport failure goes to onFailure. Each report
                // invokes the callback at most once.
                if (response.isSuccessful() && response.body() != null) {
                    BaseResponse<Object> baseResponse = response.body();
                    // 200 is compared against the code in the response body, which is separate
                    // from the HTTP status checked above.
                    if (baseResponse.getCode() == 200) {
                        Log.d(TAG, "广告记录上报成功");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        Log.e(TAG, "广告记录上报失败: " + baseResponse.getMessage());
                        if (callback != null) {
                            callback.onError("上报失败: " + baseResponse.getMessage());
                        }
                    }
                } else {
                    Log.e(TAG, "网络请求失败，响应码: " + response.code());
                    if (callback != null) {
                        callback.onError("网络请求失败");
                    }
                }
            }
            
            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                Log.e(TAG, "网络请求异常: " + t.getMessage(), t);
                if (callback != null) {
                    callback.onError("网络异常: " + t.getMessage());
                }
            }
        });
    }
}
