// Plain stand-in for the Aliyun player's PlayerConfig (com.aliyun.player.nativeclass), not served by Maven Central: only the fields this app sets.
package com.aliyun.player.nativeclass;

/** Player settings; the stand-in keeps them but, drawing nothing, has no use for them. */
public class PlayerConfig {
    /** Longest delay of a live stream, in ms. */
    public int mMaxDelayTime = 5000;
    /** Whether SEI data in the stream is reported. */
    public boolean mEnableSEI = false;
}
