/*
 * Sets the Gson and Application fields on an existing UserChatModel. injectMembers reads each held
 * provider once per call and passes the value to a static setter, and UserChatModel_Factory calls
 * those setters directly after construction.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserChatModel_MembersInjector implements MembersInjector<UserChatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserChatModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserChatModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserChatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserChatModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserChatModel instance, Gson mGson) {
    // No null check is made: whatever the provider or caller supplies, including null, is stored
    // as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserChatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
