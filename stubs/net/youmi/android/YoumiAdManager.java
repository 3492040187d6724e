// Stand-in for the outside ad service's manager: keeps the publisher id, secret and test flag
// that the app hands it; serves no ads.
package net.youmi.android;

import android.content.Context;

public class YoumiAdManager {
	private static YoumiAdManager instance;
	private String appId;
	private String appSecret;
	private boolean testMode;

	public static synchronized YoumiAdManager getInstance(Context context) {
		if (instance == null) {
			instance = new YoumiAdManager();
		}
		return instance;
	}

	public void init(String appId, String appSecret, boolean testMode) {
		this.appId = appId;
		this.appSecret = appSecret;
		this.testMode = testMode;
	}
}
