/*
 * Fills a TeacherleasonsDetailActivity with two presenters, each taken from its own Provider.
 * Callers get an instance through create(), and the framework calls injectMembers() on an activity
 * built elsewhere.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.work.pay.congmingpay.mvp.presenter.SchoolDetailPresenter;
import me.work.pay.congmingpay.mvp.presenter.TeacherleasonsDetailPresenter;

/**
 * Fills the activity's injected fields: the base presenter through the base injector, then
 * mSchoolDetailPresenter directly.
 */
public final class TeacherleasonsDetailActivity_MembersInjector implements MembersInjector<TeacherleasonsDetailActivity> {
  /**
   * Supplies the presenter that goes into the base class's presenter slot.
   */
  private final Provider<TeacherleasonsDetailPresenter> mPresenterProvider;

  /**
   * Supplies the second, separately held presenter that the detail screen keeps in its own field.
   */
  private final Provider<SchoolDetailPresenter> mSchoolDetailPresenterProvider;

  public TeacherleasonsDetailActivity_MembersInjector(
      Provider<TeacherleasonsDetailPresenter> mPresenterProvider,
      Provider<SchoolDetailPresenter> mSchoolDetailPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSchoolDetailPresenterProvider = mSchoolDetailPresenterProvider;
  }

  /**
   * Static factory that only wraps the two providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<TeacherleasonsDetailActivity> create(
      Provider<TeacherleasonsDetailPresenter> mPresenterProvider,
      Provider<SchoolDetailPresenter> mSchoolDetailPresenterProvider) {
    return new TeacherleasonsDetailActivity_MembersInjector(mPresenterProvider, mSchoolDetailPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherleasonsDetailActivity instance) {
    // Each call asks both providers afresh, and the base presenter is always set before
    // mSchoolDetailPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSchoolDetailPresenter(instance, mSchoolDetailPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mSchoolDetailPresenter must stay visible to this package and
   * must not be private.
   */
  public static void injectMSchoolDetailPresenter(TeacherleasonsDetailActivity instance,
      SchoolDetailPresenter mSchoolDetailPresenter) {
    instance.mSchoolDetailPresenter = mSchoolDetailPresenter;
  }
}
