package com.nearme.oauth.provider;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class URLProviderTest {

	private static void init(int model) {
		URLProvider.SERVER_MODEL = model;
		URLProvider.init();
	}

	@Test
	public void releaseUrls() {
		init(2);
		assertEquals("http://oauth.portal.example/oauth/RequestToken", URLProvider.URL_OAUTH_TOKEN);
		assertEquals("http://thapi.portal.example/account/HttpProxy", URLProvider.URL_GENERAL);
		assertEquals("http://game.portal.example/get_prize_task_list", URLProvider.PROMOTION_SERVER);
		assertEquals("http://i2.gc.portal.example/post_user_game_info",
				URLProvider.urlMap.get("URL_POST_USR_ROLE_INFO"));
	}

	@Test
	public void publicTestUrls() {
		init(1);
		assertEquals("http://uc1.staging.example:8087/oauth/Switchover", URLProvider.URL_SWITCH_OVER);
		assertEquals("http://oc1.staging.example:8081/insidepay/GetPayType", URLProvider.URL_GET_PAYTYPE);
		assertEquals("http://gamecenter.staging.example:8080/gcwebsite/getSysNotice", URLProvider.GC_WEB_AD_URL);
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
