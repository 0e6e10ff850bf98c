/*
 * Callback for ConnectivityManager.requestNetwork. When a network becomes available, it cancels
 * and clears the router's pending timeout thread and then passes the network to the listener.
 */
package com.unicom.xiaowo.login.network;

import android.net.ConnectivityManager;
import android.net.Network;

final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {

	private NetworkRouter manager;
	private RouteCallback listener;

	NetworkAvailableCallback(NetworkRouter manager, RouteCallback listener) {
		this.manager = manager;
		this.listener = listener;
	}

	@Override
	public final void onAvailable(Network mNetwork) {
		super.onAvailable(mNetwork);

		try {
			// A null routeThread means the request was already settled or released, so a late
			// onAvailable reports nothing; an exception while cancelling reports failure instead.
			if (manager.routeThread != null) {
				manager.routeThread.cancel();
				manager.routeThread = null;
				if (listener != null) {
					listener.onRouteResult(true, mNetwork);
				}
			}
		} catch (Exception e) {
			if (listener != null) {
				listener.onRouteResult(false, null);
			}
		}
	}

}
