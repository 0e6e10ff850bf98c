// Stand-in for the legacy WeChat SDK (com.tencent.mm.sdk, libammsdk), not served by Maven Central: only the members this app calls; it hands the work to the served WeChat opensdk.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/** A channel to the WeChat app. */
public interface IWXAPI {
    /** True when a WeChat app is on the phone. */
    boolean isWXAppInstalled();

    /** Hands the request to WeChat; false when WeChat could not take it. */
    boolean sendReq(SendMessageToWX.Req req);
}
