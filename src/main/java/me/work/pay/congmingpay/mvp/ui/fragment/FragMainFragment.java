/*
 * Builds the home screen as a list of five rows shown by MultiItemAdapter. In order they are a
 * banner, a notice line, a tag grid, a single image and a second tag grid. initData fills these
 * rows from local values, wires the click and refresh handlers, and requests the home data.
 * main_success then replaces rows 0 and 1, and replaces row 3 only when ads exist. Those
 * replacements rely on the row order built in initData. Tag clicks are routed by matching the
 * label text exactly, line breaks included.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.BaseLazyLoadFragment;
import me.work.pay.congmingpay.app.utils.SkipUtils;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerFragMainComponent;
import me.work.pay.congmingpay.mvp.contract.FragMainContract;
import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.MainData;
import me.work.pay.congmingpay.mvp.model.entity.MainInfoData;
import me.work.pay.congmingpay.mvp.model.entity.TagData;
import me.work.pay.congmingpay.mvp.presenter.FragMainPresenter;
import me.work.pay.congmingpay.mvp.ui.adapter.MultiItemAdapter;

/**
 * 首页 fragment
 */
public class FragMainFragment extends BaseLazyLoadFragment<FragMainPresenter> implements FragMainContract.View {

    /**
     * Bound in onCreateView and released in onDestroyView.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * Takes no arguments, so every instance starts with the same local rows.
     */
    public static FragMainFragment newInstance() {
        return new FragMainFragment();
    }

    Unbinder unbinder;

    /**
     * Builds the Dagger component from the app component and this view, then injects mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    /**
     * The layout must provide the rv and srl ids.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frag_main, container, false);
    }

    MultiItemAdapter mAdapter;
    /**
     * Rows are addressed by position (0 banner, 1 notice, 2 grid, 3 image, 4 grid), and
     * main_success depends on those indexes.
     */
    List<MainInfoData> list = new ArrayList<>();
    List<TagData> dataList = new ArrayList<>();
    /**
     * Every main_success call appends its notices here.
     */
    ArrayList<MainData.GonggaoBean> gonggaoBeans = new ArrayList<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        // Row 0 starts with the same image URL twice, until main_success supplies banner images.
        List<String> urls = new ArrayList<>();
        String url = "http://t9.baidu.com/it/u=2268908537,2815455140&fm=79&app=86&size=h300&n=0&g=4n&f=jpeg?sec=1582881460&t=a513ac8ec6d4f20500bad1d9b0732fda";
        urls.add(url);
        urls.add(url);

        list.add(new MainInfoData(urls));

        // Row 1 starts with a single notice title.
        List<String> notice_titles = new ArrayList<>();
        notice_titles.add("模拟填报");
        list.add(new MainInfoData(notice_titles, MainInfoData.Notice));

        // A fresh list for row 2. Labels containing "\n" must match the switch cases character for
        // character.
        dataList = new ArrayList<>();
        dataList.add(new TagData("根据分数选大学", R.mipmap.home_icon_jjfsxdd, ""));
        dataList.add(new TagData("根据专业选大学", R.mipmap.home_icon_gjzy));
        dataList.add(new TagData("高考志愿智能生成", R.mipmap.home_icon_gkzy, ""));
        dataList.add(new TagData("艺体统考根据\n分数选大学", R.mipmap.iv1, ""));
        dataList.add(new TagData("艺考大学综合分\n计算方式查询", R.mipmap.iv2, ""));
        dataList.add(new TagData("艺术校考合格证排\n序智能生成志愿", R.mipmap.home_icon_ysgkbzy, ""));

        list.add(new MainInfoData("我的订单", dataList));

        // Row 3 keeps this image unless the response has at least one ad.
        list.add(new MainInfoData("http://t9.baidu.com/it/u=2268908537,2815455140&fm=79&app=86&size=h300&n=0&g=4n&f=jpeg?sec=1582881460&t=a513ac8ec6d4f20500bad1d9b0732fda"));

        // Reassigning rather than clearing keeps row 2's list intact for row 4.
        dataList = new ArrayList<>();
        dataList.add(new TagData("高考志愿\n名师一对一", R.mipmap.home_icon_ydy, ""));
        dataList.add(new TagData("全球名校\n本硕博申请", R.mipmap.home_icon_qqmx, ""));
        dataList.add(new TagData("留学服务", R.mipmap.home_icon_lxfw));
        dataList.add(new TagData("零学费留学", R.mipmap.home_icon_lxflx, ""));
        dataList.add(new TagData("自招项目\n中外名校联合办学", R.mipmap.home_icon_zwmx, ""));
        dataList.add(new TagData("大学名师课堂", R.mipmap.home_icon_dxms, ""));

        list.add(new MainInfoData("我的订单", dataList));

        // Layout manager and adapter are set before any handler refers to mAdapter.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MultiItemAdapter(list, getContext());
        rv.setAdapter(mAdapter);

        // top indexes into base_data.banner. Clicks before the first successful load are ignored
        // because base_data is still null.
        mAdapter.setBannerClick(top -> {
            if (base_data == null) return;
            String url1 = base_data.banner.get(top).getUrl();
            SkipUtils.web(getContext(), url1, "资讯", "1");
        });
        srl.setOnRefreshListener(() -> {
            // The spinner is stopped at once, before the reply arrives, and not in main_success.
            srl.setRefreshing(false);

            mPresenter.get_main();

        });

