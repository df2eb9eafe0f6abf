/*
 * Checks that the scale group filter accepts a modify notification about a scale group, and
 * rejects the same kind of notification about a cluster entity and a create notification about the
 * group. It then checks that the transformer turns that accepted message into a lifecycle event.
 * All three messages come from one helper that varies only the event type and the entity id. The
 * tests read the entity's state before the change from the definedEntity.was.* keys, and its state
 * after the change from the definedEntity.* keys.
 */
package com.vmware.vcloud.autoscale.application.scalegroups;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcloud.autoscale.model.ScaleGroup;
import com.vmware.vcloud.autoscale.models.LifecycleEvent;
import com.vmware.vcloud.autoscale.models.LifecycleEventType;
import com.vmware.vcloud.rest.openapi.model.DefinedEntity;

import java.util.List;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.junit.Test;

/**
 * Notifications of the cloud's message bus about defined entities: those about scale groups pass
 * the filter and become lifecycle events with the group before and after the change.
 */
public class ScaleGroupMessageTransformerTest {

    private static final String GROUP_ID = "urn:vcloud:entity:vmware:scalegroup:0c7e1d2a-3b4c-4d5e-8f6a-7b8c9d0e1f2a";

    /**
     * Builds a bus message for an entity that moves from status created with no children to status
     * enabled with two vApps. The two sides differ in status and children, so each assertion can
     * tell which side it was given.
     */
    private static MqttMessage notification(final String eventType, final String entityId) throws Exception {
        final ObjectMapper mapper = new ObjectMapper();
        final Map<String, Object> event = Map.of(
            "eventId", "event-1",
            "eventType", eventType,
            "additionalProperties", Map.of(
                "definedEntity.id", entityId,
                "definedEntity.state", "RESOLVED",
                "definedEntity.entity", Map.of("name", "web", "status", "enabled", "children", List.of("urn:vcloud:vapp:1", "urn:vcloud:vapp:2")),
                "definedEntity.owner", Map.of("name", "admin", "id", "urn:vcloud:user:1"),
                "definedEntity.was.id", entityId,
                "definedEntity.was.state", "RESOLVED",
                "definedEntity.was.entity", Map.of("name", "web", "status", "created", "children", List.of())));
        // The event is serialized to a string first and then placed under payload, so payload
        // holds a JSON string rather than a nested object, and the code under test has to parse
        // twice.
        return new MqttMessage(mapper.writeValueAsBytes(Map.of("type", "event", "payload", mapper.writeValueAsString(event))));
    }

    @Test
    public void turnsAScaleGroupModificationIntoALifecycleEventAndFiltersOutOtherEntities() throws Exception {
        final MqttMessage modified = notification("com/vmware/vcloud/event/definedEntity/modify", GROUP_ID);

        // The topic is the same in all three calls, so acceptance depends only on the event type
        // and on the prefix of the entity id.
        assertTrue(new ScaleGroupMessageFilter().filter("publish/org", modified));
        assertFalse(new ScaleGroupMessageFilter().filter("publish/org",
            notification("com/vmware/vcloud/event/definedEntity/modify", "urn:vcloud:entity:vmware:cluster:1")));
        assertFalse(new ScaleGroupMessageFilter().filter("publish/org",
            notification("com/vmware/vcloud/event/definedEntity/create", GROUP_ID)));

        final LifecycleEvent<ScaleGroup> event = new ScaleGroupMessageTransformer().transform("publish/org", modified);
        assertEquals(LifecycleEventType.MODIFY, event.getType());
        assertEquals("event-1", event.getId());
        // before carries the was-side status (created) and after carries the current one
        // (enabled); swapping the two key groups would break both assertions.
        assertEquals("created", event.getBefore().getStatus());
        assertEquals("enabled", event.getAfter().getStatus());
        assertEquals(DefinedEntity.StateEnum.RESOLVED, event.getAfter().getEntityState());
        assertArrayEquals(new String[] {"urn:vcloud:vapp:1", "urn:vcloud:vapp:2"}, event.getAfter().getChildren());
        assertEquals("admin", event.getAfter().getOwner().getName());
    }
}
