package com.vmware.vcloud.common.notification;

/**
 * Kinds of the notifications that the cell sends to its extensions.
 */
public enum NotificationType {
   API_REQUEST
}
