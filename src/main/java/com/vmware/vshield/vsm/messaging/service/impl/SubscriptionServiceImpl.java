/*
 * Exposes messaging operations as a Spring service that adds no logic of its own. Queue
 * declaration, deletion, purging and queue subscription go to the queue subscription manager,
 * while topic subscription and topics-handler registration go to the general subscription manager.
 * Every public method carries the same feature annotation requiring read-write permission on the
 * messaging feature, so every call needs that permission. No state is kept here beyond the two
 * injected managers.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.messaging.service.SubscriptionService;
import com.vmware.vshield.vsm.messaging.subscribing.QueueSubscriptionManager;
import com.vmware.vshield.vsm.messaging.subscribing.SubscriptionManager;
import com.vmware.vshield.vsm.messaging.subscribing.TopicsHandler;
import com.vmware.vshield.vsm.security.model.Permission;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.MessageChannel;
import org.springframework.integration.core.MessageHandler;
import org.springframework.stereotype.Service;

/**
 * Actual implementation class of {@link SubscriptionService}. Each call is
 * checked by the VsmSecuredAspect through {@link VsmFeatureSecured} before it
 * is handed to the subscription managers.
 */
@Service
public class SubscriptionServiceImpl implements SubscriptionService {

    /**
     * Field-injected by Spring and backs all topic operations, so an instance made with a plain
     * constructor call leaves this null until the container wires it.
     */
    @Autowired
    private SubscriptionManager subscriptionManager;

    /**
     * Injected the same way and backs all queue operations.
     */
    @Autowired
    private QueueSubscriptionManager queueSubscriptionManager;


    @Override
    @VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public void declareQueue(String queueName, boolean durable, boolean exclusive,
            boolean autoDelete, Integer queueTtl) {
        // All five arguments pass through unchanged; a null queueTtl is handed on as is, and its
        // meaning is left to the manager.
        queueSubscriptionManager.declareQueue(queueName, durable, exclusive, autoDelete, queueTtl);
    }

    @Override
    @VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public boolean deleteQueue(String queueName) {
        // The returned flag is the manager's result, passed back without change.
        return queueSubscriptionManager.deleteQueue(queueName);
    }

    @Override
    @VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public void deleteQueue(String queueName, boolean unused, boolean empty) {
        // Forwards the unused and empty conditions and returns nothing, unlike the single-argument
        // overload.
        queueSubscriptionManager.deleteQueue(queueName, unused, empty);
    }

    @Override
    @VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public void purgeQueue(String queueName, boolean noWait) {
        queueSubscriptionManager.purgeQueue(queueName, noWait);
    }

    @Override
    @VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public boolean subscribeToQueue(String queueName, MessageChannel messageChannel) {

        // The channel and handler overloads differ only in the receiver type, and both return the
        // manager's flag directly.
        return queueSubscriptionManager.subscribeToQueue(queueName, messageChannel);
    }

    @Override
    @VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public boolean subscribeToQueue(String queueName, MessageHandler messageHandler) {

        return queueSubscriptionManager.subscribeToQueue(queueName, messageHandler);
    }

    @Override
    @VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public boolean subscribeToTopics(Collection<String> topics, MessageChannel messageChannel) {

        // The topic collection is passed as given, and no check for null or empty happens here.
        return subscriptionManager.subscribeToTopics(topics, messageChannel);
    }

    @Override
    @VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public boolean subscribeToTopics(Collection<String> topics, MessageHandler messageHandler) {

        return subscriptionManager.subscribeToTopics(topics, messageHandler);
    }

    @Override
    @VsmFeatureSecured(featurename = "messaging.messaging", permission = Permission.READ_WRITE)
    public void registerTopicsHandler(TopicsHandler topicsHandler) {
        // Registering a handler needs the same read-write permission as subscribing.
        subscriptionManager.registerTopicsHandler(topicsHandler);
    }


}
