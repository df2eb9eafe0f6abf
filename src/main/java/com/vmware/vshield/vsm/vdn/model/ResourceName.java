package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.i18n.LocaleUtils;

/**
 * This class contains constants for resource names which are the main identifiers
 * in APIs for resources. They also act as keys for localized messages.
 * 
 */
public class ResourceName
{

    /**
     * Each value is both an API identifier and a message key. Renaming one changes both the API
     * name and the localization lookup.
     */
    public static final String VDN_ID = "vdn_id";
    public static final String GLOBAL_VDN_ID = "global_vdn_id";
    public static final String MulticastAddress = "multicast_addr";
    public static final String GLOBAL_MulticastAddress =
            "global_multicast_addr";
    public static final String VDR_ID = "vdr_id";
    public static final String GLOBAL_VDR_ID = "global_vdr_id";

    /**
     * Gets localized resource name according to current locale. Falls back to
     * the resource name itself if no localized message exists.
     * 
     * @param resourceName
     *            String as name of resource
     * @return The localized name according to current locale
     */
    public static String getDisplayName(String resourceName) {
        String displayName = null;

        // Null means no localized message exists. In that case the key itself is returned, e.g.
        // "vdn_id".
        displayName = LocaleUtils.getLocalizedMessage(resourceName);

        if (displayName == null) {
            displayName = resourceName;
        }
        return displayName;
    }
}
