package com.vmware.vshield.vsm.messaging.subscribing;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.MessageChannel;
import org.springframework.integration.core.MessageHandler;
import org.springframework.stereotype.Component;

/**
 * A class managing subscriptions to AMQP related notifications/messages.
 *
 */
@Component
public class SubscriptionManager {
    @Autowired
    private QueueSubscriptionManager queueSubscriptionManager;

    @Value("#{configProperties['amqp.vsm.prefix']}")
    private String amqpVsmPrefix;

    @Value("#{configProperties['messaging.subscription.queueTtl']}")
    private Integer queueTtl;

    private static final Logger logger = Logger.getLogger();

    /**
     * Maps each topic to the exchanges it was registered on; a topic may belong to several
     * exchanges.
     */
    private final Map<String, Set<String>> topicExchangesMap = new ConcurrentHashMap<String, Set<String>>();

    /**
     * Guards the get-or-create of a topic's set and changes to that HashSet, which is not
     * thread-safe, so that the two happen together.
     */
    private final Object topicExchangesMapLock = new Object();

    private final List<TopicsHandler> topicsHandlers = new CopyOnWriteArrayList<TopicsHandler>();

    String queueName = "";

    private Object queueNameLock = new Object();

    /**
     * Registers specified topics for future subscriptions and notifies the
     * registered topics handlers about the topics that are new for the
     * specified exchange.
     */
    public void registerTopics(Collection<String> topics, String exchange) {
        // Logged before the null check, so a null collection is still logged before the method
        // returns.
        logger.info("Registering topics. Exchange = '{}', Topics = '{}'.", exchange, CollectionUtils.join(topics, ","));

        if (topics == null) {
            return;
        }

        List<String> newTopics = new ArrayList<String>();

        synchronized (topicExchangesMapLock) {
            for (String topic : topics) {
                Set<String> exchanges = topicExchangesMap.get(topic);

                if (exchanges == null) {
                    exchanges = new HashSet<String>();
                    topicExchangesMap.put(topic, exchanges);
                }

                // Set.add returns false for a topic/exchange pair already present, so handlers
                // hear about each pair once, and a topic repeated in the input counts only once.
                if (exchanges.add(exchange)) {
                    newTopics.add(topic);
                }
            }
        }

        if (newTopics.size() > 0) {
            logger.info("Invoking new topics handlers. Exchange = '{}', New topics = '{}'", exchange,
                    CollectionUtils.join(newTopics, ","));

            // Handlers run outside the lock, so a slow handler does not block other registrations.
            for (TopicsHandler topicsHandler : topicsHandlers) {
                topicsHandler.handleTopicsAdded(newTopics, exchange);
            }
        }

    }

    /**
     * Registers a specified topics handler and uses it to process topics that
     * had been registered for subscription (before this method invocation).
     */
    public void registerTopicsHandler(TopicsHandler topicsHandler) {
        logger.info("Registering new topics handler '{}'.", topicsHandler.getClass().getName());

        // Added before the replay so that no topic is missed: topics registered after the snapshot
        // reach this handler through the loop in registerTopics. Under concurrent registration the
        // same topic can therefore arrive twice, but never not at all.
        topicsHandlers.add(topicsHandler);

        synchronized (topicExchangesMapLock) {
            // Replays every known topic grouped by exchange: one call per exchange, each with a
            // fresh list so the handler cannot alter the internal sets.
            Map<String, Set<String>> exchangeTopicsMap = getExchangeTopicsMap(topicExchangesMap.keySet());

            for (Map.Entry<String, Set<String>> entry : exchangeTopicsMap.entrySet()) {
                String exchange = entry.getKey();
                topicsHandler.handleTopicsAdded(new ArrayList<String>(entry.getValue()), exchange);
            }
        }
    }

    /**
     * Create map which keys representing topic exchanges so you can easy access topics associated with 
     * the same exchange without any additional traversing 
     * @param topics topics to build map from
     * @return Map<exchange name, set of topics on that exchange>
     */
    private Map<String, Set<String>> getExchangeTopicsMap(Collection<String> topics) {
        // Example: topicA on {ex1, ex2} and topicB on {ex1} give ex1 -> {topicA, topicB} and ex2
        // -> {topicA}.
        Map<String, Set<String>> exchangeTopicsMap = new HashMap<String, Set<String>>();

        for (String topic : topics) {
            // Each topic is expected to have been registered through registerTopics first, since
            // the lookup result is iterated directly.
            Set<String> exchanges = topicExchangesMap.get(topic);

            for (String exchange : exchanges) {
                Set<String> topicsForExchange = exchangeTopicsMap.get(exchange);

                if (topicsForExchange == null) {
                    topicsForExchange = new HashSet<String>();
                    exchangeTopicsMap.put(exchange, topicsForExchange);
                }

                topicsForExchange.add(topic);
            }
        }

        return exchangeTopicsMap;
    }

    /**
     * Subscribes to the specified topics relying on the specified message
     * channel.
     * 
     * @param topics
     *            Topics to subscribe to.
     * @param messageChannel
     *            Message channel to use for notifying about the event.
     * 
     * @return true if the subscription is successful, otherwise false.
     */
    public boolean subscribeToTopics(Collection<String> topics, MessageChannel messageChannel) {
        return subscribeToTopics(topics, messageChannel, null);
    }

    /**
     * Subscribes to the specified topics using the provided message handler.
     * 
     * @param topics
     *            topics to subscribe to.
     * @param messageHandler
     *            message handler to use for notifying about the event.
     * @return true if the subscription is successful, otherwise false.
     */
    public boolean subscribeToTopics(Collection<String> topics, MessageHandler messageHandler) {
        return subscribeToTopics(topics, null, messageHandler);
    }

    /**
     * The public overloads pass exactly one of messageChannel and messageHandler, leaving the
     * other null.
     */
    private boolean subscribeToTopics(Collection<String> topics, MessageChannel messageChannel,
            MessageHandler messageHandler) {
        logger.info("Subscribing to topics. Topics = '{}'.", CollectionUtils.join(topics, ","));

        Map<String, Set<String>> exchangeTopicsMap = getExchangeTopicsMap(topics);

        logger.info("Topics belong to exchanges '{}'.", CollectionUtils.join(exchangeTopicsMap.keySet(), ","));

        //  Getting / Creating queue name - a unique queue used for this VSM instance
        synchronized (queueNameLock) {
            // The queue is declared only on the first subscription; later calls reuse the same
            // name.
            if (queueName.isEmpty()) {
                queueName = Utils.formatAsLogSFPattern("{}_subscription_queue", amqpVsmPrefix);
                queueSubscriptionManager.declareQueue(queueName, true, false, false, queueTtl);
            }
        }

        // Binding exchanges to the queue for notifications subscription
        for (Map.Entry<String, Set<String>> entry : exchangeTopicsMap.entrySet()) {
            String exchange = entry.getKey();
            Set<String> exchangeTopics = entry.getValue();
            queueSubscriptionManager.bindQueue(queueName, exchange, exchangeTopics);
        }

        logger.info("Subscribing the specified handler/channel to the queue '{}'.", queueName);

        return queueSubscriptionManager.subscribeToQueue(queueName, topics, messageChannel, messageHandler);
    }
}
