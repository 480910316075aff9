/*
 * Static helpers that read device and app facts from Android services, assets and the package
 * manager, and format them for requests. getExtSystemHead joins IMEI, IMSI, SDK version, model,
 * channel and app code with a separator the caller chooses, reusing the IMEI, IMSI and channel
 * readers. getUserIdentity hashes IMEI plus model. The IMEI, IMSI and channel readers substitute
 * "0" for blank values. Other helpers MD5 and Base64-encode a token and password pair, and
 * JPEG-encode a bitmap to Base64.
 */
package com.nearme.oauth.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.nearme.oauth.log.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;

public class Util {



	public static String getUserIdentity(Context context){
		String imei = getPhoneImei(context);
		// A device reporting no IMEI hashes "0" followed by the model, so such devices share an
		// identity per model.
		return DigestUtils.md5Hex(imei + Build.MODEL).trim();
	}

	/**
	 * imei \ imsi \ sdk_version \ phone_model \ channel \ app_code
	 * @return
	 */

	public static String getExtSystemHead(Context context,String split){
		// The field order is fixed; with split "|" the result looks like
		// imei|imsi|1.6.5|model|channel|1001, with no separator after the last field.
		StringBuilder sb = new StringBuilder();
		sb.append(getPhoneImei(context)).append(split);
		sb.append(getPhoneImsi(context)).append(split);
		sb.append(Constants.SDK_VERSION).append(split);
		sb.append(Build.MODEL).append(split)
				.append(getChannelByCode(context)).append(split)
				.append(Constants.APP_CODE);
		return sb.toString();

	}

	/**
	 * Base64(md5(token + encPwd))
	 * @return
	 */
	public static String getCiphertext(String token,String encPwd){
		// The 16-byte binary MD5 digest, not its hex form, is Base64-encoded, giving 24
		// characters.
		String str= token+encPwd;
		return MyCoder.getUTF8String(Base64.encodeBase64(DigestUtils.md5(str)));
	}

	public static String getBitmapStrBase64(Bitmap bit) {
		// A null bitmap yields an empty string rather than an exception.
		if(bit==null){return "";}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();  
		bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);  
		LogUtil.i(Constants.TAG,"image size : "+bit.getHeight()+"*"+bit.getWidth());

		byte[] bytes = baos.toByteArray();  

		// DEFAULT inserts line breaks in long output, unlike the commons-codec encoder used in
		// getCiphertext.
		return android.util.Base64.encodeToString(bytes,android.util.Base64.DEFAULT);
	}

	/**
	 * 获取分辨率。
	 * @param context
	 * @return
	 */
	public static Display getPhoneDisplay(Context context) {

		WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay();
	}
	public static String getPhoneImsi(Context context){
		String imsi=null;
		TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		imsi=telManager.getSubscriberId();
		// A null or empty IMSI becomes "0", so the header field is never blank.
		if(TextUtils.isEmpty(imsi)){
			imsi="0";
		}
		return imsi;
	}
	public static String getPhoneImei(Context context) {
		String imei=null;
		TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		imei = telManager.getDeviceId();           
		if(TextUtils.isEmpty(imei)){
			imei="0";
		}
		return imei;
	}

	/**
	 * 开发者必須将渠道号（String）写入Assets目录下
	 **/
	public static String getChannel(Context context) {

		return getChannelByCode(context);
	}
	public static String getChannelByCode(Context context){
		String channel=null;

		byte[] output = null;
		byte[] result = null;
		byte[] buf = new byte[128];
		try {
			// Reads the whole asset named "channel" through a 128-byte buffer, then Base64-decodes
			// it.
			InputStream inputStream = context.getAssets().open("channel");
			int len = 0;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			while((len = inputStream.read(buf))!=-1){
				baos.write(buf,0,len);
			}

			output = baos.toByteArray();
			baos.flush();
			inputStream.close();
			baos.close();

			// the channel asset is stored Base64-encoded
			result= Base64.decodeBase64(output);

			// Decodes with the platform default charset; after trimming, a blank result becomes
			// "0".
			channel = new String(result);
			channel=channel.trim();
			if(channel==null||channel.length()<=0){
				channel="0";
			}
			return channel;
		} catch (Exception e) {
			// A missing asset or any read or decode failure also yields "0".
			return "0";
		}

	}

	/**
	 * 获取当前版本号
	 * @param context
	 * @return
	 */
	public static int getAppVersion(Context context) {
		// Returns -1 when the package info cannot be read.
		int versionCode = -1;
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(),
					0);
			versionCode = info.versionCode;
		} catch (Exception e) {
			return -1;
		}
		return versionCode;
	}
}
