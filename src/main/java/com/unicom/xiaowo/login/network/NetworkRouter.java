/*
 * Brings up a mobile data route, with a separate path for each Android version. On Lollipop and
 * later, startNetworkRoute requests a cellular network with internet capability, starts a
 * RouteTimeoutThread, and registers NetworkAvailableCallback. That callback reads and clears
 * routeThread. Older versions run a LegacyRouteTask on a single-thread executor. The singleton
 * keeps the ConnectivityManager, callback, thread and executor between calls so that release() can
 * unregister and stop them.
 */
package com.unicom.xiaowo.login.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetworkRouter {

	private ExecutorService executor;

	private ConnectivityManager connectivityManager;
	private ConnectivityManager.NetworkCallback networkCallback;

	private static volatile NetworkRouter instance = null;

	/**
	 * Volatile because it is cleared both here and by NetworkAvailableCallback, which runs on the
	 * connectivity callback thread.
	 */
	volatile RouteTimeoutThread routeThread;

	public NetworkRouter() {
		networkCallback = null;
		connectivityManager = null;
		routeThread = null;
		executor = null;
	}

	/**
	 * Double-checked locking: the volatile field lets other threads see the instance only after it
	 * is fully built. The constructor is still public, so other instances can exist.
	 */
	public static NetworkRouter getInstance() {
		if (instance == null) {
			synchronized (NetworkRouter.class) {
				if (instance == null) {
					instance = new NetworkRouter();
				}
			}
		}
		return instance;
	}

	/**
	 * Returns true if HIPRI is already connected or connecting, if startUsingNetworkFeature
	 * returns 0, or if requestRouteToHost grants the route. It returns false for a missing
	 * service, -1 results, or any exception.
	 */
	final boolean connectHipri(Context mContext, String ipDomain) {
		try {
			boolean result = true;
			connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (null == connectivityManager) {
				result = false;
			} else {
				NetworkInfo.State nwState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI).getState();
				if (nwState.compareTo(NetworkInfo.State.CONNECTED) != 0
						&& nwState.compareTo(NetworkInfo.State.CONNECTING) != 0) {
					// Only -1 and 0 are decided immediately. Any other result falls through to the
					// polling and route request below.
					int feature = connectivityManager.startUsingNetworkFeature(ConnectivityManager.TYPE_MOBILE, "enableHIPRI");
					if (-1 == feature) {
						result = false;
					} else if (0 == feature) {
						result = true;
						return result;
					} else {
						String host = NetUtils.extractHost(ipDomain);
						// The whole ipDomain is used when no host can be extracted. A result of -1
						// is treated as an address that cannot be used.
						int mHostAddr = NetUtils.hostToAddress(!TextUtils.isEmpty(host) ? host : ipDomain);
						if (-1 == mHostAddr) {
							result = false;
						} else {
							try {
								int cnt = 0;
								// Checks up to three times, sleeping one second after each miss,
								// so it waits about 3 s at most. The route is requested even if
								// HIPRI never reports CONNECTED.
								for (; cnt < 3; ++cnt) {
									NetworkInfo nwInfo = this.connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI);
									if (nwInfo.getState().compareTo(NetworkInfo.State.CONNECTED) == 0) {
										break;
									}

									Thread.sleep(1000l);
								}
							} catch (InterruptedException e2) {
							}
							result = connectivityManager.requestRouteToHost(ConnectivityManager.TYPE_MOBILE_HIPRI, mHostAddr);
						}
					}
				}
			}
			return result;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Returns at once; the result reaches listener asynchronously. On Lollipop and later, setup
	 * failures report (false, null). Before Lollipop, ipDomain is passed to LegacyRouteTask.
	 */
	public final void startNetworkRoute(Context mContext, String ipDomain, RouteCallback listener) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			try {
				connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkRequest.Builder builder = new NetworkRequest.Builder();
				builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
				builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
				NetworkRequest request = builder.build();
				networkCallback = new NetworkAvailableCallback(this, listener);

				// Cancels the thread from any earlier request, so the callback only ever clears
				// the latest one.
				if (routeThread!= null) {
					routeThread.cancel();
					routeThread = null;
				}
				routeThread = new RouteTimeoutThread(this, listener);
				routeThread.start();

				// The timeout thread is started before the request so that timing begins as soon
				// as the network is requested.
				connectivityManager.requestNetwork(request, networkCallback);
			} catch (Exception e) {
				if (listener != null) {
					listener.onRouteResult(false, null);
				}
			}
		} else {
			// A new call interrupts any previous legacy task before a fresh executor runs this
			// one.
			if(executor != null){
				executor.shutdownNow();
			}
			executor = Executors.newSingleThreadExecutor();
			executor.submit(new LegacyRouteTask(this, mContext, ipDomain, listener));
		}
	}

	/**
	 * Any exception is swallowed, so cleanup failures never reach the caller.
	 */
	public final void release() {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				if (connectivityManager != null) {
					if (networkCallback != null) {
						connectivityManager.unregisterNetworkCallback(networkCallback);
						networkCallback = null;
					}
					connectivityManager = null;
				}
			} else {
				// No callback is registered before Lollipop, so only the reference is dropped.
				if (connectivityManager != null) {
					connectivityManager = null;
				}
			}
			if (routeThread != null) {
				routeThread.cancel();
				routeThread = null;
			}
			if(executor != null){
				executor.shutdownNow();
				executor = null;
			}
		} catch (Exception e) {
		}
	}

}
