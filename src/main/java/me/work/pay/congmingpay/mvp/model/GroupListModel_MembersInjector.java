/*
 * Sets GroupListModel's injected fields on an object that already exists. injectMembers takes one
 * value from each provider and hands it to the matching static setter. The setters write the
 * package-private fields directly, which needs this class to share GroupListModel's package, and
 * the factory calls them too.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupListModel_MembersInjector implements MembersInjector<GroupListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GroupListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupListModel instance) {
    // Both providers are read on every call, so repeated injection overwrites earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
