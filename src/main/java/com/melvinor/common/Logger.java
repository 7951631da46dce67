package com.melvinor.common;

import android.util.Log;

/**
 * Writes the library's messages and exceptions to the Android log under one tag.
 */
public class Logger {
	private static final String TAG = "melvinor";

	public static void l(String message) {
		Log.d(TAG, message);
	}

	/**
	 * Logs the exception with its stack trace.
	 */
	public static void l(Throwable tr) {
		Log.e(TAG, tr.toString(), tr);
	}
}
