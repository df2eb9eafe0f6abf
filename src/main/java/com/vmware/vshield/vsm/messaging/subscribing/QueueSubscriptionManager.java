/*
 * Subscribes in-process channels and handlers to AMQP queues and spreads those queues over a fixed
 * number of listener slots, each slot being one listener container with an inbound adapter that
 * consumes several queues. The first subscription to a queue puts it on the slot with the fewest
 * queues, then either builds that slot's listener or restarts it with the longer queue list; later
 * subscriptions to the same queue only add subscribers. Two maps, queue name to subscription info
 * and topic to queue names, are written under this object's lock and read without it by each
 * slot's message handler, which routes every message by its received routing key. Declaring,
 * binding, deleting and purging queues are passed straight to the receiving RabbitAdmin.
 */
package com.vmware.vshield.vsm.messaging.subscribing;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.messaging.conversion.VsmAmqpHeaderMapper;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.PostConstruct;

import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.rabbit.listener.SimpleMessageListenerContainer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.Message;
import org.springframework.integration.MessageChannel;
import org.springframework.integration.MessagingException;
import org.springframework.integration.amqp.inbound.AmqpInboundChannelAdapter;
import org.springframework.integration.core.MessageHandler;
import org.springframework.stereotype.Component;

@Component
public class QueueSubscriptionManager {

   private static final Logger logger = Logger.getLogger();

   @Autowired
   private SubscriptionHelper subscriptionHelper;

   @Autowired
   private MessagingUtils messagingUtils;

   @Autowired
   private RabbitAdmin amqpReceivingAdmin;

   /**
    * Sets how many listener slots exist; init sizes both slot arrays from it, and the load scan
    * walks the same range.
    */
   @Value("#{configProperties['messaging.subscription.numListeners']}")
   private int numListeners;

   /**
    * Fallback per-message TTL that declareQueue uses when the caller passes null.
    */
   @Value("#{configProperties['messaging.subscription.queueTtl']}")
   private Integer queueDefaultTtl;

   /**
    * Slot i stays null until its first queue is subscribed; subscribeToQueue uses that null to
    * choose between building a listener and restarting an existing one.
    */
   private ListenerConfiguration[] listenerConfigurations;

   /**
    * For each slot, the names of the queues its listener consumes; the list size is the load that
    * getLowestLoadListenerIndex compares.
    */
   private Queues[] queuesPerListener;

   /**
    * Keyed by queue name; a queue stays here only while its subscription holds, because a failed
    * first subscription removes it again.
    */
   private final ConcurrentMap<String, QueueSubscriptionInfo> queueSubsciptionInfoMap =
      new ConcurrentHashMap<String, QueueSubscriptionInfo>();

   /**
    * Maps each topic to the subscribed queues that registered subscribers for it; addIfAbsent
    * keeps each queue once per topic.
    */
   private final ConcurrentMap<String, CopyOnWriteArrayList<String>> topicQueuesMap =
      new ConcurrentHashMap<String, CopyOnWriteArrayList<String>>();

   @PostConstruct
   private void init() {
      // Configurations start as null, so the first queue placed on each slot triggers
      // createListener.
      listenerConfigurations = new ListenerConfiguration[numListeners];
      queuesPerListener = new Queues[numListeners];
      for (int i = 0; i < numListeners; i++) {
         queuesPerListener[i] = new Queues();
      }
   }

   /**
    * Keeps the first slot with the smallest queue count, because only a strictly smaller size
    * replaces the current best; with sizes [2, 1, 1] it returns 1.
    */
   private synchronized int getLowestLoadListenerIndex() {
      int lowestLoadIndex = -1;
      int lowestLoad = Integer.MAX_VALUE;
      for (int i = 0; i < numListeners; i++) {
         if (queuesPerListener[i].getQueues().size() < lowestLoad) {
            lowestLoad = queuesPerListener[i].getQueues().size();
            lowestLoadIndex = i;
         }
      }
      return lowestLoadIndex;
   }

