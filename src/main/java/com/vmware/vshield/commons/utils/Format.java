package com.vmware.vshield.commons.utils;

/**
 * Enum for supported response format
 */
public enum Format {
    /**
     * Constant names are the format names, so Format.valueOf("JSON") works.
     */
    XML, JSON
}
