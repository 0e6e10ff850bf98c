// Stand-in for the legacy WeChat SDK (com.tencent.mm.sdk, libammsdk), not served by Maven Central: only the members this app calls; it hands the work to the served WeChat opensdk.
package com.tencent.mm.sdk.modelmsg;

public final class SendMessageToWX {
    private SendMessageToWX() {
    }

    /** A share request. scene 0 = a chat. */
    public static class Req {
        public String transaction;
        public WXMediaMessage message;
        public int scene;
    }
}