   /**
    * Builds a container for this one queue and an adapter that starts consuming through the given
    * handler. The slot is filled before the build steps so a failure can reset it to null, which
    * lets the next first subscription build it again; failures are logged and returned as null
    * instead of thrown.
    */
   private synchronized ListenerConfiguration createListener(String queueName,
      MyMessageHandler messageHandler, int listenerIndex) {
      try {
         ListenerConfiguration listenerConfiguration = new ListenerConfiguration();
         listenerConfigurations[listenerIndex] = listenerConfiguration;
         listenerConfiguration.listenerContainer =
            subscriptionHelper.createListenerContainer(queueName);
         listenerConfiguration.listenerAdapter =
            subscriptionHelper.createInboundChannelAdapter(
               listenerConfiguration.listenerContainer, messageHandler);
         return listenerConfiguration;
      } catch (Exception ex) {
         listenerConfigurations[listenerIndex] = null;
         logger.error(ex, "Failed to subscribe to queue '{}'.", queueName);
      }
      return null;
   }

   /**
    * The adapter is stopped before the queue names change and started again afterwards, so the
    * listener picks up the new list. If that fails, the old list is restored, the listener is
    * restarted and false is returned so the caller rolls back its own records; an exception from
    * that restart reaches the caller.
    */
   private synchronized boolean updateListener(ListenerConfiguration listenerConfiguration,
      String[] newQueues, String[] oldQueues) {
      try {
         listenerConfiguration.listenerAdapter.stop();
         listenerConfiguration.listenerContainer.setQueueNames(newQueues);
         listenerConfiguration.listenerAdapter.start();
         return true;
      } catch (Exception e) {
         logger.error(
            e,
            "Failed to listen to the new queues. Trying to restart the listener with old queues. New queues = '{}', old queues = '{}'",
            CollectionUtils.join(Arrays.asList(newQueues), ","),
            CollectionUtils.join(Arrays.asList(oldQueues), ","));
         // Restores the snapshot taken before the new queue was added, so the listener goes on
         // serving the queues it already had.
         listenerConfiguration.listenerContainer.setQueueNames(oldQueues);
         listenerConfiguration.listenerAdapter.start();
         logger.info("Successfully restarted the listener with old queues.");
      }
      return false;
   }

   /**
    * A non-empty topic collection registers the channel and handler once per topic and not as
    * queue subscribers; null or empty topics register them as queue subscribers. Either argument
    * may be null, and Subscribers skips it.
    */
   private synchronized void addSubscriber(QueueSubscriptionInfo queueSubscriptionInfo,
      Collection<String> topics, MessageChannel messageChannel, MessageHandler messageHandler) {
      if (topics != null && topics.size() > 0) {
         for (String topic : topics) {
            queueSubscriptionInfo.addTopicSubscriber(topic, messageChannel, messageHandler);
         }
      } else {
         queueSubscriptionInfo.addQueueSubscriber(messageChannel, messageHandler);
      }
   }

   /**
    * The get-then-put on the map runs under this object's lock, so two registrations cannot create
    * separate lists for one topic.
    */
   private synchronized void addTopicsQueueMapping(String queueName, Collection<String> topics) {
      for (String topic : topics) {
         CopyOnWriteArrayList<String> queues = topicQueuesMap.get(topic);
         if (queues == null) {
            queues = new CopyOnWriteArrayList<String>();
            topicQueuesMap.put(topic, queues);
         }
         queues.addIfAbsent(queueName);
      }
   }

   /**
    * Emptied per-topic lists stay in the map; such a topic then yields no topic subscribers at
    * dispatch.
    */
   private synchronized void removeTopicsQueueMapping(String queueName, Collection<String> topics) {
      for (String topic : topics) {
         CopyOnWriteArrayList<String> queues = topicQueuesMap.get(topic);
         if (queues != null) {
            queues.remove(queueName);
         }
      }
   }

