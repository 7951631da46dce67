/*
 * Checks that hasPopIn is false for a new PopsContact and true once its pop-in id is set to 4.
 */
package com.melvinor.common.contacts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PopsContactTest {

	@Test
	public void hasPopInOnlyWithPositiveId() {
		PopsContact contact = new PopsContact(1);
		assertFalse(contact.hasPopIn());
		contact.setPopInId(4);
		assertTrue(contact.hasPopIn());
	}
}
