/*
 * Computes has_phone_number per contact from its phone data rows, and serves the e-mail and phone
 * URIs as the data table filtered by MIME type.
 */
package com.melvinor.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.text.TextUtils;

/**
 * Stand-in for the device's contacts provider, which Robolectric lacks: contacts and their data
 * rows in an in-memory SQLite database. Tests and the example register it with
 * Robolectric.setupContentProvider(ContactsProviderStub.class, ContactsContract.AUTHORITY), fill it
 * through ContentResolver.insert and read it through the queries that DeviceContacts makes.
 */
public class ContactsProviderStub extends ContentProvider {
	private SQLiteDatabase mDb;

	@Override
	public boolean onCreate() {
		mDb = SQLiteDatabase.create(null);
		mDb.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT)");
		mDb.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, mimetype TEXT,"
				+ " data1 TEXT, data2 TEXT, contact_presence INTEGER)");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// Each table is a subquery whose own parameters bind before the caller's.
		String table;
		String[] args;
		if (uri.equals(Contacts.CONTENT_URI)) {
			table = "(SELECT _id, display_name, EXISTS (SELECT 1 FROM data WHERE data.contact_id = contacts._id"
					+ " AND data.mimetype = ?) AS has_phone_number FROM contacts)";
			args = new String[] { Phone.CONTENT_ITEM_TYPE };
		} else if (uri.equals(Data.CONTENT_URI)) {
			table = "data";
			args = new String[0];
		} else if (uri.equals(Email.CONTENT_URI) || uri.equals(Phone.CONTENT_URI)) {
			table = "(SELECT * FROM data WHERE mimetype = ?)";
			args = new String[] { uri.equals(Email.CONTENT_URI) ? Email.CONTENT_ITEM_TYPE : Phone.CONTENT_ITEM_TYPE };
		} else {
			throw new IllegalArgumentException("Unknown uri " + uri);
		}
		String sql = "SELECT " + (projection == null ? "*" : TextUtils.join(", ", projection)) + " FROM " + table
				+ (selection == null ? "" : " WHERE " + selection) + (sortOrder == null ? "" : " ORDER BY " + sortOrder);
		return mDb.rawQuery(sql, selectionArgs == null ? args
				: DatabaseUtils.appendSelectionArgs(args, selectionArgs));
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		if (uri.equals(Contacts.CONTENT_URI)) {
			return ContentUris.withAppendedId(uri, mDb.insertOrThrow("contacts", null, values));
		} else if (uri.equals(Data.CONTENT_URI)) {
			return ContentUris.withAppendedId(uri, mDb.insertOrThrow("data", null, values));
		}
		throw new IllegalArgumentException("Unknown uri " + uri);
	}

	@Override
	public String getType(Uri uri) {
		// Null here, whereas the Android contacts provider returns each served URI's MIME type.
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Updates and deletes are refused here; the Android contacts provider supports both.
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}
}
