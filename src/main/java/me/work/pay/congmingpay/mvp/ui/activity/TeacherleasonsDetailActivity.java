/*
 * Plays a lesson video, with a purchase flow and a favorite toggle. The injected mPresenter loads
 * video info by the intent's id and answers through update. The activity also implements the
 * school-detail view, whose sc_result sets the favorite icon for requests sent through
 * mSchoolDetailPresenter. update fills the text views, stores the video path in the static
 * PlayParameter.PLAY_PARAM_URL, builds the play source from it, and then starts or closes a trial
 * based on the order flag. Each purchase button opens ConfirmOrderActivity through to_pay, and a
 * pay_result event reloads the video info; lifecycle and configuration callbacks keep the player
 * and the portrait or landscape layout in step.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.utils.VcPlayerLog;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.view.tipsview.TrailersView;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

import me.work.pay.congmingpay.app.EventBusTags;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.di.component.DaggerTeacherleasonsDetailComponent;
import me.work.pay.congmingpay.mvp.contract.SchoolDetailContract;
import me.work.pay.congmingpay.mvp.contract.TeacherleasonsDetailContract;
import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;
import me.work.pay.congmingpay.mvp.model.entity.VideoInfoData;
import me.work.pay.congmingpay.mvp.presenter.SchoolDetailPresenter;
import me.work.pay.congmingpay.mvp.presenter.TeacherleasonsDetailPresenter;

import org.simple.eventbus.Subscriber;

/**
 * Serves as the view of both contracts, so the component is given this activity twice, once as
 * view and once as view2.
 */
@Route(path = "/app/TeacherleasonsDetailActivity")
public class TeacherleasonsDetailActivity extends BaseActivity<TeacherleasonsDetailPresenter>  implements TeacherleasonsDetailContract.View, SchoolDetailContract.View {

