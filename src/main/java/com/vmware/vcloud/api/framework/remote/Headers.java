/*
 * Defines string constants that name message header keys for the destination, the correlation id
 * and the message type.
 */
package com.vmware.vcloud.api.framework.remote;

public class Headers {
   public static final String DESTINATION = "destination";
   public static final String CORRELATION_ID = "correlationId";
   public static final String MESSAGE_TYPE = "messageType";
}
