/*
 * Collects toast helpers and a reporter for AMap service error codes. showShortToast reuses one
 * static toast and posts a runnable that cancels and clears it a second later, while show wraps a
 * plain long toast. showerror maps a known code to its Chinese message by throwing and catching an
 * AMapException. It then shows that message in a toast and writes a boxed block to Logcat through
 * logError, framed by the LINE built in the static block.
 */
package com.eltavik.oil.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;

public class ToastUtil {
	public static final String TAG = "AMAP_ERROR";
	static final int LENGTH = 80;
	static final String LINE_CHAR = "=";
	static final String BOARD_CHAR = "|";
	/**
	 * Built once at class load as LENGTH copies of LINE_CHAR, giving a row of 80 "=" characters.
	 */
	static String LINE;
	static {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < LENGTH; i++) {
			sb.append(LINE_CHAR);
		}
		LINE = sb.toString();
	}

	/**
	 * Shared across calls so repeated short toasts reuse one instance instead of stacking; the
	 * runnable r cancels it and resets it to null.
	 */
	private static Toast mToast;
	/**
	 * Created during class loading, so it posts to the looper of the thread that first loads
	 * ToastUtil.
	 */
	private static Handler mHandler = new Handler();
	private static Runnable r = new Runnable() {
		public void run() {
			if (mToast != null) {
				mToast.cancel();
				mToast = null;
			}
		}
	};

	/**
	 * 显示提示
	 */
	public static void showShortToast(Context context, String string) {
		// This styled view replaces the shown one, or goes on a new toast created below.
		TextView text = new TextView(context);
		text.setText(string);
		text.setBackgroundColor(Color.BLACK);
		text.setPadding(10, 10, 10, 10);

		if (mToast != null) {
			mHandler.removeCallbacks(r);
			mToast.setView(text);
		} else {
			mToast = new Toast(context);
			mToast.setDuration(Toast.LENGTH_SHORT);
			// Anchored at the bottom and raised 150 pixels from the edge.
			mToast.setGravity(Gravity.BOTTOM, 0, 150);
			mToast.setView(text);
		}
		// Every call schedules the clearing runnable one second out, so the shared toast is
		// cancelled and reset about 1000 ms after it was shown.
		mHandler.postDelayed(r, 1000);
		mToast.show();
	}

	public static void show(Context context, String info) {
		Toast.makeText(context, info, Toast.LENGTH_LONG).show();
	}

	public static void show(Context context, int info) {
		Toast.makeText(context, info, Toast.LENGTH_LONG).show();
	}

	public static void showerror(Context context, int rCode) {
		try {
			// Each known code throws an AMapException carrying its description, so every known
			// code goes through the catch block below for display and logging; for example, 1002
			// ends as a toast of "用户key不正确或过期" plus a logged block showing code 1002.
			switch (rCode) {
			case AMapException.CODE_AMAP_SIGNATURE_ERROR:
				throw new AMapException("用户签名未通过");
			case AMapException.CODE_AMAP_INVALID_USER_KEY:
				throw new AMapException("用户key不正确或过期");
			case AMapException.CODE_AMAP_SERVICE_NOT_AVAILBALE:
				throw new AMapException("请求服务不存在");
			case AMapException.CODE_AMAP_DAILY_QUERY_OVER_LIMIT:
				throw new AMapException("访问已超出日访问量");
			case AMapException.CODE_AMAP_ACCESS_TOO_FREQUENT:
				throw new AMapException("用户访问过于频繁");
			case AMapException.CODE_AMAP_INVALID_USER_IP:
				throw new AMapException("用户IP无效");
			case AMapException.CODE_AMAP_INVALID_USER_DOMAIN:
				throw new AMapException("用户域名无效");
			case AMapException.CODE_AMAP_INVALID_USER_SCODE:
				throw new AMapException("用户MD5安全码未通过");
			case AMapException.CODE_AMAP_USERKEY_PLAT_NOMATCH:
				throw new AMapException("请求key与绑定平台不符");
			case AMapException.CODE_AMAP_IP_QUERY_OVER_LIMIT:
				throw new AMapException("IP访问超限");
			case AMapException.CODE_AMAP_NOT_SUPPORT_HTTPS:
				throw new AMapException("服务不支持https请求");
			case AMapException.CODE_AMAP_INSUFFICIENT_PRIVILEGES:
				throw new AMapException("权限不足，服务请求被拒绝");
			case AMapException.CODE_AMAP_USER_KEY_RECYCLED:
				throw new AMapException("开发者删除了key，key被删除后无法正常使用");
			case AMapException.CODE_AMAP_ENGINE_RESPONSE_ERROR:
				throw new AMapException("请求服务响应错误");
			case AMapException.CODE_AMAP_ENGINE_RESPONSE_DATA_ERROR:
				throw new AMapException("引擎返回数据异常");
			case AMapException.CODE_AMAP_ENGINE_CONNECT_TIMEOUT:
				throw new AMapException("服务端请求链接超时");
			case AMapException.CODE_AMAP_ENGINE_RETURN_TIMEOUT:
				throw new AMapException("读取服务结果超时");
			case AMapException.CODE_AMAP_SERVICE_INVALID_PARAMS:
				throw new AMapException("请求参数非法");
			case AMapException.CODE_AMAP_SERVICE_MISSING_REQUIRED_PARAMS:
				throw new AMapException("缺少必填参数");
			case AMapException.CODE_AMAP_SERVICE_ILLEGAL_REQUEST:
				throw new AMapException("请求协议非法");
			case AMapException.CODE_AMAP_SERVICE_UNKNOWN_ERROR:
				throw new AMapException("其他未知错误");
			case AMapException.CODE_AMAP_CLIENT_ERRORCODE_MISSSING:
				throw new AMapException("没有对应的错误");
			case AMapException.CODE_AMAP_CLIENT_ERROR_PROTOCOL:
				throw new AMapException("协议解析错误 - ProtocolException");
			case AMapException.CODE_AMAP_CLIENT_SOCKET_TIMEOUT_EXCEPTION:
				throw new AMapException("socket 连接超时 - SocketTimeoutException");
			case AMapException.CODE_AMAP_CLIENT_URL_EXCEPTION:
				throw new AMapException("url异常 - MalformedURLException");
			case AMapException.CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION:
				throw new AMapException("未知主机 - UnKnowHostException");
			case AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION:
				throw new AMapException("http或socket连接失败 - ConnectionException");
			case AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR:
				throw new AMapException("未知错误");
			case AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER:
				throw new AMapException("无效的参数 - IllegalArgumentException");
			case AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION:
				throw new AMapException("IO 操作异常 - IOException");
			case AMapException.CODE_AMAP_CLIENT_NULLPOINT_EXCEPTION:
				throw new AMapException("空指针异常 - NullPointException");
			case AMapException.CODE_AMAP_SERVICE_TABLEID_NOT_EXIST:
				throw new AMapException("tableID格式不正确不存在");
			case AMapException.CODE_AMAP_ID_NOT_EXIST:
				throw new AMapException("ID不存在");
			case AMapException.CODE_AMAP_SERVICE_MAINTENANCE:
				throw new AMapException("服务器维护中");
			case AMapException.CODE_AMAP_ENGINE_TABLEID_NOT_EXIST:
				throw new AMapException("key对应的tableID不存在");
			case AMapException.CODE_AMAP_NEARBY_INVALID_USERID:
				throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
			case AMapException.CODE_AMAP_NEARBY_KEY_NOT_BIND:
				throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
			case AMapException.CODE_AMAP_CLIENT_UPLOADAUTO_STARTED_ERROR:
				throw new AMapException("已开启自动上传");
			case AMapException.CODE_AMAP_CLIENT_USERID_ILLEGAL:
				throw new AMapException("USERID非法");
			case AMapException.CODE_AMAP_CLIENT_NEARBY_NULL_RESULT:
				throw new AMapException("NearbyInfo对象为空");
			case AMapException.CODE_AMAP_CLIENT_UPLOAD_TOO_FREQUENT:
				throw new AMapException("两次单次上传的间隔低于7秒");
			case AMapException.CODE_AMAP_CLIENT_UPLOAD_LOCATION_ERROR:
				throw new AMapException("Point为空，或与前次上传的相同");
			case AMapException.CODE_AMAP_ROUTE_OUT_OF_SERVICE:
				throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
			case AMapException.CODE_AMAP_ROUTE_NO_ROADS_NEARBY:
				throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
			case AMapException.CODE_AMAP_ROUTE_FAIL:
				throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
			case AMapException.CODE_AMAP_OVER_DIRECTION_RANGE:
				throw new AMapException("起点终点距离过长");
			case AMapException.CODE_AMAP_SHARE_LICENSE_IS_EXPIRED:
				throw new AMapException("短串分享认证失败");
			case AMapException.CODE_AMAP_SHARE_FAILURE:
				throw new AMapException("短串请求失败");
			default:
				// Codes without a case, such as 1805, show "错误码：" followed by the number and are
				// logged under the fixed "查询失败" label.
				Toast.makeText(context, "错误码：" + rCode, Toast.LENGTH_LONG)
						.show();
				logError("查询失败", rCode);
				break;
			}
		} catch (Exception e) {
			// The text shown and logged is whatever message the thrown AMapException carries.
			Toast.makeText(context, e.getMessage(),  Toast.LENGTH_LONG).show();
			logError(e.getMessage(),  rCode);
		}
	}

	/**
	 * Writes a fixed-format block at info level under the AMAP_ERROR tag: divider, centred title,
	 * divider, the message, the code, pointers to the error-code reference, then a closing
	 * divider.
	 */
	private static void logError(String info, int errorCode) {
		print(LINE);
		print( "                                   错误信息                                     ");
		print(LINE);
		print(info);
		print( "错误码: " + errorCode);
		print( "                                                                               ");
		print( "如果需要更多信息，请根据错误码到以下地址进行查询");
		print( "  http://lbs.amap.com/api/android-sdk/guide/map-tools/error-code/");
		print( "如若仍无法解决问题，请将全部log信息提交到工单系统，多谢合作");
		print(LINE);
	}

	/**
	 * Boxes text between BOARD_CHAR borders padded to LENGTH characters and splits longer text,
	 * printing the first 78 characters and recursing on the rest. For example, a 100-character
	 * string prints a full 78-character row, then the remaining 22 characters padded with 56
	 * spaces to an 80-character row.
	 */
	private static void printLog(String info) {
		if(info.length() < LENGTH - 2){
			StringBuilder sb = new StringBuilder();
			sb.append(BOARD_CHAR).append(info);
			for(int i = 0 ; i < LENGTH - 2 - info.length(); i ++){
				sb.append(" ");
			}
			sb.append(BOARD_CHAR);

			print(sb.toString());
		}else{
			String sub = info.substring(0, LENGTH - 2);
			print(BOARD_CHAR + sub + BOARD_CHAR);

			printLog(info.substring(LENGTH - 2));
		}
	}
	/**
	 * Single output sink, so every line carries the same AMAP_ERROR tag and info level.
	 */
	private static void print(String info) {
		Log.i(TAG, info);
	}
}
