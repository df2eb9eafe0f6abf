package com.vmware.vshield.vsm.messaging.systemevents;

/**
 * Fixed reporter and source values attached to events raised by the messaging component.
 */
public class MessagingSystemEventConstants {
    /**
     * The name of the event reporter.
     */
    public static final String EVENT_REPORTER_NAME = "NSX Manager";
    /**
     * The type of the event reporter.
     */
    public static final int EVENT_REPORTER_TYPE = 1;

    /**
     * The type of the event source used for system events.
     */
    public static final int EVENT_SOURCE_TYPE = 1;

    public static final String EVENT_COMPONENT = "Messaging";

    public static final String EVENT_SOURCE_NAME_ACCOUNT_MANAGER = "Account Manager";
}