        // Every notice click opens the same page with title "系统公告" and type 2, whichever notice
        // was tapped.
        mAdapter.setGongGaoClick(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "系统公告");
            bundle.putInt("type", 2);
            Utils.navigation(getActivity(), "/app/NoticeActivity", bundle);
        });
        mAdapter.setClick((top_name, data) -> {
            if (check_login()) {


                // Each label has its own case. A label that matches none falls to default, which
                // opens the search page with no bundle.
                switch (data.getLabel_name()) {
                    case "根据分数选大学":
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "根据分数选大学");
                        Utils.navigation(getActivity(), "/app/SearchArtExamActivity", bundle);
                        break;
                    case "根据专业选大学":
                        SkipUtils.school_list(getActivity(), data.getLabel_name());
                        break;
                    case "零学费留学":
                    case "自招项目\n中外名校联合办学":
                    case "全球名校\n本硕博申请":
                        // Line breaks are removed before passing the label. For example,
                        // "全球名校\n本硕博申请" becomes "全球名校本硕博申请", followed by the value 1.
                        SkipUtils.school_guowai_list(getActivity(), data.getLabel_name().replace("\n", ""), 1);
                        break;
                    case "留学服务":
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("title", data.getLabel_name());
                        // Sends an empty area type and area_id -1 along with the label as title.
                        bundle2.putString("area_type", "");
                        bundle2.putInt("area_id", -1);
                        Utils.navigation(getActivity(), "/app/TeachersListActivity", bundle2);
                        break;
                    case "高考志愿\n名师一对一":
                        Utils.navigation(getActivity(), "/app/TeacherOne2OneActivity");
                        break;
                    case "大学名师课堂":
                        Utils.navigation(getActivity(), "/app/TeacherLeasonsActivity");
                        break;
                    // The art exam cases all open the same search page. Each passes its label
                    // without the line break as the title.
                    case "艺体统考根据\n分数选大学":

                        Bundle bundle6 = new Bundle();
                        bundle6.putString("title", "艺体统考根据分数选大学");
                        Utils.navigation(getActivity(), "/app/SearchArtExamActivity", bundle6);

                        break;
                    case "艺考大学综合分\n计算方式查询":

                        Bundle bundle7 = new Bundle();
                        bundle7.putString("title", "艺考大学综合分计算方式查询");
                        Utils.navigation(getActivity(), "/app/SearchArtExamActivity", bundle7);

                        break;
                    case "高考志愿智能生成":
                        Bundle bundle8 = new Bundle();
                        bundle8.putString("title", "高考志愿智能生成");
                        Utils.navigation(getActivity(), "/app/SearchArtExamActivity", bundle8);
                        break;
                    case "艺术校考合格证排\n序智能生成志愿":

                        Bundle bundle9 = new Bundle();
                        bundle9.putString("title", "艺术校考合格证排序智能生成志愿");
                        Utils.navigation(getActivity(), "/app/SearchArtExamActivity", bundle9);

                        break;
                    default:
                        Utils.navigation(getActivity(), "/app/SearchArtExamActivity");
                        break;
                }
            }
        });

        // Initial request; its reply arrives in main_success.
        mPresenter.get_main();


    }

    /**
     * Always returns true, so every tag click is handled.
     */
    private boolean check_login() {
        return true;
    }

    /**
     * Holds the latest home response; it stays null until the first success.
     */
    BaseModelData base_data;

    /**
     * Rebuilds the banner from data.banner image URLs and the notice row from data.gonggao titles.
     * It replaces row 3 only when ads are present, and refreshes each row it changes.
     */
    @Override
    public void main_success(BaseModelData data) {
        base_data = data;
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < data.banner.size(); i++) {
            urls.add(data.banner.get(i).getImg());
        }

        // Removing and re-adding at index 0 keeps the row count at five, so later indexes stay
        // valid.
        list.remove(0);
        list.add(0, new MainInfoData(urls));
        mAdapter.refreshNotifyItemChanged(0);

        if (data.gonggao != null)
            gonggaoBeans.addAll(data.gonggao);
        List<String> notice_titles = new ArrayList<>();
        // A null or empty gonggao leaves the notice row with no titles.
        if (ObjectUtils.isNotEmpty(data.gonggao))
            for (int i = 0; i < data.gonggao.size(); i++) {
                notice_titles.add(data.gonggao.get(i).getTitle());
            }

        list.remove(1);
        list.add(1, new MainInfoData(notice_titles, MainInfoData.Notice));

        List<MainData.GuanggaoBean> guanggao = data.guanggao;

        mAdapter.refreshNotifyItemChanged(1);

        // Only the first ad's image is used. With no ads, row 3 keeps its current image.
        if (ObjectUtils.isNotEmpty(guanggao)) {
            list.remove(3);
            list.add(3, new MainInfoData(data.guanggao.get(0).getImg()));
            mAdapter.refreshNotifyItemChanged(3);
        }

    }


    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Does nothing; all loading starts in initData.
     */
    @Override
    protected void lazyLoadData() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Binds views onto the root view that the superclass created from initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown. Afterwards rv and srl must not be used.
        unbinder.unbind();
    }
}
