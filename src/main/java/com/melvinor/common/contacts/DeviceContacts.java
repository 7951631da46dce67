package com.melvinor.common.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.melvinor.common.CancelableThread;
import com.melvinor.common.Logger;

import java.util.ArrayList;

/**
 * Reads the device contacts on a background thread and exposes the results as lists with one
 * string per contact row. The lists are assigned from that thread, so each getter returns null
 * until its pass has run.
 */
public class DeviceContacts {
	private Context mContext;
	private ArrayList<String> mAddressArray;
	private ReadContactsThread mReadContactsThread;
	private ArrayList<String> mPhoneArray;
	private ArrayList<String> mEmailArray;
	private ArrayList<String> mInstantMessages;

	/**
	 * Constructor: explicitly sets the context of this object and creates a new
	 * instance of the read Thread
	 */
	public DeviceContacts(Context context) {
		mContext = context;
		// The thread's constructor runs the contacts query here, on the caller's thread. Only the
		// per-contact lookups run after start().
		mReadContactsThread = new ReadContactsThread(mContext);
		mReadContactsThread.start();
	}

	/**
	 * @return an Array of all the E-Mail attributes in the user's contacts
	 */
	public ArrayList<String> getContactsEmail() {
		// Null until getEmailAddress has built the list. Otherwise this is the same list the read
		// thread fills, not a copy.
		return mEmailArray;
	}

	/**
	 * @return an Array of all the Phone Number attributes in the user's
	 *         contacts
	 */
	public ArrayList<String> getContactsPhone() {
		// Same rule as the e-mail getter; this list is built by getPhoneNumbers.
		return mPhoneArray;
	}

	/**
	 * @return an Array of all the Instant Messengers accounts in the user's
	 *         contacts
	 */
	public ArrayList<String> getInstantMessages() {
		// Null until getInstantMessages begins its pass. The list is assigned before it is filled,
		// so a caller can see it part-built.
		return mInstantMessages;
	}

	/**
	 * 
	 * The ReadContactsThread is used to fetch the Data of the contacts and use
	 * its getter functions to retrieve all the attributes of the contacts
	 * 
	 * 
	 */
	private class ReadContactsThread extends CancelableThread {
		private Context mContext;
		private ContentResolver mContentResolver;
		private Cursor mCursor;

		/**
		 * Constructor: initializes the Context and fetches the ContentResolver
		 * from the user's contacts.
		 */
		public ReadContactsThread(Context context) {
			mContext = context;
			mContentResolver = mContext.getContentResolver();
			mCursor = mContentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
		}

		@Override
		public void run() {
			// The query can return null; then nothing is read and every list stays null.
			if (mCursor != null && mContentResolver != null) {
				// Cancellation is checked once, before the passes start. A pass that is already
				// running is not interrupted.
				if (!isCancelled()) {
					// An empty contact list leaves the list fields null rather than empty.
					if (mCursor.getCount() > 0) {
						getEmailAddress();
						mCursor.moveToPosition(-1);
						getPhoneNumbers();
						mCursor.moveToPosition(-1);
						getInstantMessages();
					}
				}
				mCursor.close();
			}
		}

