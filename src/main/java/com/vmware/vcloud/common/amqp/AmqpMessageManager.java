package com.vmware.vcloud.common.amqp;

import com.vmware.vcloud.common.extensibility.model.ContentType;

import java.util.concurrent.Future;

/**
 * Sends objects as AMQP messages to an exchange, either one way or waiting for the reply of the
 * service behind the routing key. The object is written in the given content type.
 */
public interface AmqpMessageManager {

   /**
    * How long (ms) sendAndReceive waits for a reply unless told otherwise.
    */
   long DEFAULT_REPLY_TIMEOUT = 60000L;

   void send(String exchange, String routingKey, Object message, ContentType contentType);

   /**
    * The future completes with the reply read as the response class, or fails when no reply came
    * within the timeout.
    */
   <T> Future<T> sendAndReceive(String exchange, String routingKey, Object message,
         ContentType contentType, Class<T> responseClass, long replyTimeoutMs);
}
