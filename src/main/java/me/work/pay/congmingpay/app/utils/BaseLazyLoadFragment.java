package me.work.pay.congmingpay.app.utils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * A fragment that loads its data only when the user first sees it, rather than when a ViewPager
 * creates it in advance. {@link #lazyLoadData()} runs once per view: the first time the fragment
 * is resumed (so its view is created and initData has run), marked visible by its pager and not
 * hidden. A fragment whose view is destroyed and created again loads again.
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {

    private boolean loaded;

    /**
     * Loads the fragment's data; called on the main thread.
     */
    protected abstract void lazyLoadData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadIfVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    private void loadIfVisible() {
        if (!loaded && isResumed() && getView() != null && getUserVisibleHint() && !isHidden()) {
            loaded = true;
            lazyLoadData();
        }
    }
}
