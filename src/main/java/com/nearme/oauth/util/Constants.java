/*
 * Holds shared static settings for the SDK: debug flag, log tag, app key and secret, SDK version,
 * request timeout (15000), app code and a temporary image path.
 */
package com.nearme.oauth.util;

public class Constants {
	
	public static boolean DEBUG = false;
	public static final String TAG = "NearMeOauth";
	
	public static String APP_KEY="YOUR_APP_KEY";//无线市场appKey
	public static String APP_SECRET = "YOUR_APP_SECRET";//无线市场appKey对应的秘钥
	public static  String SDK_VERSION = "1.6.5";
	public static int request_time_out = 15*1000;
	
	/**
	 * 开发者自行配置
	 */
	public static int APP_CODE=1001;
	public static final String  IMAGE_FILE_LOCATION="file:///sdcard/temp.jpg";//temp file
}
