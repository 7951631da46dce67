/*
 * Shared string constants: one launch intent action and the extra keys that may accompany it.
 */
package com.melvinor.common.packs;

public interface Intents {

	public static final String LAUNCH_INTENT = "com.melvinor.intent.action.LAUNCH";

	public static final String EXTRA_START_PACK = "start_pack";
	public static final String EXTRA_START_PACK_NAME = "start_pack_name";

	public static final String EXTRA_OPEN_LOCKED_PACK = "open_locked_pack";
}