   /**
    * Throws for a null or empty queue name. Returns true once the subscriber is registered and,
    * for a new queue, its slot's listener has taken the queue on; on false the queue's info, topic
    * mappings and slot entry are all undone.
    */
   protected synchronized boolean subscribeToQueue(String queueName, Collection<String> topics,
      MessageChannel messageChannel, MessageHandler messageHandler) {

      if (Utils.isNullOrEmpty(queueName)) {
         throw new InvalidArgumentException("queueName");
      }

      QueueSubscriptionInfo queueSubscriptionInfo = queueSubsciptionInfoMap.get(queueName);
      boolean bSuccess = false;

      // If subscription info exists just add the new subscriber(s).
      if (queueSubscriptionInfo != null) {
         addSubscriber(queueSubscriptionInfo, topics, messageChannel, messageHandler);
         if (topics != null) {
            addTopicsQueueMapping(queueName, topics);
         }
         // The queue is already on a listener, so no listener changes and this path always
         // succeeds.
         bSuccess = true;
      } else {
         // Subscription info doesn't exist, update the listener.
         int lowestLoadListenerIndex = getLowestLoadListenerIndex();
         try {
            // The info and topic mapping are published before the listener changes, so a message
            // arriving as soon as consumption starts already finds its subscribers.
            queueSubscriptionInfo = new QueueSubscriptionInfo();
            addSubscriber(queueSubscriptionInfo, topics, messageChannel, messageHandler);
            queueSubsciptionInfoMap.put(queueName, queueSubscriptionInfo);
            // Update the topics to queue mapping if required.
            if (topics != null) {
               addTopicsQueueMapping(queueName, topics);
            }

            // The snapshot is taken before the queue is added, so updateListener can restore the
            // slot's previous list on failure.
            String[] oldQueues =
               queuesPerListener[lowestLoadListenerIndex].getQueues().toArray(new String[0]);
            queuesPerListener[lowestLoadListenerIndex].getQueues().addIfAbsent(queueName);
            ListenerConfiguration listenerConfiguration =
               listenerConfigurations[lowestLoadListenerIndex];
            if (listenerConfiguration == null) {
               MyMessageHandler myMessageHandler = new MyMessageHandler();
               listenerConfiguration =
                  createListener(queueName, myMessageHandler, lowestLoadListenerIndex);
               bSuccess = (listenerConfiguration != null);
            } else {
               // The full list, including the new queue, replaces the container's queue names.
               bSuccess =
                  updateListener(listenerConfiguration, queuesPerListener[lowestLoadListenerIndex]
                     .getQueues().toArray(new String[0]), oldQueues);
            }
         } catch (Exception ex) {
            logger.error(ex, "Failed to subscribe to queue '{}'.", queueName);
         } finally {
            // Rollback runs for a false result and for an exception alike; the listener's own
            // state is restored inside createListener and updateListener.
            if (!bSuccess) {
               queuesPerListener[lowestLoadListenerIndex].getQueues().remove(queueName);
               queueSubsciptionInfoMap.remove(queueName);
               if (topics != null) {
                  removeTopicsQueueMapping(queueName, topics);
               }
            }
         }
      }
      return bSuccess;
   }

   /**
    * Declares one binding per key from the queue to the exchange with no binding arguments; an
    * empty key collection declares none.
    */
   protected void bindQueue(String queueName, String exchangeName, Collection<String> bindingKeys) {
      logger.info("Binding queue '{}' to exchange '{}' with binding-keys '{}'.", queueName,
         exchangeName, CollectionUtils.join(bindingKeys, ","));
      for (String bindingKey : bindingKeys) {
         Binding binding =
            new Binding(queueName, Binding.DestinationType.QUEUE, exchangeName, bindingKey, null);
         amqpReceivingAdmin.declareBinding(binding);
      }
   }

   /**
    * Null topics make the channel a queue subscriber, so it receives messages whose received
    * routing key equals the queue name.
    */
   public boolean subscribeToQueue(String queueName, MessageChannel messageChannel) {
      if (messageChannel == null) {
         throw new InvalidArgumentException("messageChannel");
      }
      return subscribeToQueue(queueName, null, messageChannel, null);
   }

   /**
    * As with a channel, null topics register the handler as a queue subscriber.
    */
   public boolean subscribeToQueue(String queueName, MessageHandler messageHandler) {
      if (messageHandler == null) {
         throw new InvalidArgumentException("messageHandler");
      }
      return subscribeToQueue(queueName, null, null, messageHandler);
   }

