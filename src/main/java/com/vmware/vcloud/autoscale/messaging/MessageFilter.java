/*
 * Tests an MQTT message and its topic, returning a boolean result.
 */
package com.vmware.vcloud.autoscale.messaging;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public interface MessageFilter {
  boolean filter(String topic, MqttMessage message);
}
