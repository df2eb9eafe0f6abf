/*
 * Keeps MQTT subscriptions in step with scale groups: one subscription for scale group changes,
 * plus one metrics topic per child of each group. Updates diff the old and new child lists,
 * subscribing added children and unsubscribing removed ones. A per-group MetricsListener and the
 * MetricFactory state are shared across that group's children. Every arriving message updates
 * lastMessageReceived, and any processing error triggers a reconnect through AutoscaleApplication.
 */
package com.vmware.vcloud.autoscale.application;

import com.vmware.vcloud.autoscale.application.metrics.MetricFactory;
import com.vmware.vcloud.autoscale.application.metrics.MetricsListener;
import com.vmware.vcloud.autoscale.application.scalegroups.ScaleGroupListener;
import com.vmware.vcloud.autoscale.application.scalegroups.ScaleGroupSubscriptionTarget;
import com.vmware.vcloud.autoscale.client.mqtt.MqttClientHolder;
import com.vmware.vcloud.autoscale.messaging.MessageListener;
import com.vmware.vcloud.autoscale.messaging.SubscriptionTarget;
import com.vmware.vcloud.autoscale.model.ScaleGroup;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.time.Instant;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.eclipse.paho.client.mqttv3.IMqttClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Lookup;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
public abstract class ScaleGroupSubscriptions {
    private static final Logger logger = LoggerHelper.getLogger(ScaleGroupSubscriptions.class);

    /**
     * Starts at construction time, so there is a baseline before any message arrives.
     */
    private Instant lastMessageReceived = Instant.now();

    /**
     * Keyed by scale group id, so all children of one group feed the same listener.
     */
    private final Map<String, MetricsListener> metricsListeners = new HashMap<>();

    @Autowired
    private MetricFactory metricFactory;
    @Autowired
    private MqttClientHolder mqttClientHolder;
    @Autowired
    private ScaleGroupListener scaleGroupListener;
    /**
     * Lazy because AutoscaleApplication also depends on this class; the lazy proxy breaks the
     * construction cycle.
     */
    @Lazy
    @Autowired
    private AutoscaleApplication autoscaleApplication;
    @Autowired
    private ScaleGroupSubscriptionTarget scaleGroupSubscriptionTarget;

    public void subscribeToPublish(IMqttClient client) throws Exception {
        subscribe(client, scaleGroupSubscriptionTarget, scaleGroupListener);
    }

    public void updateScaleGroupSubscriptions(IMqttClient client, ScaleGroup scaleGroup) throws Exception {
        updateScaleGroupSubscriptions(client, null, scaleGroup);
    }

    /**
     * Uses whatever client MqttClientHolder currently holds.
     */
    public void updateScaleGroupSubscriptions(ScaleGroup before, ScaleGroup after) throws Exception {
        updateScaleGroupSubscriptions(client(), before, after);
    }

    public void updateScaleGroupSubscriptions(IMqttClient client, ScaleGroup before, ScaleGroup after) throws Exception {
        logger.debug("Updating scale group subscriptions {0}({1})", after.getName(), after.getId());

        // A null before means a new group, so every child counts as added. For example, before [a,
        // b] and after [b, c] give added [c] and deleted [a], and b keeps its existing
        // subscription.
        List<String> beforeChildren = before != null ? Arrays.asList(before.getChildren()) : List.of();
        List<String> afterChildren = Arrays.asList(after.getChildren());

        Collection<String> deleted = CollectionUtils.removeAll(beforeChildren, afterChildren);
        Collection<String> added = CollectionUtils.removeAll(afterChildren, beforeChildren);

        for(String child:added) {
            logger.info("Scale group {0}({1}): subscribing to child metrics: {2}", after.getName(), after.getId(), child);
            // The listener is created once per group, on its first added child, and reused for
            // later children.
            MetricsListener metricsListener = metricsListeners.computeIfAbsent(after.getId(), this::getMetricListener);
            subscribe(client, new MetricsSubscriptionTarget(child), metricsListener);
        }
        for(String child:deleted) {
            logger.info("Scale group {0}({1}): unsubscribing child: {2}", after.getName(), after.getId(), child);
            client.unsubscribe(new MetricsSubscriptionTarget(child).getTopic());
            // After unsubscribing, the child is also removed from every metric the MetricFactory
            // holds for the group.
            removeChildFromMetrics(after.getId(), child);
        }
    }

    private void removeChildFromMetrics(String scaleGroupId, String vAppId) {
        metricFactory.getOrCreate(scaleGroupId).values().forEach(
            metrics -> metrics.removeVApp(vAppId)
        );
    }

    @Lookup
    protected abstract MetricsListener getMetricListener(String scaleGroupId);

    /**
     * Unsubscribes every child's topic on the current client, then discards the group's listener
     * and metric state. A later update with a null before would rebuild both.
     */
    public void unsubscribeScaleGroup(ScaleGroup scaleGroup) throws Exception {
        logger.info("Scale group {0}({1}) removed. Unsubscribing all.", scaleGroup.getName(), scaleGroup.getId());
        for(String child:scaleGroup.getChildren()) {
            client().unsubscribe(new MetricsSubscriptionTarget(child).getTopic());
        }
        metricsListeners.remove(scaleGroup.getId());
        metricFactory.remove(scaleGroup.getId());
    }

    private <T> void subscribe(IMqttClient client,
                               SubscriptionTarget<T> target,
                               MessageListener<T> listener) throws Exception {

        client.subscribe(target.getTopic(), (topic, message) -> {
            // Stamped before filtering, so messages that are filtered out still count as activity.
            lastMessageReceived = Instant.now();
            try {
                if (target.hasFilter()) {
                    if (!target.getFilter().filter(topic, message)) {
                        if (logger.isTraceEnabled()) {
                            logger.trace("Received message in {0} topic. Message: {1}", topic, message.toString());
                        } else {
                            logger.debug("Skipping MQTT message. Not related to Autoscale.");
                        }
                        return;
                    }
                }

                logger.debug("Received message in {0} topic. Message: {1}", topic, message.toString());

                T msg = target.getTransformer().transform(topic, message);
                listener.onMessage(msg);

            } catch (Exception e) {
                logger.error(e, "Error caught while processing message");
                // Any exception from filtering, parsing or the listener triggers connect. When
                // autoscale is enabled, connect builds a fresh client and resubscribes all groups
                // from ScaleGroupService.
                autoscaleApplication.connect();
            }
        });
    }

    private IMqttClient client() {
        return mqttClientHolder.getClient();
    }

    public Instant getLastMessageReceived() {
        return lastMessageReceived;
    }
}