   public void declareQueue(String queueName, boolean durable, boolean exclusive,
      boolean autoDelete, Integer queueTtl) {
      logger.info("Declaring queue '{}'. Durable = '{}', exclusive = '{}', auto-delete = '{}', queue-ttl = '{}'.",
         queueName, durable, exclusive, autoDelete, queueTtl);

      // The value is passed as RabbitMQ's x-message-ttl queue argument, which expires messages
      // older than that many milliseconds.
      if (queueTtl == null) {
         queueTtl = queueDefaultTtl;
      }
      Map<String, Object> queueArgs = new HashMap<String, Object>();
      queueArgs.put("x-message-ttl", queueTtl.intValue());
      Queue queue = new Queue(queueName, durable, exclusive, autoDelete, queueArgs);
      amqpReceivingAdmin.declareQueue(queue);
   }

   public boolean deleteQueue(String queueName) {
      logger.info("Deleting queue '{}'.", queueName);
      // Unconditional delete; the RabbitAdmin result is returned unchanged.
      return amqpReceivingAdmin.deleteQueue(queueName);
   }

   public void deleteQueue(String queueName, boolean unused, boolean empty) {
      logger.info("Deleting queue '{}'. Unused = '{}', empty = '{}'.", queueName, unused, empty);
      // The flags ask the broker to delete only if the queue has no consumers, and only if it
      // holds no messages.
      amqpReceivingAdmin.deleteQueue(queueName, unused, empty);
   }

   public void purgeQueue(String queueName, boolean noWait) {
      logger.info("Purging queue '{}'. No wait = '{}'.", queueName, noWait);
      // Removes the queue's ready messages; noWait asks the broker not to send a reply.
      amqpReceivingAdmin.purgeQueue(queueName, noWait);
   }

   /**
    * Shared by all queues of one listener slot. Each message is dispatched by its received routing
    * key, which is looked up both as a queue name and as a topic of the queue it was consumed from.
    */
   private final class MyMessageHandler implements MessageHandler {

      /**
       * Skips queues that are no longer in the info map, such as those removed by a rolled-back
       * subscription, and queues other than the consuming one, which get their own copy of a topic
       * message. Never returns null.
       */
      private List<QueueSubscriptionInfo> getTopicQueueSubscriptionInfos(String topic,
         String consumerQueue) {
         List<QueueSubscriptionInfo> topicQueueSubscriptionInfos =
            new ArrayList<QueueSubscriptionInfo>();

         CopyOnWriteArrayList<String> topicQueues = topicQueuesMap.get(topic);
         if (topicQueues != null) {
            for (String topicQueue : topicQueues) {
               if (!topicQueue.equals(consumerQueue)) {
                  continue;
               }
               QueueSubscriptionInfo topicQueueSubscriptionInfo =
                  queueSubsciptionInfoMap.get(topicQueue);
               if (topicQueueSubscriptionInfo != null) {
                  topicQueueSubscriptionInfos.add(topicQueueSubscriptionInfo);
               }
            }
         }

         return topicQueueSubscriptionInfos;
      }

      /**
       * Each channel, then each handler, gets the same message; a failure in one is logged and not
       * rethrown, so the rest still receive it.
       */
      private void handleMessage(Message<?> message, Subscribers subscribers) {
         List<MessageChannel> messageChannels = subscribers.getSubscribingChannels();
         for (MessageChannel messageChannel : messageChannels) {
            try {
               messageChannel.send(message);
            } catch (Exception e) {
               logger.error("Failed to send message to the subscribing channel.");
            }
         }

         List<MessageHandler> messageHandlers = subscribers.getSubscribingHandlers();
         for (MessageHandler messageHandler : messageHandlers) {
            try {
               messageHandler.handleMessage(message);
            } catch (Exception e) {
               logger.error("Failed to invoke the subscribing message handler.");
            }
         }
      }

