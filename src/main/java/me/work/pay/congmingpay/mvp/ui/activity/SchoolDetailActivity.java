/*
 * Detail screen for one school, seeded from the SchoolData passed as the "detail" extra. initData
 * reads the extras into fields, fills the header, and asks the presenter for the full detail and
 * for collection data. The callbacks then update shared state: get_school_detail stores the
 * teachers, replaces schoolData and builds the two-tab pager, and normal_user stores baseModelData
 * and the follow label. The submit button reads is_liuxue and baseModelData to pick its
 * destination. A pay_result event asks for collection data again.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.app.EventBusTags;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.GlideRoundTransform;
import me.work.pay.congmingpay.app.utils.SkipUtils;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerSchoolDetailComponent;
import me.work.pay.congmingpay.mvp.contract.SchoolDetailContract;
import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;
import me.work.pay.congmingpay.mvp.model.entity.TabEntity;
import me.work.pay.congmingpay.mvp.presenter.SchoolDetailPresenter;
import me.work.pay.congmingpay.mvp.ui.adapter.ViewPagerAdapter;
import me.work.pay.congmingpay.mvp.ui.fragment.SchoolDetailLeftFragment;
import me.work.pay.congmingpay.mvp.ui.fragment.SchoolDetailRightFragment;

import org.simple.eventbus.Subscriber;

@Route(path = "/app/SchoolDetailActivity")
public class SchoolDetailActivity extends BaseActivity<SchoolDetailPresenter> implements SchoolDetailContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.school_iv)
    ImageView schoolIv;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.school_tag_tv)
    TextView schoolTagTv;
    @BindView(R.id.hezuo_iv)
    ImageView hezuoIv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.gz_tv)
    TextView gzTv;
    @BindView(R.id.gonggao_tv)
    TextView gonggaoTv;
    @BindView(R.id.tabMode)
    CommonTabLayout tabMode;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.teacher_iv)
    ImageView teacherIv;
    @BindView(R.id.zx_tv)
    TextView zxTv;
    /**
     * Appended to in get_school_detail, in the same order as the two tab titles.
     */
    ArrayList<BaseFragment> viewPagerFragments = new ArrayList<>();
    SchoolData schoolData;
    /**
     * These empty defaults are overwritten in initData by getStringExtra, which returns null for
     * an absent extra.
     */
    String zhuanye_id = "";
    String yuanxiao_id = "";
    String shengfen_id = "";

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Logo requests crop to centre and round the corners with radius 5. The logo drawable shows
     * while loading and on error, and every size is cached on disk.
     */
    RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(new GlideRoundTransform(5));

    /**
     * Chooses the submit button's text, its visibility rule and its branch.
     */
    boolean is_liuxue = false;

    String confirm_id = "";

    String chengji_id = "";

    String confirm_type = "";

    String result_type = "";

    /**
     * A fresh instance until normal_user delivers data, so an early tap on submit reads its
     * default is_abroad and is_line values.
     */
    BaseModelData baseModelData = new BaseModelData();

    /**
     * Replaced by the server's teacher list, which may be null; skip_chat and the visibility check
     * both test for that.
     */
    List<SchoolData.SchoolTeacherBean> teacherBeans = new ArrayList<>();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSchoolDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_school_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        confirm_type = getIntent().getStringExtra("type");

        // The screen needs this extra, because the lines below dereference schoolData directly.
        schoolData = (SchoolData) getIntent().getSerializableExtra("detail");

        chengji_id = getIntent().getStringExtra("chengji_id");

        result_type = getIntent().getStringExtra("result_type");

        confirm_id = getIntent().getStringExtra("id");

        is_liuxue = getIntent().getBooleanExtra("is_liuxue", false);

        schoolNameTv.setText(schoolData.getName());

        schoolTagTv.setText(schoolData.getTags());

        zhuanye_id = getIntent().getStringExtra("zhuanye");

        yuanxiao_id = getIntent().getStringExtra("yuanxiao");

        shengfen_id = getIntent().getStringExtra("xuexiao");

        Glide.with(this).load(schoolData.getLogo()).apply(options).into(schoolIv);

        // The badge shows only when getMoney() is non-empty.
        hezuoIv.setVisibility(!TextUtils.isEmpty(schoolData.getMoney()) ? View.VISIBLE : View.GONE);

        setTitle(schoolData.getName());

        // Two titles for the two fragments that get_school_detail adds, in the same order.
        mTabEntities.add(new TabEntity("首页"));
        mTabEntities.add(new TabEntity("校园风光"));

        boolean donot_show = getIntent().getBooleanExtra("donot_show", false);

        // Without the is_liuxue flag, the button is visible only when chengji_id is present and
        // donot_show is false. With the flag, visibility stays as the layout set it.
        if (!is_liuxue) {
            submitTv.setVisibility(!TextUtils.isEmpty(chengji_id) ? View.VISIBLE : View.GONE);

            // donot_show overrides a present chengji_id and hides the button.
            if (donot_show) submitTv.setVisibility(View.GONE);
        }

        submitTv.setText(is_liuxue ? "我要报名" : "预测投档线");

        // Routing example: with is_liuxue true and is_abroad 1, a tap does nothing. With is_liuxue
        // false and is_line 2, it opens ConfirmOrderActivity with every id. Any other is_line
        // value opens ArtResultActivity with only detail and chengji_id.
        submitTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (is_liuxue) {
                if (baseModelData.is_abroad != 1) {
                    // The abroad path forwards only type, id and the school; none of the score or
                    // major ids go with it.
                    bundle.putString("type", confirm_type);
                    bundle.putString("id", confirm_id);
                    bundle.putSerializable("detail", schoolData);
                    Utils.navigation(getActivity(), "/app/ConfirmOrderActivity", bundle);
                }
            } else {
                if (baseModelData.is_line == 2) {
                    bundle.putString("type", confirm_type);
                    bundle.putString("id", confirm_id);
                    bundle.putSerializable("detail", schoolData);
                    bundle.putString("chengji_id", chengji_id);
                    bundle.putString("zhuanye", zhuanye_id);
                    bundle.putString("yuanxiao", yuanxiao_id);
                    bundle.putString("xuexiao", shengfen_id);
                    bundle.putString("result_type",result_type);
                    Utils.navigation(getActivity(), "/app/ConfirmOrderActivity", bundle);
                } else {
                    bundle.putSerializable("detail", schoolData);
                    bundle.putString("chengji_id", chengji_id);
                    Utils.navigation(getActivity(), "/app/ArtResultActivity", bundle);
                }
            }
        });

        // The result comes back through sc_result, which only relabels the button.
        gzTv.setOnClickListener(v -> mPresenter.shoucang(schoolData.getId(), 2, false));

        // The pager is not built until this request answers in get_school_detail.
        mPresenter.school_detail(schoolData.getId());

        teacherIv.setOnClickListener(v -> skip_chat());

        zxTv.setOnClickListener(v -> skip_chat());

        // The type is passed as the string "2", while shoucang takes the int 2.
        mPresenter.school_collection(schoolData.getId(), "2");
    }

    private void skip_chat() {
        if (teacherBeans!=null&&teacherBeans.size()>0){
            // Only the first teacher's chat account is used.
            SkipUtils.chat(this,teacherBeans.get(0).getJpush_user());
        }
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void sc_result(boolean result) {
        // true shows 已关注; false shows 关注.
        gzTv.setText(result ? "已关注" : "关注");
    }

    @Override
    public void normal_user(CommonData<BaseModelData> data) {
        if (data.data == null) return; // a failed request keeps the defaults
        baseModelData = data.data;
        // The string compare is null-safe: anything but "1", including null, shows 关注.
        gzTv.setText("1".equals(data.data.is_collection) ? "已关注" : "关注");
    }

    @Override
    public void get_school_detail(SchoolData school) {
        if (school != null) {
            // May be null; is_show below treats null and empty alike and hides both chat entry
            // points.
            teacherBeans = school.getSchool_teacher();

            boolean is_show = teacherBeans!=null&&teacherBeans.size()>0;

            teacherIv.setVisibility(is_show?View.VISIBLE:View.GONE);

            zxTv.setVisibility(is_show?View.VISIBLE:View.GONE);

            // From here on, clicks and events use the server's SchoolData instead of the one from
            // the intent.
            schoolData = school;
            // Here the collection flag is an int compared with 1, unlike the string field in
            // normal_user.
            gzTv.setText(school.getIs_collection() == 1 ? "已关注" : "关注");
            // The notice row shows only when the activity text is non-empty.
            gonggaoTv.setVisibility(!TextUtils.isEmpty(schoolData.getActivity())?View.VISIBLE:View.GONE);
            gonggaoTv.setText(schoolData.getActivity());
            tabMode.setTabData(mTabEntities);
            // The left tab gets the whole SchoolData, the right tab only its id.
            viewPagerFragments.add(SchoolDetailLeftFragment.newInstance(schoolData));
            viewPagerFragments.add(SchoolDetailRightFragment.newInstance(schoolData.getId()));
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter<>(getSupportFragmentManager());
            viewPagerAdapter.setFragments(viewPagerFragments);
            // This listener and the page-change listener below keep the tabs and pages in step
            // both ways.
            tabMode.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    viewpager.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    tabMode.setCurrentTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The adapter is set after both listeners are in place, so the first selected page
            // already syncs the tab.
            viewpager.setAdapter(viewPagerAdapter);
        }
    }

    /**
     * Only messages tagged with this route arrive. pay_result asks for collection data again,
     * using the id of whatever schoolData holds now.
     */
    @Subscriber(tag = "/app/SchoolDetailActivity")
    public void onEvents(Message msg) {
        switch (msg.what) {
            case EventBusTags.pay_result:
                mPresenter.school_collection(schoolData.getId(), "2");
                break;
        }
    }
}
