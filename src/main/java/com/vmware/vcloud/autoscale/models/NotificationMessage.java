/*
 * Parses an MQTT notification in two stages. parse reads the JSON envelope, whose payload is
 * itself a JSON string, and records the target class. getPayloadMap then reads that string into
 * the class. The class is kept only on the instance built by parse, so getPayloadMap depends on
 * objects coming from parse.
 */
package com.vmware.vcloud.autoscale.models;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.vcloud.autoscale.models.serialization.ObjectMapperSingleton;

import java.util.Map;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class NotificationMessage<T> {
  public String type;
  public Map<String, Object> headers;
  public String payload;
  private Class<T> payloadType;

  private void setPayloadType(Class<T> payloadType) {
    this.payloadType = payloadType;
  }

  public T getPayloadMap() {
    try {
      return ObjectMapperSingleton.getInstance().readValue(payload, payloadType);
    } catch (Exception e) {
      // Bad or missing payload text is reported as IllegalArgumentException carrying the payload
      // string.
      throw new IllegalArgumentException("Cannot parse the payload of an MqttMessage. Payload: "
          + payload, e);
    }
  }

  public static <T> NotificationMessage<T> parse(MqttMessage message, Class<T> payloadType) {
    try {
      // T is erased at runtime, so the envelope is read without knowing the payload class; that
      // class is attached afterwards.
      NotificationMessage<T> msg = ObjectMapperSingleton.getInstance().readValue(message.getPayload(), new TypeReference<NotificationMessage<T>>() {});
      msg.setPayloadType(payloadType);
      return msg;
    } catch (Exception e) {
      throw new IllegalArgumentException("Cannot parse the NotificationMessage payload of an MqttMessage. NotificationMessage: "
          + new String(message.getPayload()), e);
    }
  }
}
