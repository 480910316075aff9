/*
 * Decodes a URL-encoded server response and throws a NearMeException built from it when the
 * response carries both errorCode= and errorMsg=; otherwise it returns without effect.
 */
package com.nearme.oauth.util;

import com.nearme.oauth.log.NearMeException;

import java.net.URLDecoder;

public class ErrorUtil {

	public static void checkResult(String result) throws NearMeException {
		result = URLDecoder.decode(result);
		if (result.contains("errorCode=") && result
				.contains("errorMsg=")) {
			int statusCode = -1;
			String errMsg = "null";
			try {
				// Expects the code in the first &-separated pair and the message in the second,
				// e.g. errorCode=12&errorMsg=bad gives 12 and "bad"; any other shape leaves the
				// status at -1.
				String[] errInfo = result.split("&");
				String errCode = errInfo[0].split("=")[1];
				errMsg = errInfo[1].split("=")[1];
				statusCode = Integer.parseInt(errCode);
			} catch (Exception e) {
				e.printStackTrace();
				statusCode = -1;
			}


			NearMeException nearMeException = new NearMeException(errMsg,
					statusCode);
			nearMeException.result = result;
			throw nearMeException;
		}
	}

}
