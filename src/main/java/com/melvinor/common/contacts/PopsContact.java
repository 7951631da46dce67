/*
 * Holds a contact id fixed at construction, plus a pop-in id and image URL that can change;
 * hasPopIn counts only a positive pop-in id as set, so the default 0 means none.
 */
package com.melvinor.common.contacts;

public class PopsContact {
	private long mContactId;
	private int mPopIn;
	private String mPopInImageURL;

	public PopsContact(long contactId) {
		mContactId = contactId;
	}

	public long getContactId() {
		return mContactId;
	}

	public int getPopInId() {
		return mPopIn;
	}

	public String getPopInImageURL() {
		return mPopInImageURL;
	}

	public boolean hasPopIn() {
		return mPopIn > 0;
	}

	public void setPopInId(int popId) {
		this.mPopIn = popId;
	}

	public void setPopInImageURL(String url) {
		this.mPopInImageURL = url;
	}

}
