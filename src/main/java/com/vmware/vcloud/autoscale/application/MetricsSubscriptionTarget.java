package com.vmware.vcloud.autoscale.application;

import com.vmware.vcloud.autoscale.AutoscaleConstants;
import com.vmware.vcloud.autoscale.messaging.MessageFilter;
import com.vmware.vcloud.autoscale.messaging.MessageTransformer;
import com.vmware.vcloud.autoscale.messaging.SubscriptionTarget;
import com.vmware.vcloud.autoscale.models.MetricsMessage;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MetricsSubscriptionTarget implements SubscriptionTarget<MetricsMessage>, MessageTransformer<MetricsMessage>, MessageFilter {

    private static final Set<String> ACCEPTED_TOPICS = Set.of(
        AutoscaleConstants.CPU_USAGE_METRIC,
        AutoscaleConstants.CPU_READY_METRIC,
        AutoscaleConstants.MEM_USAGE_METRIC
    );
    private final String topic;
    private final String appId;

    /**
     * Uses the fourth colon-separated part of the URN. Fewer parts throw
     * ArrayIndexOutOfBoundsException. Example: a:b:c:xyz gives topic metrics/+/xyz, where + is the
     * MQTT single-level wildcard.
     */
    public MetricsSubscriptionTarget(String appUrn) {
        this.appId = appUrn.split(":")[3];
        this.topic = String.format("metrics/+/%s", appId);
    }

    @Override
    public String getTopic() {
        return topic;
    }

    @Override
    public MessageTransformer<MetricsMessage> getTransformer() {
        return this;
    }

    @Override
    public boolean hasFilter() {
        return true;
    }

    @Override
    public MessageFilter getFilter() {
        return this;
    }

    /**
     * This function filters MQTT messages in order to get only metric messages related for Autoscale.
     * In order to filter this properly, all of the metric names are convert to lower case then used ACCEPTED_TOPICS Set to accept or not.
     * @param topic that contains metric name and vApp URN
     * @param msg that will be validated
     * @return true if message accepted or false if don't.
     */
    @Override
    public boolean filter(String topic, MqttMessage msg) {
        // This is a substring check, run before parsing, so messages for other vApps are not
        // parsed.
        if (!topic.contains(this.appId)) return false;

        MetricsMessage parsedMsg = MetricsMessage.parse(msg);
        // Messages without a metric set are dropped.
        if(parsedMsg.perfMetricSet == null) {
            return false;
        }
        String metricName = StringUtils.lowerCase(parsedMsg.perfMetricSet.counterName);

        return ACCEPTED_TOPICS.contains(metricName);
    }

    @Override
    public MetricsMessage transform(String topic, MqttMessage msg) {
        // Parses the message again; the result from filter is not reused.
        return MetricsMessage.parse(msg);
    }
}
