// Stand-in for the legacy WeChat SDK (com.tencent.mm.sdk, libammsdk), not served by Maven Central: only the members this app calls; it hands the work to the served WeChat opensdk.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    /** An API for the app registered at WeChat as appId; requests go through the served opensdk. */
    public static IWXAPI createWXAPI(Context context, String appId) {
        final com.tencent.mm.opensdk.openapi.IWXAPI api =
                com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return api.isWXAppInstalled();
            }

            @Override
            public boolean sendReq(SendMessageToWX.Req req) {
                return api.sendReq(toOpenSdk(req));
            }
        };
    }

    private static com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req toOpenSdk(SendMessageToWX.Req req) {
        WXMediaMessage m = req.message;
        com.tencent.mm.opensdk.modelmsg.WXMediaMessage message = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage();
        if (m != null) {
            if (m.mediaObject instanceof WXWebpageObject) {
                com.tencent.mm.opensdk.modelmsg.WXWebpageObject page = new com.tencent.mm.opensdk.modelmsg.WXWebpageObject();
                page.webpageUrl = ((WXWebpageObject) m.mediaObject).webpageUrl;
                message.mediaObject = page;
            }
            message.title = m.title;
            message.description = m.description;
            message.thumbData = m.thumbData;
        }
        com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req out = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
        out.transaction = req.transaction;
        out.message = message;
        out.scene = req.scene;
        return out;
    }
}
