/*
 * Checks the URLs that URLProvider builds for each SERVER_MODEL value: 2 gives the https release
 * hosts, 1 gives the public-test hosts with ports, and 0 gives the dev hosts. The mode and the URL
 * fields are shared static state, so each test sets the mode and calls init() itself rather than
 * relying on the order the tests run in. One test loads the class again in a separate loader to
 * check which mode and URLs its static initializer picks with no init call.
 */
package com.nearme.oauth.provider;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class URLProviderTest {

	/**
	 * init() rebuilds the static URL fields and urlMap from the mode, so the mode has to be set
	 * first.
	 */
	private static void init(int model) {
		URLProvider.SERVER_MODEL = model;
		URLProvider.init();
	}

	@Test
	public void releaseUrls() {
		init(2);
		assertEquals("https://oauth.portal.example/oauth/RequestToken", URLProvider.URL_OAUTH_TOKEN);
		assertEquals("https://thapi.portal.example/account/HttpProxy", URLProvider.URL_GENERAL);
		assertEquals("https://opaycenter.portal.example/insidepay/GetPayType", URLProvider.URL_GET_PAYTYPE);
		assertEquals("https://game.portal.example/get_prize_task_list", URLProvider.PROMOTION_SERVER);
		assertEquals("https://i2.gc.portal.example/post_user_game_info",
				URLProvider.urlMap.get("URL_POST_USR_ROLE_INFO"));
	}

	@Test
	public void releaseWhenDebugFlagIsMissing() throws Exception {
		// a new loader runs the static block again; the app has no debug flag class
		URL classes = URLProvider.class.getProtectionDomain().getCodeSource().getLocation();
		// Because the parent is null, this loader sees only the main classes directory and the
		// bootstrap classes. Its URLProvider is therefore a separate class with its own statics,
		// untouched by the other tests' init calls.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { classes }, null)) {
			Class<?> provider = Class.forName(URLProvider.class.getName(), true, loader);
			// Reflection is needed because this class object is not the URLProvider the test was
			// compiled against; its default mode is expected to be 2.
			assertEquals(2, provider.getField("SERVER_MODEL").getInt(null));
			assertEquals("https://thapi.portal.example/account/Payment",
					provider.getField("URL_REQUEST_PAYMENT").get(null));
		}
	}

	@Test
	public void publicTestUrls() {
		init(1);
		assertEquals("http://uc1.staging.example:8087/oauth/Switchover", URLProvider.URL_SWITCH_OVER);
		assertEquals("http://oc1.staging.example:8081/insidepay/GetPayType", URLProvider.URL_GET_PAYTYPE);
		assertEquals("http://gamecenter.staging.example:8080/gcwebsite/getSysNotice", URLProvider.GC_WEB_AD_URL);
		// The same role-info key maps to a different host and port here than in the release test.
		assertEquals("http://gamecenter.staging.example:61616/post_user_game_info",
				URLProvider.urlMap.get("URL_POST_USR_ROLE_INFO"));
	}

	@Test
	public void devUrls() {
		init(0);
		assertEquals("http://uc1.staging.example:12346/OneKeyReg", URLProvider.URL_REG_ONEKEYREG);
		assertEquals("http://thapitest.portal.example/account/CheckToken", URLProvider.URL_CHECK_TOKEN);
		assertEquals("http://gcenterdev1.staging.example:9095/gamecenter/post_user_game_info",
				URLProvider.URL_POST_USR_ROLE_INFO);
	}
}
