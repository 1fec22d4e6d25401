/*
 * One favorite entry. imagesId is a boxed Long and can be null when the field is absent, so
 * unboxing it needs a null check. imagesPath alone has a setter and can be replaced after parsing.
 */
package com.briverex.quchuangmiao.model.api.response.image;

/**
 * 用户收藏列表中的一项：被收藏图片的 id、名称和路径
 */
public class CollectImageItem {
    private Long imagesId;
    private String imagesName;
    private String imagesPath;

    public Long getImagesId() {
        return imagesId;
    }

    public String getImagesName() {
        return imagesName;
    }

    public String getImagesPath() {
        return imagesPath;
    }

    public void setImagesPath(String imagesPath) {
        this.imagesPath = imagesPath;
    }
}
