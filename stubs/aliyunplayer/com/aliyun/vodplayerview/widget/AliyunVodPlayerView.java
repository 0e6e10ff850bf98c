// Plain stand-in for the Aliyun player demo's AliyunVodPlayerView (com.aliyun.vodplayerview.widget), not served by Maven Central: a renderer that draws no video, only the members this app calls.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.utils.VcPlayerLog;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.tipsview.TrailersView;

/**
 * The video player view. It decodes and draws nothing: it takes the source, "prepares" it (on the
 * next main-loop turn), and while playing its position moves on with {@link SystemClock#uptimeMillis()}.
 * With a preview limit ({@link #startTrailersView}) playback stops at the limit, the buy notice
 * shows and the app's OnVIPClickListener hears onFinish(); its buy button calls onPay().
 * A vertical drag on the left half changes the brightness and tells the app's OnScreenBrightnessListener.
 */
public class AliyunVodPlayerView extends RelativeLayout {

    /** Colour theme of the controls. */
    public enum Theme {
        Blue
    }

    public interface OnScreenBrightnessListener {
        /** {@code brightness} is 0..255. */
        void onScreenBrightness(int brightness);
    }

    private static final int IDLE = 0;
    private static final int PREPARING = 1;
    private static final int PREPARED = 2;
    private static final int STARTED = 3;
    private static final int PAUSED = 4;
    private static final int STOPPED = 5;
    private static final int ERROR = 6;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ControlView mControlView;
    private final TrailersView mTrailersView;
    private PlayerConfig mPlayerConfig = new PlayerConfig();
    private UrlSource mSource;
    private boolean mAutoPlay;
    private int mState = IDLE;
    private long mPositionMs;
    private long mPlayingSince;
    private boolean mResumeOnResume;

    private boolean mTrailer;
    private int mTrailerMs;
    private boolean mTrailerEnded;
    private TrailersView.OnVIPClickListener mVipListener;

    private OnScreenBrightnessListener mBrightnessListener;
    private int mScreenBrightness;
    private boolean mBrightnessDrag;
    private float mDragStartY;
    private int mDragStartBrightness;

    private final Runnable mPrepared = new Runnable() {
        @Override
        public void run() {
            if (mState == PREPARING) {
                mState = PREPARED;
                if (mAutoPlay) {
                    start();
                }
            }
        }
    };

