package com.unicom.xiaowo.login.network;

import android.content.Context;

/**
 * Before Lollipop: switches on the high-priority mobile network and routes the host over it, then
 * reports the outcome.
 */
final class LegacyRouteTask implements Runnable {

	private final NetworkRouter router;
	private final Context context;
	private final String ipDomain;
	private final RouteCallback listener;

	LegacyRouteTask(NetworkRouter router, Context context, String ipDomain, RouteCallback listener) {
		this.router = router;
		this.context = context;
		this.ipDomain = ipDomain;
		this.listener = listener;
	}

	@Override
	public void run() {
		boolean ok = router.connectHipri(context, ipDomain);
		if (listener != null) {
			listener.onRouteResult(ok, null);
		}
	}
}
