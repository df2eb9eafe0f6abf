package com.vmware.vcloud.api.presentation.annotation;

import java.util.regex.Pattern;

/**
 * Formats a string of the API can be required to have.
 */
public enum StringFormatType {
    /**
     * A UUID in its 36-character form, e.g. 0e3f1f3a-6d5b-4d8e-9a63-2f7c1b9d4a10.
     */
    UUID("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    private final Pattern pattern;

    StringFormatType(String regex) {
        pattern = Pattern.compile(regex);
    }

    public boolean matches(String value) {
        return pattern.matcher(value).matches();
    }
}
