/*
 * Holds the client's server endpoint URLs as public static strings, each built by joining one of a
 * few base hosts with a fixed path. When the class loads, it sets SERVER_MODEL from a DEBUG flag
 * read by reflection, then fills in release hosts and most URLs. init() then picks the host set
 * that matches SERVER_MODEL and rebuilds the derived URLs from those hosts. Callers read the
 * fields directly, so init() must run after any change to SERVER_MODEL. It must also run before
 * reading any field that only init() assigns, because those fields are null until then.
 */
package com.nearme.oauth.provider;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class URLProvider {
	/**
	 * The static block overwrites this default when the class loads. The field is public and
	 * mutable, so a caller can set it and then call init() to switch hosts.
	 */
	public static int SERVER_MODEL = 1;//0:mydev;1:public test;2:release
	
	/**
	 * init() puts exactly one key, "URL_POST_USR_ROLE_INFO", into this map. It stays empty until
	 * init() runs, and calling init() again replaces that entry.
	 */
	public static Map<String, String> urlMap = new HashMap<String, String>();
	
	/**
	 * Used only as the base of URL_POST_USR_ROLE_INFO.
	 */
	public static String GC_SERVER;
	
	public static String OAUTH_SERVER;
	
	public static String ACCOUNT_SERVER;

	public static String REG_SERVER;
	
	public static String GAMECENTER_SERVER;
	
	public static String GAMECENTER_WEB_SERVER;
	
	public static String URL_OAUTH_TOKEN;
	
	public static String URL_ACCESS_TOKEN;
	
	public static String URL_XOAUTH;
	
	public static String URL_AUTHENTICATION;
	
	public static String URL_UPDATE_TOKEN;
	
	public static String URL_CHECK_TOKEN;
	
	public static String URL_ASK_GC_USERINFO;
	
	public static String URL_ASK_MODIFY_USERINFO;
	
	public static String URL_GET_CP_CODE;
	
	public static String URL_ASK_GC_USER_BALANCE;
	
	public static String URL_GET_EXCHANGE_RATE;
	
	public static String URL_REQUEST_PAYMENT;
	
	public static String URL_REQUEST_SHARE;
	
	public static String URL_CREATE_ORDER;
	
	public static String URL_REFOUND;
	
	public static String URL_REG_GET_VERIFY_CODE;
	
	public static String URL_REG_COMPLETE_REG;
	
	public static String URL_REG_ONEKEYREG;

	public static String URL_FORUM;
	
	public static String URL_VISITOR_REG;
	
	public static String URL_BIND_PHONE_SEND_CODE;
	
	public static String URL_BIND_PHONE;
	
	public static String URL_FINDPWD_GETCODE;

	public static String URL_FINDPWD_CHECK_CODE;
	
	public static String URL_FINDPWD_CHANGE;
	
	public static String URL_FINDPWD_CHANGE_BY_OLD;
	
	public static String URL_GET_GREET_MSG;
	
	public static String URL_GET_PUSH_AD;
	
	public static String URL_GET_PAYTYPE;
	
	public static String URL_GC_ACTIVE_CENTER;
	
	public static String URL_GC_ALL_GAME;
	
	public static String URL_COMPLETE_VISITOR_REG;
	
	public static String URL_FINDPWD_BY_MAIL;
	
	public static String URL_FINDPWD_BY_PHONE_SEND_CODE;
	
	public static String URL_FINDPWD_BY_PHONE_CHECK_CODE;
	
	public static String URL_FINDPWD_BY_PHONE_MODIFY;
	
	public static String URL_BIND_BY_MAIL;
	
	public static String URL_REG_PWD;
	
	public static String URL_BIND_NEW_BY_PHONE_ONE;
	
	public static String URL_BIND_NEW_BY_PHONE_TWO;
	
	public static String URL_CHECK_ORDER;
	
	/**
	 * This holds a complete endpoint ending in get_prize_task_list, not a bare host. init()
	 * finally sets it to GAMECENTER_WEB_SERVER plus that path.
	 */
	public static String PROMOTION_SERVER;
	
	public static String URL_LOAD_GAME_DOWNLOAD_URL;
	
	public static String URL_LOAD_MY_GAMES;

	//webview url
	public static String GC_WEB_SHOW_RPOFILE;
	
	public static String GC_WEB_COMPETE_INFO;
	
	public static String GC_WEB_FINDPWDCHOICE;
	
	public static String GC_WEB_BINDCHOICE;
	
	public static String GC_WEB_REGPWD;
	
	public static String GC_WEB_AD_URL;
	
	public static String URL_VC_PAYMENT;
	
	public static String URL_VC_GET_USER_INFO;
	
	public static String URL_VC_QUERY_BALANCE;
	
	public static String URL_VC_NDOU_PAYMENT;
	
	public static String URL_VC_NDOU_CHECK;
	
	public static String GC_GET_NOTICE;
	
	public static String URL_GET_VERIFY_CODE;
	
	public static String URL_REG_PHONE;
	
	public static String URL_SWITCH_OVER;
	
	public static String URL_GET_USER_MSG_COUNT;

	public static String URL_GENERAL;	
	
	public static String URL_POST_USR_ROLE_INFO;
	
	static{
		try{
			// Class.forName also initializes EnvConstants. If the class is absent, a
			// ClassNotFoundException is thrown and caught below.
			Class<?> clazz = Class.forName("com.oppo.common.EnvConstants");
	        Field field = clazz.getDeclaredField("DEBUG");
	        // Passing null as the target only works for a static boolean field. An instance field
	        // or a non-boolean field throws an exception, which leads to the catch.
	        boolean value = field.getBoolean(null);
	        if(value){
	        	SERVER_MODEL = 1;
	        }else{
	        	SERVER_MODEL = 2;	        	
	        }
		}catch(Exception e){
			// Any reflection failure falls back to mode 2, so a build without EnvConstants uses
			// the release hosts.
			SERVER_MODEL = 2;
		}
        
		
		//release
		
		GC_SERVER = "https://i2.gc.portal.example/";
		
		// Whatever SERVER_MODEL became above, these URLs point at release hosts until init() runs.
		// They are concatenated once here, so changing a host later does not update them.
		OAUTH_SERVER = "https://oauth.portal.example/oauth/";//release
		ACCOUNT_SERVER = "https://thapi.portal.example/account/";//release
		REG_SERVER = "https://i.uc.portal.example/";//release
		GAMECENTER_SERVER = "https://i.gc.portal.example/";//release
		GAMECENTER_WEB_SERVER = "https://game.portal.example/";
		URL_OAUTH_TOKEN = OAUTH_SERVER+"RequestToken";
		URL_ACCESS_TOKEN = OAUTH_SERVER+"AccessToken";
		URL_XOAUTH = OAUTH_SERVER+"XAccessTokenServlet";
		URL_AUTHENTICATION = OAUTH_SERVER+"AuthorizationToken";
		URL_UPDATE_TOKEN = OAUTH_SERVER+"UpdateAccessToken";
		
		// The account-service URLs are built only after ACCOUNT_SERVER is assigned. Moving them
		// above it would put "null" at the front of each string.
		URL_CHECK_TOKEN = ACCOUNT_SERVER+"CheckToken";
		URL_ASK_GC_USERINFO = ACCOUNT_SERVER+"GetUserInfoByGame";
		URL_ASK_MODIFY_USERINFO = ACCOUNT_SERVER+"ModifyUserInfoByGame";
		URL_GET_CP_CODE = ACCOUNT_SERVER+"GetParam";
		
		URL_ASK_GC_USER_BALANCE = ACCOUNT_SERVER+"QuerBalance";
		URL_GET_EXCHANGE_RATE = ACCOUNT_SERVER+"GetExchangeRate";
		
		URL_REQUEST_PAYMENT = ACCOUNT_SERVER+"Payment";
		URL_REQUEST_SHARE = ACCOUNT_SERVER+"Share";
		URL_CREATE_ORDER = ACCOUNT_SERVER+"CreateOrder";
		URL_REFOUND = ACCOUNT_SERVER + "Refund";
		
		

		URL_REG_GET_VERIFY_CODE = REG_SERVER+"NearMeRegReqCode";

		
		URL_REG_COMPLETE_REG = REG_SERVER+"NearMeRegUser";
		URL_REG_ONEKEYREG = REG_SERVER + "OneKeyReg";
		
		URL_FORUM = GAMECENTER_SERVER + "get_wap_forum";
		
		URL_VISITOR_REG = OAUTH_SERVER + "RegisterVisitor";
		URL_BIND_PHONE_SEND_CODE = ACCOUNT_SERVER + "BindVisitorSendCode";
		URL_BIND_PHONE = ACCOUNT_SERVER + "BindVisitorByCode";
		
		URL_FINDPWD_GETCODE = ACCOUNT_SERVER + "FindPassWordSendCode";
		URL_FINDPWD_CHECK_CODE = ACCOUNT_SERVER + "FindPassWordCheckCode";
		URL_FINDPWD_CHANGE = ACCOUNT_SERVER + "FindPassWord";
		URL_FINDPWD_CHANGE_BY_OLD = ACCOUNT_SERVER + "ModifyPassWord";
		
		URL_GET_GREET_MSG = ACCOUNT_SERVER + "GetGreetMsg";
		
		URL_GET_PUSH_AD = ACCOUNT_SERVER + "GetPushAD";
		
		// This is an absolute URL rather than one derived from a host field. init() replaces it
		// directly in modes 1 and 2.
		URL_GET_PAYTYPE = "https://opaycenter.portal.example/insidepay/GetPayType";//release

		URL_GC_ACTIVE_CENTER = GAMECENTER_WEB_SERVER + "get_action_list";
		
		URL_GC_ALL_GAME = GAMECENTER_WEB_SERVER + "PublishGameList";
		PROMOTION_SERVER = "http://gamecenter.staging.example:8080/gcwebsite/get_prize_task_list";
	}

	
	/**
	 * Selects hosts for the current SERVER_MODEL and recomputes every derived URL. Run it after
	 * setting SERVER_MODEL and before reading the fields. Nothing here resets the hosts first, so
	 * running it twice with the same mode gives the same values.
	 */
	public static void init(){
		// The three checks are independent ifs. Any value other than 0, 1 or 2 changes no host,
		// and the URLs are rebuilt from whatever hosts were already set.
		if(SERVER_MODEL == 0){
			//mydev
	        OAUTH_SERVER = "http://oauthtest.portal.example/oauth/";//mydev
			ACCOUNT_SERVER = "http://thapitest.portal.example/account/";//mydev
			REG_SERVER = "http://uc1.staging.example:12346/";//mydev
			// Mode 0 sets neither GAMECENTER_WEB_SERVER nor URL_GET_PAYTYPE. Both keep their
			// earlier values: the release ones from the static block, or those left by an earlier
			// init() call.
			GAMECENTER_SERVER = "http://gamecenter.staging.example:8080/gamecenter/";//mydev
			
			GC_SERVER = "http://gcenterdev1.staging.example:9095/gamecenter/";

		}
		if(SERVER_MODEL == 1){
			//public test
			OAUTH_SERVER = "http://uc1.staging.example:8087/oauth/";
			ACCOUNT_SERVER = "http://uc1.staging.example:8087/account/";
			REG_SERVER = "http://uc1.staging.example:12346/";
			GAMECENTER_SERVER = "http://gamecenter.staging.example:8080/gamecenter/";
			GAMECENTER_WEB_SERVER = "http://gamecenter.staging.example:8080/gcwebsite/";
			URL_GET_PAYTYPE = "http://oc1.staging.example:8081/insidepay/GetPayType";

			// The final PROMOTION_SERVER assignment later in init() overwrites this value. In mode
			// 1 both give the same string.
			PROMOTION_SERVER = "http://gamecenter.staging.example:8080/gcwebsite/get_prize_task_list";
			GC_SERVER = "http://gamecenter.staging.example:61616/";
		}
		
		if(SERVER_MODEL == 2){
			//release
			OAUTH_SERVER = "https://oauth.portal.example/oauth/";//release
			ACCOUNT_SERVER = "https://thapi.portal.example/account/";//release
			REG_SERVER = "https://i.uc.portal.example/";//release
			GAMECENTER_SERVER = "https://i.gc.portal.example/";//release
			GAMECENTER_WEB_SERVER = "https://game.portal.example/";
			URL_GET_PAYTYPE = "https://opaycenter.portal.example/insidepay/GetPayType";
			PROMOTION_SERVER = "https://game.portal.example/get_prize_task_list";
			GC_SERVER = "https://i2.gc.portal.example/";
		}
		
		
		
		// The rebuild must come after the host selection, because each concatenation copies the
		// host value at that moment.
		URL_OAUTH_TOKEN = OAUTH_SERVER+"RequestToken";
		URL_ACCESS_TOKEN = OAUTH_SERVER+"AccessToken";
		URL_XOAUTH = OAUTH_SERVER+"XAccessTokenServlet";
		URL_AUTHENTICATION = OAUTH_SERVER+"AuthorizationToken";
		URL_UPDATE_TOKEN = OAUTH_SERVER+"UpdateAccessToken";
		URL_CHECK_TOKEN = ACCOUNT_SERVER+"CheckToken";
		URL_ASK_GC_USERINFO = ACCOUNT_SERVER+"GetUserInfoByGame";
		URL_ASK_MODIFY_USERINFO = ACCOUNT_SERVER+"ModifyUserInfoByGame";
		URL_GET_CP_CODE = ACCOUNT_SERVER+"GetParam";
		
		
		URL_ASK_GC_USER_BALANCE = ACCOUNT_SERVER+"QuerBalance";
		URL_GET_EXCHANGE_RATE = ACCOUNT_SERVER+"GetExchangeRate";
		
		URL_REQUEST_PAYMENT = ACCOUNT_SERVER+"Payment";
		URL_REQUEST_SHARE = ACCOUNT_SERVER+"Share";
		URL_CREATE_ORDER = ACCOUNT_SERVER+"CreateOrder";
		
		URL_REG_GET_VERIFY_CODE = REG_SERVER+"NearMeRegReqCode";
		URL_REG_COMPLETE_REG = REG_SERVER+"NearMeRegUser";		
		URL_REG_ONEKEYREG = REG_SERVER + "OneKeyReg";
		
		URL_FORUM = GAMECENTER_SERVER + "get_wap_forum";
		
		// URL_REFOUND is rebuilt here rather than next to the other payment URLs. Any order works
		// once ACCOUNT_SERVER is set.
		URL_REFOUND = ACCOUNT_SERVER + "Refund";
		URL_VISITOR_REG = OAUTH_SERVER + "RegisterVisitor";
		URL_BIND_PHONE_SEND_CODE = ACCOUNT_SERVER + "BindVisitorSendCode";
		URL_BIND_PHONE = ACCOUNT_SERVER + "BindVisitorByCode";
		
		URL_FINDPWD_GETCODE = ACCOUNT_SERVER + "FindPassWordSendCode";
		URL_FINDPWD_CHECK_CODE = ACCOUNT_SERVER + "FindPassWordCheckCode";
		URL_FINDPWD_CHANGE = ACCOUNT_SERVER + "FindPassWord";
		URL_FINDPWD_CHANGE_BY_OLD = ACCOUNT_SERVER + "ModifyPassWord";
		
		URL_GET_GREET_MSG = ACCOUNT_SERVER + "GetGreetMsg";
		
		URL_GET_PUSH_AD = ACCOUNT_SERVER + "GetPushAD";
		
		URL_GC_ACTIVE_CENTER = GAMECENTER_WEB_SERVER + "get_action_list";
		
		URL_GC_ALL_GAME = GAMECENTER_WEB_SERVER + "PublishGameList";
		
		// From here on, several fields are assigned for the first time. The static block never
		// sets them, so they stay null until init() runs.
		URL_COMPLETE_VISITOR_REG = ACCOUNT_SERVER + "VisitorAddUserName";
		
		URL_BIND_BY_MAIL = ACCOUNT_SERVER + "BindEmail";
		
		URL_BIND_NEW_BY_PHONE_ONE = ACCOUNT_SERVER + "BindMobileOne";
		
		URL_BIND_NEW_BY_PHONE_TWO = ACCOUNT_SERVER + "BindMobileTwo";
		
		URL_CHECK_ORDER = ACCOUNT_SERVER + "SelectOrder";
		
		URL_LOAD_GAME_DOWNLOAD_URL = ACCOUNT_SERVER + "LoadGameDownloadUrl";
		
		URL_LOAD_MY_GAMES = ACCOUNT_SERVER + "LoadMyGames"; 
		
		GC_GET_NOTICE = ACCOUNT_SERVER + "GetNoticeStrategy";
		
		// These password-recovery URLs sit on OAUTH_SERVER. The URL_FINDPWD_GETCODE group above
		// uses the same paths on ACCOUNT_SERVER, so each group follows its own host.
		URL_FINDPWD_BY_MAIL = OAUTH_SERVER + "FindPwdByEmail";
		
		URL_FINDPWD_BY_PHONE_SEND_CODE = OAUTH_SERVER + "FindPassWordSendCode";
		
		URL_FINDPWD_BY_PHONE_CHECK_CODE = OAUTH_SERVER + "FindPassWordCheckCode";
		
		URL_FINDPWD_BY_PHONE_MODIFY = OAUTH_SERVER + "FindPassWord";	
		
		URL_REG_PWD = OAUTH_SERVER + "RegServlet";	
		
		// The final value is derived from GAMECENTER_WEB_SERVER, replacing what the mode branch
		// set. In mode 0 it ends up on whichever web host was last assigned.
		PROMOTION_SERVER = GAMECENTER_WEB_SERVER + "get_prize_task_list";
		//webview url
	    GC_WEB_SHOW_RPOFILE = GAMECENTER_WEB_SERVER + "queryUserInfo";
	    
	    GC_WEB_COMPETE_INFO = GAMECENTER_WEB_SERVER + "improveInfo";
	    
	    GC_WEB_FINDPWDCHOICE = GAMECENTER_WEB_SERVER + "findPwdChoice";
	    
	    GC_WEB_BINDCHOICE = GAMECENTER_WEB_SERVER + "bindChoice";
	    
	    GC_WEB_REGPWD = GAMECENTER_WEB_SERVER + "RegWithUserName";
	    
	    GC_WEB_AD_URL = GAMECENTER_WEB_SERVER + "getSysNotice";
	    
	    
	    
	    //v币接口
	    URL_VC_PAYMENT = ACCOUNT_SERVER + "Vcpayment";
	    
	    URL_VC_QUERY_BALANCE = ACCOUNT_SERVER + "QueryVCBalance";
	    
	    URL_VC_GET_USER_INFO = ACCOUNT_SERVER + "GetVCUserInfoByGame";
	    
	    URL_VC_NDOU_PAYMENT = ACCOUNT_SERVER + "UpdateVirtualAccount";
	    
	    URL_VC_NDOU_CHECK = ACCOUNT_SERVER + "GetUserVirtualAccount";
	    
	    // These phone registration and switchover endpoints use OAUTH_SERVER, unlike the
	    // registration URLs built from REG_SERVER above.
	    URL_GET_VERIFY_CODE = OAUTH_SERVER + "RegBySendCode";
	    
	    URL_REG_PHONE = OAUTH_SERVER + "CheckCodeAndReg";
	    
	    URL_SWITCH_OVER = OAUTH_SERVER + "Switchover";
	    
	    URL_GET_USER_MSG_COUNT = ACCOUNT_SERVER + "GetUserMsgCount";   
	    
	    // URL_GENERAL points at the account service's HttpProxy path.
	    URL_GENERAL = ACCOUNT_SERVER + "HttpProxy";

	    // Only this URL is built from GC_SERVER, which each mode branch sets, so its host differs
	    // from ACCOUNT_SERVER and OAUTH_SERVER.
	    URL_POST_USR_ROLE_INFO   = GC_SERVER + "post_user_game_info";
	    // The map stores the string value. Later changes to the field do not show up in the map
	    // until init() puts it again.
	    urlMap.put("URL_POST_USR_ROLE_INFO", URL_POST_USR_ROLE_INFO);

	}
}
