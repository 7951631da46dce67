package com.melvinor.packs.greetings;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
