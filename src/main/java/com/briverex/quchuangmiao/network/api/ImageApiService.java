package com.briverex.quchuangmiao.network.api;

import com.briverex.quchuangmiao.model.api.base.BaseResponse;
import com.briverex.quchuangmiao.model.api.request.collect.UserCollectRequest;
import com.briverex.quchuangmiao.model.api.response.image.CollectImageItem;
import com.briverex.quchuangmiao.model.api.response.image.ImageItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * No path has a leading slash, so each resolves under the api/ segment of BASE_URL. Retrofit drops
 * null query values, so a null pid or imagesId is left out of the URL; pageNum and pageSize are
 * primitives and always sent.
 */
public interface ImageApiService {
    /**
     * 根据文件夹id随机获取图片
     * @param pid 文件夹id
     * @return 图片信息响应
     */
    @GET("system/details/randomList")
    Call<BaseResponse<List<ImageItem>>> getImagesByCategory(@Query("pid") Long pid);

    /**
     * 获取用户收藏列表
     * @return 收藏列表响应
     */
    @GET("system/collect/getCollectInfoByUser")
    Call<BaseResponse<List<CollectImageItem>>> getUserCollections();

    /**
     * 收藏图片
     * @param request 收藏请求
     * @return 收藏结果响应
     */
    @POST("system/collect")
    Call<BaseResponse<Object>> collectImage(@Body UserCollectRequest request);

    /**
     * 删除收藏图片
     * @param imagesId 图片id
     * @return 删除结果响应
     */
    @DELETE("system/collect/cancelCollectInfo")
    Call<BaseResponse<Object>> deleteCollectImage(@Query("imagesId") Integer imagesId);

    /**
     * 获取图片信息集合
     * @param imagesName 图片名称
     * @param pageNum 页码
     * @param pageSize 每页大小
     * @return 图片信息集合响应
     */
    @GET("system/info/list")
    Call<BaseResponse<List<ImageItem>>> imageList(@Query("imagesName") String imagesName,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize);

    /**
     * 查询是否被收藏
     * @param imagesId 图片id
     * @return 是否收藏响应
     */
    @GET("system/collect/checkIfCollected")
    Call<BaseResponse<Boolean>> checkIfCollected(@Query("imagesId") Integer imagesId);

}
