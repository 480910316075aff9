/*
 * Runs each public helper of Util, ErrorUtil and URLProvider once against a Robolectric
 * application and prints each result to standard output. The telephony shadow gets a fixed IMEI
 * and IMSI first, so the device fields print the same way on every run. The error check is
 * expected to throw, and the catch block prints the code and message from the NearMeException.
 * Setting SERVER_MODEL before calling init decides which set of hosts URLProvider fills in.
 */
package com.nearme.oauth.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;

import com.nearme.oauth.log.NearMeException;
import com.nearme.oauth.provider.URLProvider;
import com.nearme.oauth.util.ErrorUtil;
import com.nearme.oauth.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * The README's example: a calling app on Robolectric, with the library's manifest,
 * a Base64 "channel" asset and versionCode 7, that calls each job once.
 * Run it with: mvn -q test -Dtest=ReadmeExample
 */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {

	@Test
	public void run() {
		Context app = RuntimeEnvironment.getApplication();
		ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
		phone.setDeviceId("864000000000001");
		phone.setSubscriberId("460001234567890");

		System.out.println("getUserIdentity: " + Util.getUserIdentity(app));
		System.out.println("getExtSystemHead: " + Util.getExtSystemHead(app, "/"));
		System.out.println("getCiphertext(token, pwd): " + Util.getCiphertext("token", "pwd"));
		System.out.println("getBitmapStrBase64(2x2): "
				+ Util.getBitmapStrBase64(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)).replace("\n", ""));
		System.out.println("getPhoneDisplay: " + Util.getPhoneDisplay(app).getDisplayId());
		System.out.println("getPhoneImei: " + Util.getPhoneImei(app));
		System.out.println("getPhoneImsi: " + Util.getPhoneImsi(app));
		System.out.println("getChannel: " + Util.getChannel(app));
		System.out.println("getAppVersion: " + Util.getAppVersion(app));
		try {
			// The argument is URL-encoded, and ErrorUtilTest shows it decodes to
			// errorCode=1001&errorMsg=token expired, so this call throws with code 1001.
			ErrorUtil.checkResult("errorCode%3D1001%26errorMsg%3Dtoken+expired");
		} catch (NearMeException e) {
			System.out.println("checkResult: NearMeException " + e.statusCode + " " + e.getMessage());
		}
		// The mode has to be assigned before init(), because init() reads it; the value 2 selects
		// the release URLs that URLProviderTest checks.
		URLProvider.SERVER_MODEL = 2;
		URLProvider.init();
		System.out.println("URLProvider.init: " + URLProvider.URL_OAUTH_TOKEN + " " + URLProvider.urlMap);
	}
}
