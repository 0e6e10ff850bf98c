package me.work.pay.congmingpay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

import me.work.pay.congmingpay.app.BApplication;
import me.work.pay.congmingpay.app.EventBusTags;

/**
 * WeChat calls this activity back (by the name {@code <app package>.wxapi.WXEntryActivity}) when a
 * share made with {@link me.work.pay.congmingpay.app.WxShareUtils#share_xcx} ends. The result goes to
 * ConfirmOrderActivity as EventBus message {@link EventBusTags#share_result} (obj: true when the share
 * was sent), which then takes the order free of charge. Shows nothing and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, BApplication.wx_appid, true);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // An intent that is not WeChat's (or fails its checksum) is ignored.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            Message msg = Message.obtain();
            msg.what = EventBusTags.share_result;
            msg.obj = resp.errCode == BaseResp.ErrCode.ERR_OK;
            EventBus.getDefault().post(msg, "/app/ConfirmOrderActivity");
        }
        finish();
    }
}