      @Override
      public void handleMessage(Message<?> message) throws MessagingException {
         // Example: queue q1 is subscribed with topics [a.b]. A message with routing key a.b
         // consumed from q1 finds no info named a.b, but the topic lookup returns q1's info, so
         // q1's a.b topic subscribers get it. A message with key q1 goes to q1's queue
         // subscribers. Both paths fire when a key is both a queue name and a topic.
         String receivedRoutingKey = (String) messagingUtils.getHeaderValue(message.getHeaders(),
            "amqp_receivedRoutingKey");
         String consumerQueue = (String) messagingUtils.getHeaderValue(message.getHeaders(),
            VsmAmqpHeaderMapper.CONSUMER_QUEUE);
         QueueSubscriptionInfo queueSubscriptionInfo =
            queueSubsciptionInfoMap.get(receivedRoutingKey);
         List<QueueSubscriptionInfo> topicQueueSubscriptionInfos =
            getTopicQueueSubscriptionInfos(receivedRoutingKey, consumerQueue);
         // A message that matches neither path is logged and dropped without an exception.
         if (queueSubscriptionInfo == null
            && (topicQueueSubscriptionInfos == null || topicQueueSubscriptionInfos.size() == 0)) {
            logger.error(
               "Cannot route message with received routing key '{}' as no subscription information could be found.",
               receivedRoutingKey);
            return;
         }

         if (queueSubscriptionInfo != null) {
            Subscribers queueSubscribers = queueSubscriptionInfo.getQueueSubscribers();
            handleMessage(message, queueSubscribers);
         }

         if (topicQueueSubscriptionInfos != null) {
            for (QueueSubscriptionInfo topicQueueSubscriptionInfo : topicQueueSubscriptionInfos) {
               Subscribers topicSubscribers =
                  topicQueueSubscriptionInfo.getTopicSubscribers(receivedRoutingKey);
               handleMessage(message, topicSubscribers);
            }
         }
      }
   }

   /**
    * The container and adapter of one slot; the slot's queue list is kept separately in Queues.
    */
   private static final class ListenerConfiguration {
      private SimpleMessageListenerContainer listenerContainer;
      private AmqpInboundChannelAdapter listenerAdapter;
   }

   /**
    * One slot's queue names; its size is the load the slot carries.
    */
   private static final class Queues {
      private CopyOnWriteArrayList<String> queues = new CopyOnWriteArrayList<String>();

      public CopyOnWriteArrayList<String> getQueues() {
         return queues;
      }
   }

   /**
    * Subscribers of one queue, split into those reached by the queue name as routing key and those
    * kept per topic.
    */
   private static final class QueueSubscriptionInfo {

      private Subscribers queueSubscribers = new Subscribers();

      private ConcurrentMap<String, Subscribers> topicSubscribersMap =
         new ConcurrentHashMap<String, Subscribers>();

      private void addQueueSubscriber(MessageChannel messageChannel, MessageHandler messageHandler) {
         queueSubscribers.addSubscriber(messageChannel, messageHandler);
      }

      /**
       * Synchronized so concurrent registrations for a new topic share one Subscribers object.
       */
      private synchronized void addTopicSubscriber(String topic, MessageChannel messageChannel,
         MessageHandler messageHandler) {
         Subscribers topicSubscribers = topicSubscribersMap.get(topic);
         if (topicSubscribers == null) {
            topicSubscribers = new Subscribers();
            topicSubscribersMap.put(topic, topicSubscribers);
         }
         topicSubscribers.addSubscriber(messageChannel, messageHandler);
      }

      private Subscribers getQueueSubscribers() {
         return queueSubscribers;
      }

      /**
       * Returns null for a topic with no subscribers on this queue.
       */
      private Subscribers getTopicSubscribers(String topic) {
         return topicSubscribersMap.get(topic);
      }
   }

   private static final class Subscribers {
      private CopyOnWriteArrayList<MessageChannel> subscribingChannels =
         new CopyOnWriteArrayList<MessageChannel>();
      private CopyOnWriteArrayList<MessageHandler> subscribingHandlers =
         new CopyOnWriteArrayList<MessageHandler>();

      public CopyOnWriteArrayList<MessageChannel> getSubscribingChannels() {
         return subscribingChannels;
      }

      public CopyOnWriteArrayList<MessageHandler> getSubscribingHandlers() {
         return subscribingHandlers;
      }

      /**
       * Null arguments are skipped and duplicates are kept, so a channel registered twice gets
       * each message twice.
       */
      private void addSubscriber(MessageChannel messageChannel, MessageHandler messageHandler) {
         if (messageChannel != null) {
            subscribingChannels.add(messageChannel);
         }

         if (messageHandler != null) {
            subscribingHandlers.add(messageHandler);
         }
      }
   }

}
