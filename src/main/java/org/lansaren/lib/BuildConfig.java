package org.lansaren.lib;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
