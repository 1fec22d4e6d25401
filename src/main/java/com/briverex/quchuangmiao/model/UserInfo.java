package com.briverex.quchuangmiao.model;

/**
 * 用户信息，来自 getInfo 接口的 user 字段；createTime 形如 "yyyy-MM-dd HH:mm:ss"
 */
public class UserInfo {
    private String userName;
    private String nickName;
    private String createTime;

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
