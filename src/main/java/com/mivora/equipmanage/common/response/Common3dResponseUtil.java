/*
 * Builds Common3dResponse objects as static factories. Success variants set id 200 and status
 * "success". Failure variants set id 500 and status "failure". Optional data and message set the
 * remaining fields.
 */
package com.mivora.equipmanage.common.response;

import com.mivora.equipmanage.common.constant.Constant;

public class Common3dResponseUtil {

	/**
	 * The private constructor means the class cannot be instantiated, so callers use only the
	 * static factories.
	 */
	private Common3dResponseUtil() {
	}

	/**
	 * Prepended directly to caller messages in failure overloads, with no separator:
	 * failure("timeout") yields message "47100timeout", and a null message yields "47100null".
	 */
	private static final String CODE = "47100";

	public static Common3dResponse success() {
		Common3dResponse response = new Common3dResponse();
		response.setId(200);
		response.setStatus("success");
		response.setMessage(Constant.SUCCESS_MSG);
		return response;
	}

	public static Common3dResponse success(Object data) {
		Common3dResponse response = new Common3dResponse();
		response.setId(200);
		response.setStatus("success");
		response.setMessage(Constant.SUCCESS_MSG);
		response.setData(data);
		return response;
	}

	/**
	 * Uses the caller's message exactly as given, unlike the failure overloads, which prefix CODE.
	 */
	public static Common3dResponse success(Object data, String meg) {
		Common3dResponse response = new Common3dResponse();
		response.setId(200);
		response.setStatus("success");
		response.setMessage(meg);
		response.setData(data);
		return response;
	}

	/**
	 * Uses Constant.FAIL_MSG without the CODE prefix.
	 */
	public static Common3dResponse failure() {
		Common3dResponse response = new Common3dResponse();
		response.setId(500);
		response.setStatus("failure");
		response.setMessage(Constant.FAIL_MSG);
		return response;
	}

	public static Common3dResponse failure(String meg) {
		Common3dResponse response = new Common3dResponse();
		response.setId(500);
		response.setStatus("failure");
		response.setMessage(CODE + meg);
		return response;
	}

	public static Common3dResponse failure(Object data, String meg) {
		Common3dResponse response = new Common3dResponse();
		response.setId(500);
		response.setStatus("failure");
		response.setMessage(CODE + meg);
		response.setData(data);
		return response;
	}

}