    private final Runnable mTrailerCheck = new Runnable() {
        @Override
        public void run() {
            checkTrailer();
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mControlView = new ControlView(context);
        LayoutParams top = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        top.addRule(ALIGN_PARENT_TOP);
        addView(mControlView, top);
        mTrailersView = new TrailersView(context);
        mTrailersView.setVisibility(GONE);
        addView(mTrailersView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mScreenBrightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
    }

    // ---------------------------------------------------------------- settings

    /** Cache of played media; the stand-in downloads nothing, so there is nothing to keep. */
    public void setPlayingCache(boolean enable, String saveDir, int maxDurationSeconds, long maxSizeMB) {
    }

    /** Colour of the controls; the stand-in's few controls have one look. */
    public void setTheme(Theme theme) {
    }

    /** Replay from the start on completion; the stand-in cannot know a stream's length, so it never completes. */
    public void setCirclePlay(boolean circlePlay) {
    }

    /** Start as soon as a source is prepared (and again on onResume). */
    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    /** Cover picture shown before playback; the stand-in draws nothing. */
    public void setCoverUri(String uri) {
    }

    public PlayerConfig getPlayerConfig() {
        return mPlayerConfig;
    }

    public void setPlayerConfig(PlayerConfig config) {
        mPlayerConfig = config != null ? config : new PlayerConfig();
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        mBrightnessListener = listener;
    }

    /** Current brightness (0..255): where the next brightness drag starts. */
    public void setScreenBrightness(int brightness) {
        mScreenBrightness = Math.max(0, Math.min(255, brightness));
    }

    /** Volume in percent; the stand-in plays no sound. */
    public void setCurrentVolume(int volumePercent) {
    }

    public ControlView getControlView() {
        return mControlView;
    }

    // ---------------------------------------------------------------- source and playback

    /** Takes the source and prepares it; with auto-play on it then starts. An empty address is an error. */
    public void setLocalSource(UrlSource source) {
        mHandler.removeCallbacks(mPrepared);
        mHandler.removeCallbacks(mTrailerCheck);
        mSource = source;
        mPositionMs = 0;
        mTrailerEnded = false;
        mTrailersView.setVisibility(GONE);
        if (source == null || TextUtils.isEmpty(source.getUri())) {
            mState = ERROR;
            VcPlayerLog.e("AliyunVodPlayerView", "no play address");
            return;
        }
        mState = PREPARING;
        mHandler.post(mPrepared);
    }

    public void start() {
        if (mState != PREPARED && mState != PAUSED && mState != STOPPED) {
            return;
        }
        if (mTrailer && mTrailerEnded) {
            return;
        }
        mState = STARTED;
        mPlayingSince = SystemClock.uptimeMillis();
        checkTrailer();
    }

    public void pause() {
        if (mState == STARTED) {
            mPositionMs = getCurrentPosition();
            mState = PAUSED;
            mHandler.removeCallbacks(mTrailerCheck);
        }
    }

    public void stop() {
        if (mState == STARTED || mState == PAUSED || mState == PREPARED) {
            mState = STOPPED;
            mPositionMs = 0;
            mHandler.removeCallbacks(mTrailerCheck);
        }
    }

    public void seekTo(int positionMs) {
        if (mState != PREPARED && mState != STARTED && mState != PAUSED) {
            return;
        }
        mPositionMs = Math.max(0, positionMs);
        mPlayingSince = SystemClock.uptimeMillis();
        if (mState == STARTED) {
            checkTrailer();
        } else if (mTrailer && mPositionMs >= mTrailerMs) {
            endTrailer();
        }
    }

    public boolean isPlaying() {
        return mState == STARTED;
    }

    /** Playback position in ms. */
    public long getCurrentPosition() {
        return mState == STARTED ? mPositionMs + SystemClock.uptimeMillis() - mPlayingSince : mPositionMs;
    }

    // ---------------------------------------------------------------- preview limit

    /** With {@code enable}, playback stops after {@code previewMs} and the buy notice shows. */
    public void startTrailersView(boolean enable, int previewMs) {
        mTrailer = enable;
        mTrailerMs = previewMs;
        mTrailerEnded = false;
        mTrailersView.setVisibility(GONE);
        checkTrailer();
    }

    public void setOnVIPClickListener(TrailersView.OnVIPClickListener listener) {
        mVipListener = listener;
        mTrailersView.setOnVIPClickListener(listener);
    }

    /** Lifts the preview limit (the video has been bought) and hides the buy notice. */
    public void trailersClosed() {
        mTrailer = false;
        mTrailerEnded = false;
        mHandler.removeCallbacks(mTrailerCheck);
        mTrailersView.setVisibility(GONE);
    }

    private void checkTrailer() {
        mHandler.removeCallbacks(mTrailerCheck);
        if (!mTrailer || mState != STARTED) {
            return;
        }
        long position = getCurrentPosition();
        if (position >= mTrailerMs) {
            endTrailer();
        } else {
            mHandler.postDelayed(mTrailerCheck, mTrailerMs - position);
        }
    }

    private void endTrailer() {
        mHandler.removeCallbacks(mTrailerCheck);
        mPositionMs = mTrailerMs;
        mState = PAUSED;
        mTrailerEnded = true;
        mTrailersView.setVisibility(VISIBLE);
        mTrailersView.bringToFront();
        if (mVipListener != null) {
            mVipListener.onFinish();
        }
    }

    // ---------------------------------------------------------------- host lifecycle

    /** Plays on if onStop paused the video, or starts a prepared source when auto-play is on. */
    public void onResume() {
        if (mResumeOnResume || (mState == PREPARED && mAutoPlay)) {
            start();
        }
        mResumeOnResume = false;
    }

    public void onStop() {
        if (mState == STARTED) {
            pause();
            mResumeOnResume = true;
        }
    }

    public void onDestroy() {
        mHandler.removeCallbacks(mPrepared);
        mHandler.removeCallbacks(mTrailerCheck);
        mState = IDLE;
        mSource = null;
    }

    /** The stand-in has no full-screen mode of its own, so every key is left to the host. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mBrightnessDrag = event.getX() < getWidth() / 2f;
                mDragStartY = event.getY();
                mDragStartBrightness = mScreenBrightness;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mBrightnessDrag && getHeight() > 0) {
                    int brightness = mDragStartBrightness + (int) ((mDragStartY - event.getY()) * 255 / getHeight());
                    brightness = Math.max(0, Math.min(255, brightness));
                    if (brightness != mScreenBrightness) {
                        mScreenBrightness = brightness;
                        if (mBrightnessListener != null) {
                            mBrightnessListener.onScreenBrightness(brightness);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                mBrightnessDrag = false;
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mBrightnessDrag = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
