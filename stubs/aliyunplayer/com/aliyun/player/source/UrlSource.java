// Plain stand-in for the Aliyun player's UrlSource (com.aliyun.player.source), not served by Maven Central: only the members this app calls.
package com.aliyun.player.source;

/** A play source given by its address. */
public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
