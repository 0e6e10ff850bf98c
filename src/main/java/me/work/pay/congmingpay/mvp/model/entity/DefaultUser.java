/*
 * Adapts a chat sender to the chat UI's IUser interface: the constructor stores id, name and
 * avatar once, and each getter returns them unchanged.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import cn.jiguang.imui.commons.models.IUser;

/**
 * @Description: 聊天消息的发送者
 */
public class DefaultUser implements IUser {

    private String id;
    private String displayName;
    private String avatar;

    /**
     * Any argument may be null; it is stored as given, with no checks.
     */
    public DefaultUser(String id, String displayName, String avatar) {
        this.id = id;
        this.displayName = displayName;
        this.avatar = avatar;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    /**
     * A URL or local path of the avatar picture.
     */
    @Override
    public String getAvatarFilePath() {
        return avatar;
    }
}
