/*
 * Holds the single current MQTT client and retires the previous one when a new one is set; the
 * atomic swap means concurrent callers each close only the client they replaced.
 */
package com.vmware.vcloud.autoscale.client.mqtt;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.paho.client.mqttv3.IMqttClient;
import org.springframework.stereotype.Component;

/**
 * Holds instance of a MQTT client.
 */
@Component
public class MqttClientHolder
{
    private static final Logger logger = LoggerHelper.getLogger(MqttClientHolder.class);
    private final AtomicReference<IMqttClient> clientAtomicReference = new AtomicReference<>();

    public void setClient(IMqttClient client) {
        IMqttClient oldClient = clientAtomicReference.getAndSet(client);

        if (oldClient != null) {
            // Disconnect and close errors are logged, not thrown, so storing the new client always
            // succeeds; passing null just retires the current one.
            try {
                oldClient.disconnect();
                oldClient.close();
            } catch (Throwable e) {
                logger.error(e, "Error while closing old client.");
            }
        }
    }

    public IMqttClient getClient() {
        return this.clientAtomicReference.get();
    }
}