		/**
		 * Retrieve the Address of a contact from the Address data type of the
		 * user's contacts.
		 */
		private void getAddress() {
			Logger.l("getAddress from contacts");
			mAddressArray = new ArrayList<String>();
			// Each pass advances with moveToNext from the cursor's current position. To cover
			// every contact, the cursor must sit before the first row.
			while (mCursor.moveToNext()) {
				StringBuffer addrBuffer = new StringBuffer();
				String id = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts._ID));
				String name = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
				String hasPhoneNumber = mCursor
						.getString(mCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

				// parseInt throws on a null or non-numeric value. A contact whose flag is 0 still
				// gets an entry, an empty string, so list positions follow cursor rows.
				if (Integer.parseInt(hasPhoneNumber) > 0) {
					addrBuffer.append(name + ";" + id + ":");
					Cursor addrCur = mContentResolver.query(ContactsContract.Data.CONTENT_URI, null, null, null, null);
					while (addrCur.moveToNext()) {
						String address = addrCur.getString(addrCur
								.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET));
						String city = addrCur.getString(addrCur
								.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY));
						String state = addrCur.getString(addrCur
								.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION));
						String country = addrCur.getString(addrCur
								.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY));
						// Rows are joined with no separator between them. One row gives e.g.
						// "Ann;7:Main St;Oslo;null;Norway", and a null column becomes the text
						// "null".
						addrBuffer.append(address + ";" + city + ";" + state + ";" + country);
					}
					addrCur.close();
				}
				mAddressArray.add(addrBuffer.toString());
			}
			// Leaves the shared cursor on the first row when the pass ends.
			mCursor.moveToFirst();
		}

		/**
		 * Retrieve all the E-Mail Addresses of a contact from the E-Mail data
		 * type of the user's contacts.
		 */
		private void getEmailAddress() {
			Logger.l("getEmailAddress from contacts");
			mEmailArray = new ArrayList<String>();
			while (mCursor.moveToNext()) {
				StringBuffer emailBuffer = new StringBuffer();
				String id = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts._ID));
				String name = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
				String hasPhoneNumber = mCursor
						.getString(mCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

				// Same flag rule as in getAddress: the value is parsed as an integer, and a flag
				// of 0 gives an empty entry.
				if (Integer.parseInt(hasPhoneNumber) > 0) {
					emailBuffer.append(name + ";" + id + ":");
					Cursor emailCur = mContentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
							ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[] { id }, null);
					while (emailCur.moveToNext()) {
						String email = emailCur.getString(emailCur
								.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
						Logger.l("Email " + email);
						emailBuffer.append(email);
					}
					emailCur.close();
				}
				mEmailArray.add(emailBuffer.toString());
			}
			mCursor.moveToFirst();
		}

		/**
		 * Retrieve all the Phone Numbers of a contact from the Phone data type
		 * of the user's contacts.
		 */
		private void getPhoneNumbers() {
			Logger.l("getPhoneNumbers from contacts");
			mPhoneArray = new ArrayList<String>();
			while (mCursor.moveToNext()) {
				StringBuffer phoneNumberBuffer = new StringBuffer();
				String id = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts._ID));
				String name = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
				String hasPhoneNumber = mCursor
						.getString(mCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

				if (Integer.parseInt(hasPhoneNumber) > 0) {
					Logger.l("name : " + name + ", ID : " + id);
					phoneNumberBuffer.append(name + ";" + id + ":");
					Cursor phoneCur = mContentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
							ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[] { id }, null);
					while (phoneCur.moveToNext()) {
						String phone = phoneCur.getString(phoneCur
								.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						Logger.l("phone" + phone);
						// Numbers are run together with no separator, e.g. "Ann;7:555123555987".
						phoneNumberBuffer.append(phone);
					}
					phoneCur.close();
				}
				mPhoneArray.add(phoneNumberBuffer.toString());
			}
			mCursor.moveToFirst();
		}

		/**
		 * Retrieve all the Instant Messengers accounts of a contact from the Im
		 * data type of the user's contacts.
		 */
		private void getInstantMessages() {
			Logger.l("getInstantMessages from contacts");
			mInstantMessages = new ArrayList<String>();
			while (mCursor.moveToNext()) {

				StringBuffer IMsBuffer = new StringBuffer();

				String contact_id = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts._ID));
				String name = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
				String hasNr = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

				if (Integer.parseInt(hasNr) > 0) {
					Logger.l("name : " + name + ", ID : " + contact_id);
					IMsBuffer.append(name + ";" + contact_id + ":");
					// The two placeholders bind in order to the two params: the contact id, then
					// the Im MIME type.
					String where = ContactsContract.Data.CONTACT_ID + " = ?" + " AND "
							+ ContactsContract.Data.MIMETYPE + " = ?";
					String[] params = new String[] { contact_id, ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE };

					Cursor cur = mContentResolver.query(ContactsContract.Data.CONTENT_URI, null, where, params, null);

					// Only the first matching IM row is read; any further accounts for the same
					// contact are ignored.
					if (cur.moveToFirst()) {
						String imName = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Im.DATA));
						String imType = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Im.TYPE));
						String status = cur.getString(cur
								.getColumnIndex(ContactsContract.CommonDataKinds.Im.CONTACT_PRESENCE));
						// The entry is "name;id:" followed by "data;type;presence", each value as
						// stored text.
						IMsBuffer.append(imName + ";" + imType + ";" + status);
					}
					cur.close();
				}
				mInstantMessages.add(IMsBuffer.toString());
			}
			mCursor.moveToFirst();
		}

	}
}
