/*
 * Decides whether an MQTT notification concerns a scale group defined entity being modified or
 * deleted. It parses the payload and accepts only messages whose type is "event", whose event type
 * matches one of the two constants, and whose definedEntity.id starts with ScaleGroup.TYPE.
 */
package com.vmware.vcloud.autoscale.application.scalegroups;

import com.vmware.vcloud.autoscale.messaging.MessageFilter;
import com.vmware.vcloud.autoscale.model.ScaleGroup;
import com.vmware.vcloud.autoscale.models.Event;
import com.vmware.vcloud.autoscale.models.NotificationMessage;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.springframework.stereotype.Component;

@Component
public class ScaleGroupMessageFilter implements MessageFilter {

    private static final String MESSAGE_TYPE = "event";

    private static final String EVENT_TYPE_MODIFY = "com/vmware/vcloud/event/definedEntity/modify";

    private static final String EVENT_TYPE_DELETE = "com/vmware/vcloud/event/definedEntity/delete";

    @Override
    public boolean filter(String topic, MqttMessage msg) {
        NotificationMessage<Event> message = NotificationMessage.parse(msg, Event.class);

        // Non-event notifications are rejected before the payload fields are read.
        if (!MESSAGE_TYPE.equalsIgnoreCase(message.type)) {
            return false;
        }

        // Event type checks ignore case, but the id prefix check with startsWith is
        // case-sensitive. The containsKey test runs first, so a payload with no id key is rejected
        // before the cast.
        return (EVENT_TYPE_MODIFY.equalsIgnoreCase(message.getPayloadMap().eventType)
                || EVENT_TYPE_DELETE.equalsIgnoreCase(message.getPayloadMap().eventType))
                && message.getPayloadMap().additionalProperties.containsKey("definedEntity.id")
                && ((String) message.getPayloadMap().additionalProperties.get("definedEntity.id")).startsWith(ScaleGroup.TYPE);
    }

}
