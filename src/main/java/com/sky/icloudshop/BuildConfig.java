package com.sky.icloudshop;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
