/*
 * Mutable statics: the tests point urlPrefix at a local server's port before opening a screen.
 */
package com.app.core.common.util;

/** The address of the clip list on the app's server: urlPrefix + urlSuffix. */
public class Config {

    public static String urlPrefix = "http://localhost:8000/";
    public static String urlSuffix = "thumbs.json";
}
