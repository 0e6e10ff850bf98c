package com.unicom.xiaowo.login.network;

/**
 * Gives up on a mobile-network request that has not been answered in time: unless cancelled
 * first, it releases the router's request and reports failure.
 */
final class RouteTimeoutThread extends Thread {

	private static final long TIMEOUT_MS = 5000L;

	private final NetworkRouter router;
	private final RouteCallback listener;
	private volatile boolean cancelled;

	RouteTimeoutThread(NetworkRouter router, RouteCallback listener) {
		super("RouteTimeoutThread");
		this.router = router;
		this.listener = listener;
		setDaemon(true);
	}

	void cancel() {
		cancelled = true;
		interrupt();
	}

	@Override
	public void run() {
		try {
			Thread.sleep(TIMEOUT_MS);
		} catch (InterruptedException e) {
			return;
		}
		if (cancelled || router.routeThread != this) {
			return;
		}
		// Clear the router's reference first, so a late onAvailable no longer reports success.
		router.routeThread = null;
		router.release();
		if (listener != null) {
			listener.onRouteResult(false, null);
		}
	}
}
