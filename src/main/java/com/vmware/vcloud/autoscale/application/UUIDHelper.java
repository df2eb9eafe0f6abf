/*
 * Takes the text after the last colon, up to the first hyphen: x:y:ab12-cd gives ab12.
 */
package com.vmware.vcloud.autoscale.application;

import org.apache.commons.lang3.StringUtils;

public class UUIDHelper {

    public static String getShortTagFromId(String uuid) {
        String result = StringUtils.substringAfterLast(uuid, ":");
        result = StringUtils.substringBefore(result, "-");
        return result;
    }

}
