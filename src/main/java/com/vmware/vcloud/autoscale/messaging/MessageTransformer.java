/*
 * Turns an MQTT message and its topic into a typed object; may throw.
 */
package com.vmware.vcloud.autoscale.messaging;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public interface MessageTransformer<T> {
  T transform(String topic, MqttMessage message) throws Exception;
}
