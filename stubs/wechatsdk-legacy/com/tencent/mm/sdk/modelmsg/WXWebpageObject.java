// Stand-in for the legacy WeChat SDK (com.tencent.mm.sdk, libammsdk), not served by Maven Central: only the members this app calls; it hands the work to the served WeChat opensdk.
package com.tencent.mm.sdk.modelmsg;

/** A web page to share. */
public class WXWebpageObject {
    public String webpageUrl;
}
