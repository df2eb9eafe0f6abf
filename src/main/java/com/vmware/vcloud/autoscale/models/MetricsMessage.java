/*
 * Metric sample set plus several identifier fields, read directly from an MQTT payload as JSON by
 * parse.
 */
package com.vmware.vcloud.autoscale.models;

import com.vmware.vcloud.autoscale.models.serialization.ObjectMapperSingleton;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MetricsMessage {

  public PerfMetricSet perfMetricSet;
  public String vcdVmId;
  public String vAppId;
  public String vdcId;
  public String orgId;

  public static MetricsMessage parse(MqttMessage message) {
    try {
      return ObjectMapperSingleton.getInstance().readValue(message.getPayload(), MetricsMessage.class);
    } catch (Exception e) {
      // Any read or mapping failure becomes an IllegalArgumentException carrying the raw payload,
      // decoded with the platform default charset.
      throw new IllegalArgumentException("Cannot parse the NotificationMessage payload of an MqttMessage. NotificationMessage: "
        + new String(message.getPayload()), e);
    }
  }
}
