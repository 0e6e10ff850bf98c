// Stand-in for JPush's JCommonService (cn.jpush.android.service), not served by Maven Central: the app subclasses it only.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push channel's keep-alive service; the in-memory IM cloud needs no connection, so it binds nothing. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
