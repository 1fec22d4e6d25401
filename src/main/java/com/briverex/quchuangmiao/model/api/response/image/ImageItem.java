package com.briverex.quchuangmiao.model.api.response.image;

/**
 * Item for image
 */
public class ImageItem {

    private Long collectCount;
    private Long id;
    private String imagesName;
    private String imagesPath;
    private String category;

    // Base URL for images
    private static final String BASE_IMAGE_URL = "http://images.example/api/";

    // Getters and Setters for each field
    public void setCollectCount(Long collectCount) {
        this.collectCount = collectCount;
    }

    public Long getCollectCount() {
        return this.collectCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setImagesName(String imagesName) {
        this.imagesName = imagesName;
    }

    public String getImagesName() {
        return this.imagesName;
    }

    public void setImagesPath(String imagesPath) {
        this.imagesPath = imagesPath;
    }

    public String getImagesPath() {
        return this.imagesPath;
    }

    public String getCategory() { return this.category; }

    public void setCategory(String category) { this.category = category; }

    // Additional getter methods
    public String getTitle() {
        // The title and imagesName are the same value, so setting one changes the other.
        return imagesName;
    }

    /**
     * Returns null when the path is null or empty, and returns absolute http/https paths
     * unchanged. Otherwise one leading slash is dropped before the base is prepended, so
     * "/cat/a.jpg" and "cat/a.jpg" both become BASE_IMAGE_URL + "cat/a.jpg".
     */
    public String getImageUrl() {
        if (imagesPath == null || imagesPath.isEmpty()) {
            return null;
        }

        // If imagesPath already starts with http:// or https://, return it directly
        if (imagesPath.startsWith("http://") || imagesPath.startsWith("https://")) {
            return imagesPath;
        }

        // Otherwise, append the image path to the base URL
        String path = imagesPath;
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        return BASE_IMAGE_URL + path;
    }
}
