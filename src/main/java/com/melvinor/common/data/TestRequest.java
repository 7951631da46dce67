/*
 * Wraps a Bundle of string fields that describe a test notification and its dialog, and reads each
 * field by a fixed key. The Bundle comes either from the caller or from a flat JSON object.
 * toString turns the Bundle back into JSON. The Parcelable methods write and read the whole Bundle
 * as one value. Each getter returns null when its key is absent.
 */
package com.melvinor.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melvinor.common.Logger;

import java.util.Iterator;

import org.json.JSONObject;

public class TestRequest implements Parcelable {

	private static final String KEY_ID = "TestId";
	private static final String KEY_NOTIFICATION_TITLE = "NotificationTitle";
	private static final String KEY_NOTIFICATION_MESSAGE = "NotificationMessage";
	private static final String KEY_DIALOG_TITLE = "NotificationDialogTitle";
	private static final String KEY_DIALOG_TEXT = "NotificationDialogText";
	public static final String KEY_BUTTON_1 = "NotificationDialogButton1";
	public static final String KEY_BUTTON_2 = "NotificationDialogButton2";
	private static final String KEY_DOWNLOAD_URL = "download_url";

	private Bundle mData;

	/**
	 * Keeps a reference to the given Bundle, not a copy, so setDownloadURL also changes the
	 * caller's Bundle.
	 */
	public TestRequest(Bundle data) {
		mData = data;
	}

	/**
	 * Copies each top-level JSON key with its value as a string. If parsing throws, the error is
	 * only logged and the Bundle keeps whatever keys were copied before the failure (none for
	 * malformed JSON).
	 */
	public TestRequest(String jsonStr) {
		mData = new Bundle();
		try {
			JSONObject json = new JSONObject(jsonStr);
			for (Iterator<?> iter = json.keys(); iter.hasNext();) {
				String key = iter.next().toString();
				mData.putString(key, json.getString(key));
			}
		} catch (Exception ex) {
			Logger.l(ex);
		}

	}

	@Override
	public String toString() {
		JSONObject retVal = new JSONObject();
		try {
			// Each Bundle value is put in as it is. An exception ends the loop, and the JSON built
			// up to that point is still returned.
			for (Iterator<String> iter = mData.keySet().iterator(); iter.hasNext();) {
				String key = iter.next();
				retVal.put(key, mData.get(key));
			}
		} catch (Exception ex) {
			Logger.l(ex);
		}
		return retVal.toString();
	}

	public String getId() {
		return mData.getString(KEY_ID);
	}

	public String getNotificationTitle() {
		return mData.getString(KEY_NOTIFICATION_TITLE);
	}

	public String getNotificationMessage() {
		return mData.getString(KEY_NOTIFICATION_MESSAGE);

	}

	public String getDialogTitle() {
		return mData.getString(KEY_DIALOG_TITLE);

	}

	public String getDialogText() {
		return mData.getString(KEY_DIALOG_TEXT);
	}

	public String getButton1() {
		return mData.getString(KEY_BUTTON_1);
	}

	public String getButton2() {
		return mData.getString(KEY_BUTTON_2);
	}

	public String getDownloadURL() {
		return mData.getString(KEY_DOWNLOAD_URL);
	}

	public void setDownloadURL(String url) {
		// A null or empty URL is ignored, so any download URL already stored stays in place.
		if(!TextUtils.isEmpty(url)) {
			mData.putString(KEY_DOWNLOAD_URL, url);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Bundle is the only value written, and the Parcel constructor below reads exactly
		// that one value back in the same order.
		dest.writeParcelable(mData, flags);
	}

	protected TestRequest(Parcel in) {
		// Passing Bundle's class loader gives readParcelable a loader to rebuild the Bundle with.
		mData = in.readParcelable(Bundle.class.getClassLoader());
	}

	public static final Parcelable.Creator<TestRequest> CREATOR = new Parcelable.Creator<TestRequest>() {
		public TestRequest createFromParcel(Parcel source) {
			return new TestRequest(source);
		}

		public TestRequest[] newArray(int size) {
			return new TestRequest[size];
		}
	};
}
