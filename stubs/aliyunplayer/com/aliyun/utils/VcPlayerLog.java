// Plain stand-in for the Aliyun player's VcPlayerLog (com.aliyun.utils), not served by Maven Central: only the members this app calls.
package com.aliyun.utils;

import android.util.Log;

public class VcPlayerLog {

    private VcPlayerLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
