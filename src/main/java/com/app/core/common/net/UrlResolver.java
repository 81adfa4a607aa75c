/*
 * Returns its argument unchanged, so callers reach exactly the address they pass.
 */
package com.app.core.common.net;

/** Gives the address a request goes to. */
public class UrlResolver {

    public static String resolve(String url) {
        return url;
    }
}
