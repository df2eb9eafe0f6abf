/*
 * Supplies message senders for a given exchange and routing key, plus the shared reply consumer.
 */
package com.vmware.vcloud.hybrid.networking.impl;

public interface AmqpService {
   public AmqpMessageSender getAmqpMessageSender(String exchange, String routingKey);

   public AmqpResponseConsumer getResponseConsumerHandler();
}
