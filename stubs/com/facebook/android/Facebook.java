// Stand-in for the old Facebook SDK, which is not rebuilt here: it keeps no session and calls no network.
package com.facebook.android;

public class Facebook {
	public Facebook(String appId) {
	}
}
