/*
 * Body carrying only the id of the image to add to favorites.
 */
package com.briverex.quchuangmiao.model.api.request.collect;

/**
 * 收藏图片请求体
 */
public class UserCollectRequest {
    private final int imagesId;

    public UserCollectRequest(int imagesId) {
        this.imagesId = imagesId;
    }
}
