/*
 * Fragment-scoped model that keeps only the repository manager from its base class plus an
 * injected Gson and Application, with no data methods of its own.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.SchoolDetailLeftContract;

@FragmentScope
public class SchoolDetailLeftModel extends BaseModel implements SchoolDetailLeftContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives through the constructor; the two fields are assigned
     * afterwards.
     */
    @Inject
    public SchoolDetailLeftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
