/*
 * Enumerates chat change kinds, covering conversations, drafts and friend additions.
 */
package me.work.pay.congmingpay.app;

public enum EventType {
    //建群，解散群，群草稿/群内容修改

    createConversation,

    deleteConversation,

    draft,

    addFriend
}
