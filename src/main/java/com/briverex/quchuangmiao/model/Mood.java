/*
 * Holds one mood entry: id and text are fixed at construction, while date and the favorite flag
 * stay mutable so they can be set later. The two-argument constructor leaves date null and
 * favorite false.
 */
package com.briverex.quchuangmiao.model;

/**
 * 心情：心情库中的一条文本及其收藏状态；取自历史记录时带有日期（yyyy-MM-dd）
 */
public class Mood {
    private final int id;
    private final String content;
    private String date;
    private boolean favorite;

    public Mood(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public Mood(int id, String content, String date, boolean favorite) {
        this(id, content);
        this.date = date;
        this.favorite = favorite;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
