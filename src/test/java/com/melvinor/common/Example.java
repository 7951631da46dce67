/*
 * Fills the registered contacts provider with two people, each with a phone, e-mail and IM row,
 * polls a new DeviceContacts until its IM list has a row per person, and prints the three lists.
 * It then puts a TestRequest built from JSON into an Intent, writes the Intent to a Parcel, reads
 * it back and prints the request that comes out.
 */
package com.melvinor.common;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Im;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.melvinor.common.contacts.DeviceContacts;
import com.melvinor.common.data.TestRequest;
import com.melvinor.stubs.ContactsProviderStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's example, run under Robolectric with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() throws Exception {
		// Registers the provider under the contacts authority, so the resolver calls below and the
		// queries DeviceContacts makes all reach its in-memory tables.
		Robolectric.setupContentProvider(ContactsProviderStub.class, ContactsContract.AUTHORITY);
		Context context = RuntimeEnvironment.getApplication();
		ContentResolver resolver = context.getContentResolver();
		String[][] people = { { "Ann Lee", "555-0101", "ann@example.com", "ann.lee" },
				{ "Bob Ray", "555-0202", "bob@example.com", "bobray" } };
		for (String[] person : people) {
			ContentValues contact = new ContentValues();
			contact.put(ContactsContract.Contacts.DISPLAY_NAME, person[0]);
			// The provider returns the new row's URI with its id appended; parseId takes that id
			// back out, and it links the data rows to this contact.
			long id = ContentUris.parseId(resolver.insert(ContactsContract.Contacts.CONTENT_URI, contact));
			String[] types = { Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE, Im.CONTENT_ITEM_TYPE };
			for (int i = 0; i < types.length; i++) {
				ContentValues data = new ContentValues();
				data.put(ContactsContract.Data.CONTACT_ID, id);
				data.put(ContactsContract.Data.MIMETYPE, types[i]);
				// types[i] pairs with person[i + 1]: index 0 is the phone, 1 the e-mail, 2 the IM
				// handle, and only the IM row gets a protocol in DATA2.
				data.put(ContactsContract.Data.DATA1, person[i + 1]);
				data.put(ContactsContract.Data.DATA2, i == 2 ? String.valueOf(Im.PROTOCOL_JABBER) : null);
				data.put(ContactsContract.Data.CONTACT_PRESENCE, ContactsContract.StatusUpdates.AVAILABLE);
				resolver.insert(ContactsContract.Data.CONTENT_URI, data);
			}
		}

		DeviceContacts contacts = new DeviceContacts(context);
		// There is no timeout: the loop waits until the IM list exists and holds a row per person,
		// and it would spin forever if that never happens.
		while (contacts.getInstantMessages() == null || contacts.getInstantMessages().size() < people.length) {
			Thread.sleep(10);
		}
		System.out.println("E-mail: " + contacts.getContactsEmail());
		System.out.println("Phone:  " + contacts.getContactsPhone());
		System.out.println("IM:     " + contacts.getInstantMessages());

		TestRequest request = new TestRequest("{\"TestId\":\"42\",\"NotificationTitle\":\"Hello\","
				+ "\"NotificationMessage\":\"A new pack is here\",\"download_url\":\"https://example.com/pack\"}");
		Intent intent = new Intent().putExtra("request", request);
		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		// Rewinds so createFromParcel reads from the start of what writeToParcel wrote.
		parcel.setDataPosition(0);
		Intent received = Intent.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		System.out.println("Request: " + received.getParcelableExtra("request", TestRequest.class));
	}
}
