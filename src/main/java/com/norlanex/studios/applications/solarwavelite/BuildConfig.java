package com.norlanex.studios.applications.solarwavelite;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
