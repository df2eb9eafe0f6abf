/*
 * Extends the Paho synchronous client so subscriptions survive automatic reconnects. It records
 * each successful subscribe by topic filter and drops the entry on unsubscribe. On connect it
 * registers itself as the callback. When the library reports a completed reconnect, it subscribes
 * again to every recorded filter with its listener.
 */
package com.vmware.vcloud.autoscale.client.mqtt;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Wrapper around an {@link MqttClient} that keeps track of its subscriptions so they can be
 * restored after an automatic reconnect.
 */
public class VcdMqttClient extends MqttClient implements MqttCallbackExtended
{
    private static final Logger logger = LoggerHelper.getLogger(VcdMqttClient.class);

    /**
     * Maps topic filter to listener, so subscribing to a filter again replaces its listener; only
     * synchronized methods touch it.
     */
    private final Map<String, IMqttMessageListener> subscriptions = new HashMap<>();

    public VcdMqttClient(String serverURI, String clientId) throws MqttException
    {
        super(serverURI, clientId, null);
    }

    @Override
    public void connect(MqttConnectOptions options) throws MqttException
    {
        super.connect(options);
        // The callback is registered only after the connection succeeds, so a failed connect
        // leaves none set.
        setCallback(this);
    }

    @Override
    public synchronized void subscribe(String topicFilter, IMqttMessageListener messageListener) throws MqttException
    {
        logger.debug("Subscribing to {0}", topicFilter);
        super.subscribe(topicFilter, messageListener);
        // Recorded only after the broker call returns, so a failed subscribe is never replayed
        // later.
        subscriptions.put(topicFilter, messageListener);
    }

    @Override
    public synchronized void unsubscribe(String topicFilter) throws MqttException
    {
        logger.debug("Unsubscribe from {0}", topicFilter);
        // Unsubscribing from publish/# is logged as an error with a stack trace showing the
        // caller, then carried out as usual.
        if (StringUtils.equalsIgnoreCase("publish/#", topicFilter)) {
            logger.error(new Throwable("Unexplained call"), "Unexplained call.");
        }
        super.unsubscribe(topicFilter);
        subscriptions.remove(topicFilter);
    }

    @Override
    public void connectionLost(Throwable throwable)
    {

    }

    @Override
    public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception
    {

    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token)
    {

    }

    @Override
    public synchronized void connectComplete(boolean reconnect, String serverURI)
    {
        // An initial connect needs no replay; after a reconnect each filter is subscribed again,
        // and a failing filter is logged without stopping the rest.
        if (reconnect) {
            logger.debug("Re-subscribing to {0} topics", subscriptions.size());
            subscriptions.forEach((topic, messageListener) -> {
                logger.debug("Re-subscribing to {0}", topic);
                try {
                    // intentionally calling super class's method to avoid map update
                    super.subscribe(topic, messageListener);
                } catch (Exception e) {
                    logger.error(e, "Failed to resubscribe after reconnect");
                }
            });
        }
    }
}
