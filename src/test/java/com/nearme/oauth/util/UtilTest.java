/*
 * Exercises each Util helper on Robolectric, with a shadowed telephony manager that is given a
 * fixed IMEI and IMSI again before every test. The expected values depend on the test app's setup:
 * the channel asset decodes to 2001 and versionCode is 7. Constants.DEBUG is static, so tearDown
 * resets it; otherwise a test that turns logging on would change what later tests see in
 * ShadowLog.
 */
package com.nearme.oauth.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.telephony.TelephonyManager;
import android.view.Display;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	private Context context;
	private ShadowTelephonyManager phone;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		phone = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
		phone.setDeviceId("864000000000001");
		phone.setSubscriberId("460001234567890");
	}

	@After
	public void tearDown() {
		Constants.DEBUG = false;
	}

	@Test
	public void userIdentityIsMd5OfImeiAndModel() {
		assertEquals("ae65a3c7477c75c12dd0963189a86dda", Util.getUserIdentity(context));
	}

	@Test
	public void extSystemHeadJoinsDeviceAndAppValues() {
		// The head holds the IMEI, the IMSI, 1.6.5, the device model (robolectric), the channel
		// and 1001, joined by the separator passed in.
		assertEquals("864000000000001|460001234567890|1.6.5|robolectric|2001|1001",
				Util.getExtSystemHead(context, "|"));
	}

	@Test
	public void ciphertextIsBase64OfMd5() {
		assertEquals("d7fndcUJfYaZb70d8+02RQ==", Util.getCiphertext("token", "pwd"));
	}

	@Test
	public void bitmapIsJpegInBase64AndItsSizeLogged() {
		Constants.DEBUG = true;
		String encoded = Util.getBitmapStrBase64(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
		byte[] jpeg = android.util.Base64.decode(encoded, android.util.Base64.DEFAULT);
		// FF D8 is the JPEG start-of-image marker, which shows the Base64 text decodes to JPEG
		// bytes.
		assertEquals(0xFF, jpeg[0] & 0xFF);
		assertEquals(0xD8, jpeg[1] & 0xFF);
		assertEquals(4, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
		// The logged size puts height before width, so a bitmap 4 wide and 3 high logs "3*4".
		assertEquals("image size : 3*4", ShadowLog.getLogsForTag(Constants.TAG).get(0).msg);

		// A null bitmap gives an empty string rather than an exception.
		assertEquals("", Util.getBitmapStrBase64(null));
	}

	@Test
	public void bitmapSizeIsNotLoggedWithoutDebug() {
		Util.getBitmapStrBase64(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
		// With DEBUG left false, no size line appears under Constants.TAG.
		assertTrue(ShadowLog.getLogsForTag(Constants.TAG).isEmpty());
	}

	@Test
	public void phoneDisplayIsTheDefaultOne() {
		assertEquals(Display.DEFAULT_DISPLAY, Util.getPhoneDisplay(context).getDisplayId());
	}

	@Test
	public void imeiAndImsiComeFromTheDeviceOrZero() {
		assertEquals("864000000000001", Util.getPhoneImei(context));
		assertEquals("460001234567890", Util.getPhoneImsi(context));
		// An empty IMEI and a null IMSI both make the getters fall back to "0".
		phone.setDeviceId("");
		phone.setSubscriberId(null);
		assertEquals("0", Util.getPhoneImei(context));
		assertEquals("0", Util.getPhoneImsi(context));
	}

	@Test
	public void channelIsDecodedFromAssetOrZero() {
		assertEquals("2001", Util.getChannel(context));
		// Swapping in the system asset manager hides the app's channel asset, which makes
		// getChannelByCode fall back to "0".
		Context noChannel = new ContextWrapper(context) {
			@Override
			public AssetManager getAssets() {
				return Resources.getSystem().getAssets();
			}
		};
		assertEquals("0", Util.getChannelByCode(noChannel));
	}

	@Test
	public void appVersionIsTheVersionCode() {
		// The expected 7 is the versionCode declared for the test app.
		assertEquals(7, Util.getAppVersion(context));
	}
}
