package com.unicom.xiaowo.login.network;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.URI;

/**
 * Host helpers for the pre-Lollipop route request.
 */
final class NetUtils {

	private NetUtils() {
	}

	/**
	 * The host of a URL ("http://a.b.com:80/x" gives "a.b.com"), or null when there is none.
	 */
	static String extractHost(String url) {
		if (url == null || url.trim().isEmpty()) {
			return null;
		}
		String s = url.trim();
		if (!s.contains("://")) {
			s = "http://" + s;
		}
		try {
			return new URI(s).getHost();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The IPv4 address of host packed the way ConnectivityManager.requestRouteToHost expects it
	 * (first octet in the lowest byte), or -1 when host does not resolve to an IPv4 address.
	 */
	static int hostToAddress(String host) {
		try {
			InetAddress address = InetAddress.getByName(host);
			if (!(address instanceof Inet4Address)) {
				return -1;
			}
			byte[] b = address.getAddress();
			return ((b[3] & 0xff) << 24) | ((b[2] & 0xff) << 16) | ((b[1] & 0xff) << 8) | (b[0] & 0xff);
		} catch (Exception e) {
			return -1;
		}
	}
}
