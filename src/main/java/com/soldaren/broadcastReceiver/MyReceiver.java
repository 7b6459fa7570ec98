/*
 * Handles push broadcasts whose actions start with cn.jpush.android. onReceive logs every extra
 * through printBundle and then picks a branch by action. Custom messages go to
 * processCustomMessage, which passes them on only while IndexActivity reports it is in the
 * foreground. A tapped notification reads id and type from the EXTRA JSON through printKey and
 * opens MainActivity, with a detail screen above it when both values are found; other actions are
 * only logged.
 */
package com.soldaren.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.soldaren.activity.ChuanboQiugouXiangqingActivity;
import com.soldaren.activity.ChuanyuanInformationXqActivity;
import com.soldaren.activity.IndexActivity;
import com.soldaren.activity.MainActivity;
import com.soldaren.activity.SupplyDetailsActivity;
import com.soldaren.tools.LocalBroadcastManager;
import com.soldaren.tools.Logger;
import com.soldaren.utils.ExampleUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JIGUANG-Example";

	@Override
	public void onReceive(Context context, Intent intent) {
		// Everything sits in one try, so any exception ends handling of that broadcast with no log
		// line, for example the NullPointerException printBundle raises when the intent has no
		// extras.
		try {
			Bundle bundle = intent.getExtras();
			Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
				processCustomMessage(context, bundle);

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
				//打开自定义的Activity

				String id = printKey(bundle, "id");
				// printKey matches by substring, so "id" is met by the first JSON key the iterator
				// yields that contains it, such as "sp_id"; type likewise takes any key containing
				// "type".
				String type = printKey(bundle, "type");

				// startActivities puts the first intent at the bottom of the stack and the last on
				// top, so MainActivity sits under the detail screen and Back returns to it.
				Intent[] intentArray = new Intent[2];

				intentArray[0] = new Intent();

				intentArray[1] = new Intent();

				intentArray[0].putExtras(bundle);

				intentArray[0].setClass(context,MainActivity.class);
				// NEW_TASK is needed to start an activity from a receiver's non-activity context;
				// CLEAR_TOP closes activities above an existing MainActivity in that task.
				intentArray[0].setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

				// Routing by type: "1" opens ChuanboQiugouXiangqingActivity with the id as sp_id,
				// "2" opens SupplyDetailsActivity with it as id, and any other value, such as "3"
				// or "", opens ChuanyuanInformationXqActivity with it as checked_id.
				if (type != null && id != null) {
					if (type.equals("1")) {
						intentArray[1].putExtra("sp_id",id);
						intentArray[1].setClass(context, ChuanboQiugouXiangqingActivity.class);
					}
					else if (type.equals("2")) {
						intentArray[1].putExtra("id",id);
						intentArray[1].setClass(context, SupplyDetailsActivity.class);
					}
					else {
						intentArray[1].putExtra("checked_id",id);
						intentArray[1].setClass(context, ChuanyuanInformationXqActivity.class);
					}
				}
				// The same null check is repeated because intentArray[1] has no target class when
				// id or type is missing, so then only MainActivity is started.
				context.startActivities(type != null && id != null ? intentArray : new Intent[]{intentArray[0]});

			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

			} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				Logger.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){

		}

	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// Builds one line per extra, reading the two non-string keys with their typed getters
		// because getString returns null for them; an empty EXTRA adds no line, and malformed
		// EXTRA JSON adds nothing while the loop goes on.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Logger.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					// Each JSON field becomes its own line with the EXTRA key name in front, so
					// {"id":"9","type":"2"} gives two lines.
					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Logger.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	// 应用在前台时，通过本地广播转发自定义消息
	private void processCustomMessage(Context context, Bundle bundle) {
		                // When IndexActivity.isForeground is false the message is dropped and
		                // nothing else handles it.
		                if (IndexActivity.isForeground) {
			                  String message = bundle.getString("cn.jpush.android.MESSAGE");
			                  String extras = bundle.getString("cn.jpush.android.EXTRA");
			                  Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
			                  msgIntent.putExtra("message", message);
			                  // extras is attached only when it is non-empty text that parses to
			                  // an object with at least one field: "{}" parses but is left off,
			                  // and text that fails to parse is left off while the message itself
			                  // is still sent.
			                  if (!ExampleUtil.isEmpty(extras)) {
				                    try {
					                      JSONObject extraJson = new JSONObject(extras);
					                      if (extraJson.length() > 0) {
						                        msgIntent.putExtra("extras", extras);
					                      }
				                    } catch (JSONException e) {

				                    }

			                  }
			                  LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
		                }
	  }

	// 返回 extra JSON 中第一个名称包含给定字符串的键对应的值，找不到时返回 null
	private static String printKey(Bundle bundle, String keyPart) {
		// Stays null and is returned as null when there is no EXTRA key, the EXTRA is empty, its
		// JSON fails to parse, or no field name contains keyPart.
		String jgWebJson = null;
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.EXTRA")) {
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Logger.i(TAG, "This message has no Extra data");
					continue;
				}
				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						if (myKey.contains(keyPart)) {
							Logger.e("tytytyt", "\nkey:" + key + ", value: [" +
									myKey + " - " + json.optString(myKey) + "]");
							// optString gives the value as text, so a numeric 5 comes back as "5";
							// the method returns at the first match and ignores any later one.
							jgWebJson = json.optString(myKey);
							return jgWebJson;
						}
					}

				} catch (JSONException e) {
					Logger.e(TAG, "Get message extra JSON error!");
				}
			}
		}
		return jgWebJson;
	}
}
