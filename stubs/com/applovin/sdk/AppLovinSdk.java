// Stand-in for the AppLovin ad SDK, which is not rebuilt here: it starts nothing and calls no network.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	public static void initializeSdk(Context context) {
	}
}
