/*
 * Lists the kinds of container notification, each with a short text name that toString returns and
 * getContainerType maps back, with UNKNOWN as the fallback.
 */
package com.vmware.vshield.firewall.notificationsHandlers;

public enum NotificationType {
    IPLIST("iplist"), MACLIST("maclist"), APPLIEDTO("appliedTo"), UNKNOWN(
            "unknown"), SIDLIST("sidlist");
    private final String name;

    private NotificationType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Log messages therefore show "iplist" rather than "IPLIST".
     */
    public String toString() {
        return name;
    }

    /**
     * The match is exact and case-sensitive: "appliedTo" gives APPLIEDTO, while "appliedto" or
     * null gives UNKNOWN.
     */
    public static NotificationType getContainerType(String notificationTypeString) {
        for (NotificationType notificationType : values()) {
            if (notificationType.getName().equals(notificationTypeString)) {
                return notificationType;
            }
        }
        return UNKNOWN;
    }
}
