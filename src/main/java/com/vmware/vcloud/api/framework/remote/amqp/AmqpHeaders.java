/*
 * Defines string constants for AMQP message header keys, including the reply-to exchange, vhost
 * and routing key, and a connection alias.
 */
package com.vmware.vcloud.api.framework.remote.amqp;

public class AmqpHeaders {
   public static final String CORRELATION_ID = "correlationId";
   public static final String MESSAGE_TYPE = "messageType";
   public static final String REPLY_TO_EXCHANGE = "replyToExchange";
   public static final String REPLY_TO_VHOST = "replyToVhost";
   public static final String REPLY_TO_KEY = "replyToKey";
   public static final String CONNECTION_ALIAS = "connectionAlias";
}
