/*
 * Turns percent-escaped slashes, backslashes and percent signs in a non-null name back into plain
 * characters. Because %25 is decoded last, a%252fb becomes a%2fb, not a/b.
 */
package com.vmware.vshield.vsm.dto;

public class DtoUtils {

    public static String getDisplayableVcObjectName(String name) {
        name = name.replaceAll("%2f", "/");
        name = name.replaceAll("%2F", "/");
        name = name.replaceAll("%5c", "\\\\");
        name = name.replaceAll("%5C", "\\\\");
        name = name.replaceAll("%25", "%");
        return name;
    }

}
