package com.briverex.quchuangmiao.utils;

/**
 * 图片URL工具类
 * <p>
 * 统一处理图片URL拼接逻辑，确保所有图片请求使用正确的完整URL
 */
public class ImageUrlUtils {

    private static final String BASE_IMAGE_URL = "http://images.example/api/";

    /**
     * 将相对路径转换为完整的图片URL
     *
     * @param url 相对或绝对图片URL
     * @return 完整的图片URL，如果输入为空则返回null
     */
    public static String getFullImageUrl(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }

        // 如果已经是完整URL，直接返回
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }

        // 拼接基础URL，确保路径正确
        if (url.startsWith("/")) {
            // Only one slash is removed: "/a.jpg" becomes base + "a.jpg", while "//a.jpg" keeps
            // one slash after the base.
            url = url.substring(1);
        }

        return BASE_IMAGE_URL + url;
    }

}
