/*
 * Binds ChatListContract.Model to ChatListModel, so Dagger resolves requests for the contract type
 * to that model.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.ChatListContract;
import me.work.pay.congmingpay.mvp.model.ChatListModel;

@Module
public abstract class ChatListModule {
    @Binds
    abstract ChatListContract.Model bindChatListModel(ChatListModel model);

}
