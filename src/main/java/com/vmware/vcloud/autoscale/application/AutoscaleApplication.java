/*
 * Builds the autoscale MQTT connection. When autoscale is enabled, it creates a new client and
 * subscribes it to the scale group topic and to the metrics topics of every existing group's
 * children. It then publishes the client through MqttClientHolder. connect serves both the first
 * start and reconnects triggered by message-handling errors in ScaleGroupSubscriptions.
 */
package com.vmware.vcloud.autoscale.application;

import com.vmware.vcloud.autoscale.AutoscaleConfiguration;
import com.vmware.vcloud.autoscale.application.scalegroups.ScaleGroupService;
import com.vmware.vcloud.autoscale.client.mqtt.MqttClientFactory;
import com.vmware.vcloud.autoscale.client.mqtt.MqttClientHolder;
import com.vmware.vcloud.autoscale.model.ScaleGroup;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import org.eclipse.paho.client.mqttv3.IMqttClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
public class AutoscaleApplication {
    private static final Logger logger = LoggerHelper.getLogger(AutoscaleApplication.class);

    @Autowired
    private MqttClientHolder mqttClientHolder;
    @Autowired
    private MqttClientFactory mqttClientFactory;
    @Autowired
    private ScaleGroupService scaleGroupService;
    @Autowired
    private AutoscaleConfiguration autoscaleConfiguration;
    @Autowired
    private ScaleGroupSubscriptions scaleGroupSubscriptions;

    @Async
    public void connect() {
        try {
            logger.info("Autoscale application is configured: {0}", autoscaleConfiguration.isConfigured());
            // Disabled or unset (default false) means no client is created and the holder is left
            // untouched.
            if(!autoscaleConfiguration.isConfigured()) {
                return;
            }
            recreateClient();

        } catch (Throwable e) {
            logger.error(e, "Error in autoscale");
        }
    }

    private void recreateClient() throws Throwable {
        IMqttClient client = mqttClientFactory.createMqttClient();

        // subscribe publish topic
        scaleGroupSubscriptions.subscribeToPublish(client);

        // get all scale groups and update their children subscription
        logger.debug("Processing all existing scale groups.");
        for (ScaleGroup sg : scaleGroupService.getAll()) {
            scaleGroupSubscriptions.updateScaleGroupSubscriptions(client, sg);
        }

        // Set last, so the holder receives the new client only after every subscription on it
        // succeeded. If any step throws, the previous client stays in place.
        mqttClientHolder.setClient(client);
    }

}
