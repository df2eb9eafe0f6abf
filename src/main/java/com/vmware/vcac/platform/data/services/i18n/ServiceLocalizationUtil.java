package com.vmware.vcac.platform.data.services.i18n;

/**
 * Writes the message keys that services externalize their messages by.
 */
public final class ServiceLocalizationUtil {

    /**
     * Message keys are written as "{key}".
     */
    private static final String KEY_START = "{";
    private static final String KEY_END = "}";

    private ServiceLocalizationUtil() {
    }

    /**
     * @return whether the value is a message key, "{key}", rather than text.
     */
    public static boolean isMessageKeyFormat(String value) {
        return value != null && value.length() > 2 && value.startsWith(KEY_START) && value.endsWith(KEY_END);
    }

    /**
     * @return the value as a message key: "name" gives "{name}".
     */
    public static String toMessageKeyFormat(String value) {
        return KEY_START + value + KEY_END;
    }

    /**
     * @return the message key of a service's message, with its arguments:
     *         "{serviceTypeId:msgKey:arg1:arg2}".
     */
    public static String toMessageKeyFormat(String serviceTypeId, String msgKey, String... msgArgs) {
        StringBuilder key = new StringBuilder(serviceTypeId).append(':').append(msgKey);
        for (String arg : msgArgs) {
            key.append(':').append(arg);
        }
        return toMessageKeyFormat(key.toString());
    }
}
