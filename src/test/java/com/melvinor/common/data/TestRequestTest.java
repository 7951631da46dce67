/*
 * Builds TestRequest from JSON text, a Bundle and a Parcel, checking its getters, its JSON output
 * and how setDownloadURL treats null and empty values.
 */
package com.melvinor.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestRequestTest {
	/**
	 * Sets every key assertValues reads; download_url is in snake case, unlike the other keys.
	 */
	private static final String JSON = "{\"TestId\":\"7\",\"NotificationTitle\":\"Title\",\"NotificationMessage\":\"Msg\","
			+ "\"NotificationDialogTitle\":\"DTitle\",\"NotificationDialogText\":\"DText\","
			+ "\"NotificationDialogButton1\":\"Yes\",\"NotificationDialogButton2\":\"No\",\"download_url\":\"http://x/y\"}";

	private static void assertValues(TestRequest request) {
		assertEquals("7", request.getId());
		assertEquals("Title", request.getNotificationTitle());
		assertEquals("Msg", request.getNotificationMessage());
		assertEquals("DTitle", request.getDialogTitle());
		assertEquals("DText", request.getDialogText());
		assertEquals("Yes", request.getButton1());
		assertEquals("No", request.getButton2());
		assertEquals("http://x/y", request.getDownloadURL());
	}

	@Test
	public void readsJsonTextAndIgnoresInvalidText() {
		assertValues(new TestRequest(JSON));

		// Malformed JSON does not throw: the getters return null and toString gives an empty
		// object.
		TestRequest invalid = new TestRequest("{not json");
		assertNull(invalid.getId());
		assertEquals("{}", invalid.toString());
	}

	@Test
	public void bundleRequestGivesJsonAndKeepsUrlForEmptyValues() throws Exception {
		Bundle bundle = new Bundle();
		bundle.putString("TestId", "9");
		TestRequest request = new TestRequest(bundle);
		// The toString output parses back as JSON carrying the Bundle's TestId.
		assertEquals("9", new JSONObject(request.toString()).getString("TestId"));

		request.setDownloadURL("http://a");
		// Neither null nor an empty string replaces the URL already set, either in the getter or
		// in the JSON.
		request.setDownloadURL(null);
		request.setDownloadURL("");
		assertEquals("http://a", request.getDownloadURL());
		assertEquals("http://a", new JSONObject(request.toString()).getString("download_url"));
	}

	@Test
	public void keepsEveryValueThroughParcel() {
		Parcel parcel = Parcel.obtain();
		new TestRequest(JSON).writeToParcel(parcel, 0);
		// Rewinds so createFromParcel reads from the start of what writeToParcel wrote.
		parcel.setDataPosition(0);
		assertValues(TestRequest.CREATOR.createFromParcel(parcel));
		parcel.recycle();
	}
}
