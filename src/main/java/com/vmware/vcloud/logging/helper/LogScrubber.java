package com.vmware.vcloud.logging.helper;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public final class LogScrubber {

    // no instantiation
    private LogScrubber() {
        throw new AssertionError("Cannot instantiate class");
    }

    /**
     * Encodes a string into a sequence of hexadecimal numbers, separated by
     * spaces
     * <p>
     * ie. would encode the string 'hello world' into
     * '68 65 6c 6c 6f 20 77 6f 72 6c 64'
     */
    public static String toHex(String source) {

        if (source == null) {
            throw new NullPointerException("source");
        }

        // Converts every character of the string.
        return toHex(source, source.length());
    }

    /**
     * Dump given number of characters from source into hex string.
     */
    public static String toHex(String source, int charLimit) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        if (charLimit < 0) {
            throw new IllegalArgumentException("charLimit must be >= 0");
        }

        StringBuilder sb = new StringBuilder();

        // Stops at whichever limit comes first, so a charLimit beyond the length is accepted, and
        // 0 gives "".
        for (int i = 0; i < charLimit && i < source.length(); i++) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            // Each UTF-16 char is printed as unpadded lowercase hex, e.g. '\n' becomes "a", not
            // "0a".
            sb.append(String.format("%x", (int) source.charAt(i)));
        }
        return sb.toString();
    }

    /**
     * Converts url to string and strips out user info as needed. This is to
     * enable logging redacted versions of urls with passwords.
     */
    public static String stripUserInfo(URL url) {
        try {
            return stripUserInfo(url.toURI());
        } catch (URISyntaxException e) {
            String urlString = url.toExternalForm();
            String userInfo = url.getUserInfo();
            if (userInfo != null) {
                int pos = urlString.indexOf(userInfo + "@");
                if (pos != -1) {
                    return urlString.substring(0, pos)
                            + urlString.substring(pos + userInfo.length() + 1);
                }
            }
            return urlString;
        }
    }

    /**
     * Converts url to string and strips out user info as needed. This is to
     * enable logging redacted versions of urls with passwords.
     */
    public static String stripUserInfo(URI uri) {
        String uriString = uri.toString();

        String userInfo = uri.getRawUserInfo();

        if (userInfo != null) {
            int pos = uriString.indexOf(userInfo);
            if (pos != -1) {
                return uriString.substring(0, pos)
                        + uriString.substring(pos + userInfo.length() + 1);
            }
        }

        return uriString;
    }

}
