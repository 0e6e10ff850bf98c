// Plain stand-in for the Aliyun player demo's PlayParameter (com.aliyun.vodplayerview.constants), not served by Maven Central: only the members this app uses.
package com.aliyun.vodplayerview.constants;

public class PlayParameter {

    /** Address of the video to play next; the app writes it before setting the source. */
    public static String PLAY_PARAM_URL = "";

    private PlayParameter() {
    }
}
