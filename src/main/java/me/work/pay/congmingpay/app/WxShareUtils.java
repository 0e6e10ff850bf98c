/*
 * Sends WeChat share requests through two SDK generations. share_xcx uses the opensdk classes to
 * share a mini-program card to a chat, with a bundled image as its cover. shareWeb uses the older
 * sdk package to share a web link, but only if the WeChat app is installed. Neither method keeps
 * state; each builds its own API object, message and request, and hands the request to WeChat.
 */
package me.work.pay.congmingpay.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import me.work.pay.congmingpay.R;

public class WxShareUtils {
    /**
     * 分享微信小程序
     */
    public static void share_xcx(Context context) {
        // The third argument turns on signature checking; the app must be registered under the
        // same app id before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(context, BApplication.wx_appid, true);
        api.registerApp(BApplication.wx_appid);

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
        // The mini-program page gets a scene parameter holding the value saved under "code", so
        // the opened page receives this user's code.
        miniProgramObj.path = "pages/home/home?scene=" + SPUtils.getInstance().getString("code");//小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "高考成绩一键填报";
        msg.description = "this is miniProgram's description";
        // 小程序消息封面图片
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.share_xcx);
        // The cover is scaled to 200 by 200 and compressed; the full-size decode is recycled right
        // after, because only the scaled copy is used.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        bmp.recycle();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100 keeps the cover sharp; thumbData carries the raw bytes of this
        // stream.
        thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        msg.thumbData = baos.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.scene = SendMessageToWX.Req.WXSceneSession;//分享到会话
        req.message = msg;
        api.sendReq(req);
    }

    /**
     * The thumbnail comes from the caller's bitmap as given, and the request goes out only when
     * the app is present.
     */
    public static void shareWeb(Context context, String media_url, String title, String des, Bitmap bitmap){
        com.tencent.mm.sdk.openapi.IWXAPI api = com.tencent.mm.sdk.openapi.WXAPIFactory.createWXAPI(context, BApplication.wx_appid);

        if (!api.isWXAppInstalled()){
            ToastUtils.showShort("您还没有安装微信");
        }else {
            com.tencent.mm.sdk.modelmsg.WXWebpageObject webpageObject= new com.tencent.mm.sdk.modelmsg.WXWebpageObject();
            webpageObject.webpageUrl=media_url;
            com.tencent.mm.sdk.modelmsg.WXMediaMessage msg=new com.tencent.mm.sdk.modelmsg.WXMediaMessage(webpageObject);
            msg.title = title;
            msg.description = des;

            msg.setThumbImage(bitmap);
            com.tencent.mm.sdk.modelmsg.SendMessageToWX.Req req=new com.tencent.mm.sdk.modelmsg.SendMessageToWX.Req();
            req.transaction ="webpage";
            req.message=msg;
            // Scene 0 is the chat-session scene, the same target that share_xcx picks by name.
            req.scene=0;
            api.sendReq(req);

        }
    }
}
