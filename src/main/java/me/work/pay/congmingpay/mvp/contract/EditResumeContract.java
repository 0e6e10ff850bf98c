/*
 * Connects a resume form to three Model calls. The View exposes every form field through getters.
 * uploadImage sends one file path, editResume takes a String-keyed map, and filterData(type) loads
 * a list of EditResumeTypeModel options. The View receives those options through setFilterData,
 * the only View method that takes data.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.support.v7.app.AppCompatActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.work.pay.congmingpay.mvp.model.EditResumeTypeModel;
import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;

public interface EditResumeContract {

    interface View extends IView {

        /**
         * The avatar is given as a local path, which matches the single-path argument of
         * uploadImage.
         */
        String getAvatarPath();

        String getName();

        /**
         * Sex and id are ints; every other field is a String.
         */
        int getSex();

        String getBirthday();

        String getMath();

        String getEducation();

        String getSchool();

        String getSchoolTime();

        String getProfession();

        String getAddress();

        String getEnglish();

        String getCode();

        String getPhone();

        String getEmail();

        String getLocation();

        String getFatherPosition();

        String getMotherPosition();

        String getNation();

        String getFamilyAddress();

        String getFatheWork();

        String getMotherWork();

        String getDegree();

        String getMoney();

        int getId();

        String getIdcard();

        /**
         * The type passed here lets the View tell which option list has arrived when several
         * filterData calls are made.
         */
        void setFilterData(int type,List<EditResumeTypeModel> data);

        /**
         * Returns AppCompatActivity where most contracts here return a plain Activity, so
         * implementers must be AppCompatActivity.
         */
        AppCompatActivity getActivity();
    }

    public interface Model extends IModel {
        Observable<CommonData<UploadImageModel>> uploadImage(String path);

        Observable<CommonData> editResume(Map<String,Object> params);

        /**
         * Takes an int type instead of a parameter map, and the same type goes back through
         * setFilterData.
         */
        Observable<CommonListData<EditResumeTypeModel>> filterData(int type);

    }
}
