package com.melvinor.common;

/**
 * A Thread that is cancelled by interrupting it; the work it runs asks isCancelled() before it
 * starts.
 */
public class CancelableThread extends Thread {

	public boolean isCancelled() {
		return isInterrupted();
	}
}
