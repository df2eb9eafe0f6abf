package com.vmware.vshield.vsm.trustmgmt;

import org.springframework.util.StringUtils;

/**
 * Attempts to hold server certificate thumbprints to determine that valid
 * Server certificate is being presented to the client.
 * If Thumbprint is not set or is blank, {@link ThumbprintHolder#IGNORE_THUMBPRINT_VERIFICATION}
 * value is set to given thread.
 */
public abstract class ThumbprintHolder {
    public static final String IGNORE_THUMBPRINT_VERIFICATION = "ignore";
    private static final ThreadLocal<String> thumbprintHolder = new ThreadLocal<String>();

    /**
     * Set the thumbprint in thread local.
     * @param thumbprint
     */
    public static void setThumbprint(String thumbprint) {
        //If the given thumbprint is empty it is set to {@link ThumbprintHolder#IGNORE_THUMBPRINT_VERIFICATION}
        if (!StringUtils.hasLength(thumbprint)) {
            thumbprint = IGNORE_THUMBPRINT_VERIFICATION;
        }

        thumbprintHolder.set(thumbprint);
    }

    /**
     * Retrieve Thumbprint set to this thread.
     */
    public static String getThumbprint() {
        return thumbprintHolder.get();
    }

    /**
     * Unset Thumbprint set to this thread.
     */
    public static void unsetThumbprint() {
        thumbprintHolder.remove();
    }
}
