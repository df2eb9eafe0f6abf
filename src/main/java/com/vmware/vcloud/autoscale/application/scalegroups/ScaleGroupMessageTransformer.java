/*
 * Converts an MQTT notification into a LifecycleEvent that carries before and after ScaleGroup
 * snapshots. The snapshots are built from the definedEntity fields in the payload's additional
 * properties. The event type comes from the last path segment of the payload's eventType, and the
 * event id is copied from the payload.
 */
package com.vmware.vcloud.autoscale.application.scalegroups;

import com.vmware.vcloud.autoscale.messaging.MessageTransformer;
import com.vmware.vcloud.autoscale.model.ScaleGroup;
import com.vmware.vcloud.autoscale.models.Event;
import com.vmware.vcloud.autoscale.models.LifecycleEvent;
import com.vmware.vcloud.autoscale.models.LifecycleEventType;
import com.vmware.vcloud.autoscale.models.NotificationMessage;
import com.vmware.vcloud.rest.openapi.model.DefinedEntity;
import com.vmware.vcloud.rest.openapi.model.EntityReference;

import java.util.Map;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.springframework.stereotype.Component;

@Component
public class ScaleGroupMessageTransformer implements MessageTransformer<LifecycleEvent<ScaleGroup>> {

    /**
     * A null map yields a null reference; otherwise only the "name" and "id" entries are used.
     */
    private static EntityReference toEntityRef(Map<String, String> entityRefMap) {
        return entityRefMap == null ? null : new EntityReference().name(entityRefMap.get("name")).id(entityRefMap.get("id"));
    }

    @Override
    public LifecycleEvent<ScaleGroup> transform(String topic, MqttMessage msg) {
        NotificationMessage<Event> message = NotificationMessage.parse(msg, Event.class);
        String[] tokens = message.getPayloadMap().eventType.split("/");
        // For example, "com/vmware/vcloud/event/definedEntity/modify" splits into tokens ending in
        // "modify", which becomes "MODIFY" and maps to LifecycleEventType.MODIFY. A segment with
        // no matching constant makes valueOf throw IllegalArgumentException.
        LifecycleEventType eventType = LifecycleEventType.valueOf(tokens[tokens.length - 1].toUpperCase());

        // The state string must exactly match a StateEnum constant name; a missing state makes
        // valueOf throw rather than yield null.
        ScaleGroup after = ScaleGroup.fromEntityMap((Map<String, Object>) message.getPayloadMap().additionalProperties.get("definedEntity.entity"),
                (String) message.getPayloadMap().additionalProperties.get("definedEntity.id"),
                DefinedEntity.StateEnum.valueOf((String) message.getPayloadMap().additionalProperties.get("definedEntity.state")),
                toEntityRef((Map<String, String>) message.getPayloadMap().additionalProperties.get("definedEntity.owner")),
                toEntityRef((Map<String, String>) message.getPayloadMap().additionalProperties.get("definedEntity.tenant")));

        ScaleGroup before = null;
        // The before snapshot exists only when the payload carries definedEntity.was.entity;
        // otherwise the event's before value stays null.
        if (message.getPayloadMap().additionalProperties.containsKey("definedEntity.was.entity")) {
            before = ScaleGroup.fromEntityMap((Map<String, Object>) message.getPayloadMap().additionalProperties.get("definedEntity.was.entity"),
                    (String) message.getPayloadMap().additionalProperties.get("definedEntity.was.id"),
                    DefinedEntity.StateEnum.valueOf((String) message.getPayloadMap().additionalProperties.get("definedEntity.was.state")),
                    toEntityRef((Map<String, String>) message.getPayloadMap().additionalProperties.get("definedEntity.was.owner")),
                    toEntityRef((Map<String, String>) message.getPayloadMap().additionalProperties.get("definedEntity.was.tenant")));
        }

        return new LifecycleEvent<>(eventType, before, after, message.getPayloadMap().eventId);
    }

}