    public static final String TRANSITION = "TRANSITION";
    public static final String IMG_TRANSITION = "IMG_TRANSITION";

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.detail_player)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.read_tv)
    TextView mReadTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.iv_fav)
    ImageView mIvFav;
    @BindView(R.id.teacher_name_tv)
    TextView mTeacherNameTv;

    /**
     * Taken from the intent extras and reused for the video request, the favorite calls and the
     * order screen.
     */
    private String id;
    private String type;
    boolean is_pay=false;

    /**
     * Last video info delivered to update; until then it is null, and landscape mode falls back to
     * an empty title.
     */
    private VideoInfoData data;
    /**
     * Built on the first call to showPayDialog and reused after that.
     */
    private AlertDialog dialog;
    private boolean isTransition;
    private Transition transition;
    private ImageView imageView;
    /**
     * Filled by the same component inject call that sets mPresenter.
     */
    @Inject
    SchoolDetailPresenter mSchoolDetailPresenter;

    private boolean isPlay=false;
    private boolean isPause=false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherleasonsDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .view2(this)
                .build()
                .inject(this);
        // getStringExtra returns null when an extra is absent, so type and id may be null.
        type=getIntent().getStringExtra("type");
        id=getIntent().getStringExtra("id");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_teacherleasons_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The player gets its source only in update, after this request answers.
        mPresenter.videoInfo(id);
        initAliyunPlayerView();
        payBtn.setOnClickListener(v -> {
            to_pay();
        });
        mSchoolDetailPresenter.school_collection(id,"1");
    }


    /**
     * Configures the player view: it keeps the screen on, leaves the local cache disabled, applies
     * the blue theme and looping, leaves auto-play off, mirrors brightness gestures to the window,
     * and sets the initial volume from the music stream.
     */
    private void initAliyunPlayerView() {
        AudioManager mAudioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        //设置保持屏幕常亮
        mAliyunVodPlayerView.setKeepScreenOn(true);
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        sdDir += "/test_save_cache";

        //设置播放缓存路径（本地缓存开启后才有用）
        mAliyunVodPlayerView.setPlayingCache(false, sdDir, 60 * 60/*时长, s */, 300/*大小，MB*/);
        //设置加载等待页的style
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        mAliyunVodPlayerView.setCirclePlay(true);
        // Auto-play stays off here; onResume turns it on and onStop turns it off again.
        mAliyunVodPlayerView.setAutoPlay(false);
        //调节亮度。 调节aliplayer的亮度。
        mAliyunVodPlayerView.setOnScreenBrightness(new AliyunVodPlayerView.OnScreenBrightnessListener() {
            @Override
            public void onScreenBrightness(int brightness) {
                setWindowBrightness(brightness);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(brightness);

                }
            }
        });
        // Converts the stream volume to an integer percent of its range, e.g. volume 7 of a
        // maximum 15 gives 700 / 15 = 46.
        mAliyunVodPlayerView.setCurrentVolume(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 /
                mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Treats brightness as a 0 to 255 value and maps it to the window's 0 to 1 screenBrightness,
     * e.g. 128 gives about 0.502.
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        float f = brightness/255.0f;
        lp.screenBrightness = f;
        window.setAttributes(lp);
    }

    //流视频设置播放源
    private void setPlaySource() {
        UrlSource urlSource = new UrlSource();
        // Reads the static URL set in update, so update must assign PLAY_PARAM_URL before calling
        // this.
        urlSource.setUri(PlayParameter.PLAY_PARAM_URL);
        int maxDelayTime = 5000;
        //设置播放源
        if (mAliyunVodPlayerView != null) {
            PlayerConfig playerConfig = mAliyunVodPlayerView.getPlayerConfig();
            // The player's config object is changed (5000 as mMaxDelayTime, SEI on) and written
            // back before the source is set.
            playerConfig.mMaxDelayTime = maxDelayTime;
            playerConfig.mEnableSEI = true;
            mAliyunVodPlayerView.setPlayerConfig(playerConfig);
            mAliyunVodPlayerView.setLocalSource(urlSource);
        }
    }

    /**
     * true starts a trial that leads to the purchase page; false closes any trial, e.g. after a
     * reload shows the order flag is no longer "2".
     */
    private void initEvent(boolean isTrailer) {
        if(isTrailer){
            //开启试看,并将在10秒后显示购买对话框
            mAliyunVodPlayerView.startTrailersView(true, 10000);
            //当试看开启后,需设置回调,监听点击"充值会员"按钮
            mAliyunVodPlayerView.setOnVIPClickListener(new TrailersView.OnVIPClickListener() {
                @Override
                public void onPay() {
                    //跳转页面
                    to_pay();
                }

                @Override
                public void onFinish() {

                }
            });
        }else{
            mAliyunVodPlayerView.trailersClosed();
        }
    }

    @Override
    public void update(VideoInfoData data) {
        this.data=data;
        setView(data);
        // Shared static state: setPlaySource reads this value, so this assignment must come first.
        PlayParameter.PLAY_PARAM_URL = data.getPath();
        mAliyunVodPlayerView.setCoverUri(data.getPath_img());
        setPlaySource();
        // Only an is_order of exactly "2" starts the trial; any other value, including null,
        // closes it.
        initEvent("2".equals(data.getIs_order()));
    }

    @Override
    public void normal_user(CommonData<BaseModelData> baseModelDataCommonData) {
    }
    //注册事件（记得注销意图）
    @Subscriber(tag = "/app/TeacherleasonsDetailActivity")
    public void onEvents(Message msg) {
          /* 消息类型（必有字段） */
        switch (msg.what) {
            // After a payment result, the info is fetched again so that update refreshes the views
            // and the trial state.
            case EventBusTags.pay_result:
                mPresenter.videoInfo(id);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The layout is reapplied on each resume, as it also is on focus and configuration
        // changes.
        updatePlayerViewMode();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(true);
            mAliyunVodPlayerView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(false);
            mAliyunVodPlayerView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released and the field cleared before super runs; the null checks in the
        // other callbacks then skip the player.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        super.onDestroy();
    }

    /**
     * 按键处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAliyunVodPlayerView != null) {
            // If the player does not handle the key, false is returned and super.onKeyDown is not
            // reached; super runs only when the player handled the key or the player is gone.
            boolean handled = mAliyunVodPlayerView.onKeyDown(keyCode, event);
            if (!handled) {
                return false;
            }
        }
       return super.onKeyDown(keyCode,event);
    }

    //屏幕转动时，如果 Activity 的 configChanges 配置了 orientation，则不会重新调用 onCreate，而是会调用以下方法
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Creates the dialog once and shows it; the positive button goes to to_pay, and the negative
     * one only dismisses.
     */
    private void showPayDialog() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this)
                    .setMessage("试看10秒结束，请购买后继续观看！")
                    .setPositiveButton("去购买", (dialogInterface, i) -> {
                        to_pay();

                    })
                    .setNegativeButton("取消",null)
                    .create();
        }
        dialog.show();
    }

    /**
     * Route to the order screen for the pay button, the trial's pay callback and the dialog,
     * passing the intent's id and type.
     */
    private void to_pay() {
        Bundle bundle=new Bundle();
        bundle.putString("id",id);
        bundle.putString("type",type);
        Utils.navigation(getActivity(),"/app/ConfirmOrderActivity",bundle);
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

    private void setView(VideoInfoData data) {
        mPriceTv.setText("￥"+data.getMoney());
        mTimeTv.setText(data.getCtime()+"上传");
        mTitleTv.setText(data.getTitle());
        // Joins the non-empty school, class and teacher names with "/": school "A", no class and
        // teacher "T" give "A/T", while school "A" alone gives "A/".
        StringBuffer stringBuffer=new StringBuffer();
        if(!TextUtils.isEmpty(data.getSchool_name())){
            stringBuffer.append(data.getSchool_name()+"/");
        }
        if(!TextUtils.isEmpty(data.getClass_name())){
            stringBuffer.append(data.getClass_name()+"/");
        }
        if(!TextUtils.isEmpty(data.getTeacher_name())){
            stringBuffer.append( data.getTeacher_name());
        }
        mTeacherNameTv.setText(stringBuffer);
        mReadTv.setText("销量："+data.getSales_nums());
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void sc_result(boolean collected) {
        // collected picks the icon_fav_ image, otherwise icon_fav.
        if(collected){
            mIvFav.setImageResource(R.mipmap.icon_fav_);
        }else{
            mIvFav.setImageResource(R.mipmap.icon_fav);
        }
    }

    @Override
    public void get_school_detail(SchoolData data) {

    }

    @OnClick({R.id.iv_fav})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fav:
                // Sends the id with 1 and true to the favorite presenter; the icon itself is set
                // only in sc_result.
                mSchoolDetailPresenter.shoucang(id,1, true);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing once the player is destroyed. Portrait shows the toolbar, leaves fullscreen and
     * sizes the player to 16:9 of the screen width, e.g. 1080 px wide gives 9 * 1080 / 16 = 607.5,
     * cut to 607. Landscape hides the toolbar, fills the screen, and adds the fullscreen and
     * immersive flags unless isStrangePhone matches.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                toolbar.setVisibility(View.VISIBLE);
                mAliyunVodPlayerView.getControlView().setBackVisibility(View.GONE);
                mAliyunVodPlayerView.getControlView().setTitle("");
                //取消全屏显示
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                //显示系统ActionBar
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                // The layout params object is changed in place; the cast holds only while the
                // player's parent is a LinearLayout.
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = (int) (9.0f * ScreenUtils.getWidth(this) / 16.0f);
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mAliyunVodPlayerView.getControlView().setBackVisibility(View.VISIBLE);
                // The title comes from the loaded data, or is empty before update has run.
                mAliyunVodPlayerView.getControlView().setTitle(data != null ? data.getTitle() : "");
                //隐藏系统TitleBar
                toolbar.setVisibility(View.GONE);
                //全屏显示
                if (!isStrangePhone()) {
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    //隐藏系统ActionBar
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    //判断异形机型
    protected boolean isStrangePhone() {
        // Matches Build.DEVICE case-insensitively against a fixed list, and two entries also
        // require a matching Build.MANUFACTURER.
        boolean strangePhone = "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER))
                ;
        // Logged on every call, which happens on every landscape layout pass.
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strangePhone);
        return strangePhone;

    }
}
