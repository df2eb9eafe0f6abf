package com.vmware.vshield.vsm.vdn.utils;

import java.util.Locale;

/**
 * A 128-bit identifier read from any text that holds its 32 hex digits, such as the hypervisor
 * manager's switch form "50 2e 5b 3d 81 4b 3b 1e-5d 45 fc 49 3b 4a 5a 6b", and written in the
 * RFC 4122 form "502e5b3d-814b-3b1e-5d45-fc493b4a5a6b".
 */
public final class Uuid {

    private final String hex;

    private Uuid(String hex) {
        this.hex = hex;
    }

    /**
     * Spaces and dashes are dropped; anything else that is not a hex digit, or a count of digits
     * other than 32, is rejected.
     */
    public static Uuid from(String text) {
        if (text == null) {
            throw new IllegalArgumentException("UUID text is null");
        }
        StringBuilder digits = new StringBuilder(32);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == ' ' || c == '-') {
                continue;
            }
            if (Character.digit(c, 16) < 0) {
                throw new IllegalArgumentException("Invalid UUID: " + text);
            }
            digits.append(c);
        }
        if (digits.length() != 32) {
            throw new IllegalArgumentException("Invalid UUID: " + text);
        }
        return new Uuid(digits.toString().toLowerCase(Locale.ROOT));
    }

    @Override
    public String toString() {
        return hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16) + "-"
                + hex.substring(16, 20) + "-" + hex.substring(20);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Uuid && hex.equals(((Uuid) obj).hex);
    }

    @Override
    public int hashCode() {
        return hex.hashCode();
    }
}
