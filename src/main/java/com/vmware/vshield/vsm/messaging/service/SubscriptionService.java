package com.vmware.vshield.vsm.messaging.service;

import com.vmware.vshield.vsm.messaging.subscribing.TopicsHandler;

import java.util.Collection;

import org.springframework.integration.MessageChannel;
import org.springframework.integration.core.MessageHandler;

/**
 * Subscription manager encapsulates the SI stuff to subscribe to queues.
 */
public interface SubscriptionService {

   /**
    * Will just set up the queue if it does not exist on the RabbitMQ bus.
    * Otherwise is a no-op.
    * Currently this is used to create the RpcRequestQueue for each peer.
    * Errors may also be logged if the queue already exists and has parameters other
    * than those specified.
    * @param queueName
    *       The queue to be created. Cannot be null or empty.
    * @param durable
    *       If true queue would be saved to disk and restored on reboot.
    * @param exclusive
    *       If true queue is used by only one connection and deleted
    *       as soon as the connection is closed.
    * @param autoDelete
    *       If true queue will be deleted when last taskLet unsubscribes.
    * @param messageTtl
    *       The amount of time in milliseconds a message can reside in the queue
    *       before being either dropped or dead-lettered.
    */
   void declareQueue(String queueName, boolean durable, boolean exclusive, boolean autoDelete, Integer messageTtl);

   /**
    * Delete a queue from the RabbitMQ bus.
    * @param queueName
    *       The queue to be deleted. Cannot be null or empty.
    * @return
    *       Boolean value indicating the success of issuing the delete message
    *       to the messaging bus.
    */
   boolean deleteQueue(String queueName);

   /**
    * Delete a queue from the RabbitMQ bus.
    * @param queueName The queue to be deleted. Cannot be null or empty.
    * @param ifUnused only delete the queue if it has no consumers
    * @param ifEmpty only delete the queue if it has no messages
    */
   void deleteQueue(String queueName, boolean ifUnused, boolean ifEmpty);

   /**
    * Purge the queue of messages published on the bus.
    * Used to flush out all existing messages on the topic queue.
    * @param queueName
    *       The queue to be cleaned up of messages.
    *       Cannot be null or empty.
    * @param noWait
    *       Specifies the nowait field of the AMQP method. If set, server
    *       will not respond to the method.
    */
   void purgeQueue(String queueName, boolean noWait);

   /**
    * Register for subscriptions to a queue with the provided reference which will receive
    * messages sent on the queue.
    * @param queueName
    *       The queue to which the subscription is to be made. Cannot be null or empty.
    * @param replyChannel
    *       The replyChannel handles the messages resulting from publishes to
    *       the provided queue by moving them to some replyChannel.
    *       Cannot be null.
    * @return
    *       boolean indicating registration success or failure.
    */
   boolean subscribeToQueue(String queueName, MessageChannel replyChannel);

   /**
    * Register for subscriptions to a queue with the provided reference which will receive
    * messages sent on the queue.
    * @param queueName
    *       The queue to which the subscription is to be made. Cannot be null or empty.
    * @param TaskLet
    *       The MessageChannel or MessageHandler that is to execute the task, typically an SI Service Activator.
    *       Cannot be null.
    * @return
    *       boolean indicating registration success or failure.
    */
   boolean subscribeToQueue(String queueName, MessageHandler TaskLet);

   /**
    * Register for subscriptions for all queues that are mapped to the topic. The subscriptions
    * will receive messages sent on the mapped queue. The replyChannel handles the subscribed messages by moving
    * them to some replyChannel.
    * @param topic
    *       The topics to which the subscription is to be made. Cannot be null or empty.
    * @param replyChannel
    *       The replyChannel that will receive messages for all the specified topics.
    *       Cannot be null.
    * @return
    *       boolean indicating registration success or failure.
    */
   boolean subscribeToTopics(Collection<String> topic, MessageChannel replyChannel);

   /**
    * Register for subscriptions for all queues that are mapped to the topic. The subscriptions
    * will receive messages sent on the mapped queue. The TaskLet handles the subscribed messages by moving
    * them to some replyChannel.
    * @param topic
    *       The topic to which the subscription is to be made. Cannot be null or empty.
    * @param TaskLet
    *       The MessageChannel or MessageHandler that is to execute the task, typically an SI Service Activator.
    *       Cannot be null.
    * @return
    *       boolean indicating registration success or failure.
    */
   boolean subscribeToTopics(Collection<String> topic, MessageHandler TaskLet);

   /**
    * Register a topics handler that will be called when a new topic subscription is
    * performed. New Topic subscription happens when a RabbitMQ queue is bound
    * to the exchange with the topic passed.
    * @param topicsHandler
    *       The particular handler that handles the topics.
    */
   void registerTopicsHandler(TopicsHandler topicsHandler);
}
