package com.unicom.xiaowo.login.network;

import android.net.Network;

/**
 * Result of routing traffic over the mobile network: ok with the network to use (null on the
 * pre-Lollipop path, where the route is set on the connection manager), or not ok.
 */
interface RouteCallback {
	void onRouteResult(boolean ok, Network network);
}
