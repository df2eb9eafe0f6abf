/*
 * Connect options whose password is a JWT fetched from the token holder each time the password is
 * requested, instead of a stored value.
 */
package com.vmware.vcloud.autoscale.client.mqtt;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

/**
 * Overrides the password used by {@link MqttConnectOptions} with a JWT token refreshed if needed.
 */
public class VcdMqttConnectOptions extends MqttConnectOptions
{
    private static final Logger logger = LoggerHelper.getLogger(VcdMqttConnectOptions.class);
    private final TokenHolder tokenHolder;

    public VcdMqttConnectOptions(TokenHolder tokenHolder) {
        super();
        this.tokenHolder = tokenHolder;
    }

    @Override
    public char[] getPassword() {
        try {
            // If the token cannot be obtained, the error is logged and null is returned instead of
            // throwing.
            return tokenHolder.getToken();
        } catch (Exception e) {
            logger.error(e, "Unable to obtain token");
            return null;
        }
    }
}
