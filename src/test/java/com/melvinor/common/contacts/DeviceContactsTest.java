/*
 * Each test inserts contacts and data rows through the resolver, builds a DeviceContacts, polls
 * until the IM list reaches the expected size, then checks the three lists. Expected entries look
 * like name;number:value, and a contact without a phone gets an empty string at its position in
 * every list.
 */
package com.melvinor.common.contacts;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Im;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.melvinor.stubs.ContactsProviderStub;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceContactsTest {
	private ContentResolver mResolver;

	@Before
	public void setUp() {
		// Each test starts with empty tables, so autoincrement ids begin at 1, which the expected
		// strings rely on.
		Robolectric.setupContentProvider(ContactsProviderStub.class, ContactsContract.AUTHORITY);
		mResolver = RuntimeEnvironment.getApplication().getContentResolver();
	}

	private long addContact(String name) {
		ContentValues values = new ContentValues();
		values.put(ContactsContract.Contacts.DISPLAY_NAME, name);
		return ContentUris.parseId(mResolver.insert(ContactsContract.Contacts.CONTENT_URI, values));
	}

	private void addData(long contactId, String mimeType, String data1, String data2) {
		ContentValues values = new ContentValues();
		values.put(ContactsContract.Data.CONTACT_ID, contactId);
		values.put(ContactsContract.Data.MIMETYPE, mimeType);
		values.put(ContactsContract.Data.DATA1, data1);
		values.put(ContactsContract.Data.DATA2, data2);
		// Every data row gets presence 5, which is why each expected IM entry ends in ;5.
		values.put(ContactsContract.Data.CONTACT_PRESENCE, 5);
		mResolver.insert(ContactsContract.Data.CONTENT_URI, values);
	}

	/** Waits for the read thread: the IM pass runs last and fills its list one row at a time. */
	private DeviceContacts read(int rows) throws InterruptedException {
		DeviceContacts contacts = new DeviceContacts(RuntimeEnvironment.getApplication());
		// Polls up to 500 times, 10 ms apart, so about five seconds, before failing.
		for (int i = 0; i < 500; i++) {
			List<String> ims = contacts.getInstantMessages();
			if (ims != null && ims.size() == rows) {
				return contacts;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("contacts were not read");
	}

	@Test
	public void readsEmailPhoneAndImOfEveryContact() throws Exception {
		for (String name : new String[] { "Ann", "Bob" }) {
			long id = addContact(name);
			// The number embeds the contact id, so Ann with id 1 expects 555-1 and Bob with id 2
			// expects 555-2.
			addData(id, Phone.CONTENT_ITEM_TYPE, "555-" + id, null);
			addData(id, Email.CONTENT_ITEM_TYPE, name + "@mail", null);
			// DATA2 "3" is the IM protocol, which appears between the handle and the presence in
			// the expected entry.
			addData(id, Im.CONTENT_ITEM_TYPE, name + "_im", "3");
		}
		DeviceContacts contacts = read(2);

		assertEquals(Arrays.asList("Ann;1:Ann@mail", "Bob;2:Bob@mail"), contacts.getContactsEmail());
		assertEquals(Arrays.asList("Ann;1:555-1", "Bob;2:555-2"), contacts.getContactsPhone());
		assertEquals(Arrays.asList("Ann;1:Ann_im;3;5", "Bob;2:Bob_im;3;5"), contacts.getInstantMessages());
	}

	@Test
	public void contactWithoutPhoneGetsEmptyEntryAtItsPosition() throws Exception {
		long carl = addContact("Carl");
		addData(carl, Email.CONTENT_ITEM_TYPE, "carl@mail", null);
		long dora = addContact("Dora");
		addData(dora, Phone.CONTENT_ITEM_TYPE, "777", null);
		DeviceContacts contacts = read(2);

		// Carl has an e-mail but no phone, yet his entry is empty in all three lists; Dora has no
		// e-mail or IM, so those entries end right after the colon.
		assertEquals(Arrays.asList("", "Dora;2:"), contacts.getContactsEmail());
		assertEquals(Arrays.asList("", "Dora;2:777"), contacts.getContactsPhone());
		assertEquals(Arrays.asList("", "Dora;2:"), contacts.getInstantMessages());
	}
}
