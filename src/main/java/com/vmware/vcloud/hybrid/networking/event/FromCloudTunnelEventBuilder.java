/*
 * Posts create, delete and modify events for from-cloud tunnels through the shared EventHelper. A
 * private Builder, a BackendEventBuilder, supplies the entity type and the "fromCloudTunnel"
 * prefix and registers property sources for an EntityRef and a TunnelInfo. Success events are
 * filled from those sources; failure events either carry only a ref or, for a failed create, have
 * their tunnel properties set by hand because no tunnel exists. Create and modify events,
 * successful or failed, also get endPointTag and sourceId written after build, with empty text
 * replacing null.
 */
package com.vmware.vcloud.hybrid.networking.event;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.backendbase.event.BackendEventBuilder;
import com.vmware.vcloud.common.event.Event;
import com.vmware.vcloud.common.event.EventHelper;
import com.vmware.vcloud.common.event.EventTopic;
import com.vmware.vcloud.hybrid.networking.TunnelOrchestrationService;

import java.util.UUID;

public class FromCloudTunnelEventBuilder {
    private final static class Builder extends BackendEventBuilder {
        private static final String PREFIX = "fromCloudTunnel";

        /**
         * Property source for EntityRef inputs, with a single mapping for the id under PREFIX.
         */
        private static final EventPropertySource entityRefSource =
                createEventPropertySource("entityRefSource",
                        EntityRef.class, PREFIX,
                        mapping(">id", "id"));

        /**
         * Property source for TunnelInfo inputs; each of its four mappings uses the same name on
         * both sides.
         */
        private static final EventPropertySource tunnelInfoSource =
                createEventPropertySource("tunnelInfoSource",
                        TunnelOrchestrationService.TunnelInfo.class, PREFIX,
                        mapping("destinationId", "destinationId"),
                        mapping("trafficType", "trafficType"),
                        mapping("endPointTag", "endPointTag"),
                        mapping("sourceId", "sourceId"));

        /**
         * Passing both sources to the base builder lets fromSource accept either an EntityRef or a
         * TunnelInfo.
         */
        public Builder() {
            super(entityRefSource, tunnelInfoSource);
        }

        @Override
        protected String getEntityType() {
            // Entity type attached to every event this builder makes.
            return "com.vmware.vcloud.entity.fromCloudTunnel";
        }

        @Override
        protected String getEventPrefix() {
            return PREFIX;
        }
    }

    /**
     * Both the tunnel's ref and the TunnelInfo feed the event, so it gets the ref id as well as
     * the tunnel fields.
     */
    public static void postCreateEvent(TunnelOrchestrationService.TunnelInfo tunnelInfo) {
        Event event =
                new Builder().eventOfType(
                        EventTopic.FROM_CLOUD_TUNNEL_CREATE_EVENT)
                        .fromSource(tunnelInfo.getRef())
                        .fromSource(tunnelInfo)
                        .withStatus(true).build();
        // Written after build even though tunnelInfoSource already maps endPointTag, so a null tag
        // ends up as empty text rather than a null value.
        event.setStringProperty(Builder.PREFIX + ".endPointTag",
                tunnelInfo.getEndPointTag() == null ? "" : tunnelInfo.getEndPointTag());
        // setProperty is used here: a present sourceId is stored as the object getSourceId
        // returns, a missing one as empty text.
        event.setProperty(Builder.PREFIX + ".sourceId", tunnelInfo.getSourceId() == null ? "" : tunnelInfo.getSourceId());
        postEvent(event);
    }

    /**
     * No tunnel exists to read from, so the builder gets no source and every tunnel property is
     * set from the arguments.
     */
    public static void postCreateFailedEvent(String trafficType, String destinationId, String endpointTag, UUID sourceId) {
        Event event =
                new Builder().eventOfType(
                        EventTopic.FROM_CLOUD_TUNNEL_CREATE_EVENT)
                        .withStatus(false).build();
        // trafficType and destinationId are stored unchanged, null included; only endpointTag and
        // sourceId get the empty-text default.
        event.setStringProperty(Builder.PREFIX + ".trafficType", trafficType);
        event.setStringProperty(Builder.PREFIX + ".destinationId", destinationId);
        event.setStringProperty(Builder.PREFIX + ".endPointTag",
                endpointTag == null ? "" : endpointTag);
        event.setProperty(Builder.PREFIX + ".sourceId", sourceId == null ? "" : sourceId);
        postEvent(event);
    }

    /**
     * Only the ref id is recorded; the delete success and failure events differ only in the status
     * flag.
     */
    public static void postDeleteEvent(EntityRef tunnelRef) {
        Event event =
                new Builder().eventOfType(
                        EventTopic.FROM_CLOUD_TUNNEL_DELETE_EVENT)
                        .fromSource(tunnelRef).withStatus(true).build();
        postEvent(event);
    }

    public static void postDeleteFailedEvent(EntityRef tunnelRef) {
        Event event =
                new Builder().eventOfType(
                        EventTopic.FROM_CLOUD_TUNNEL_DELETE_EVENT)
                        .fromSource(tunnelRef).withStatus(false).build();
        postEvent(event);
    }

    /**
     * Same property handling as postCreateEvent, but under the modify topic.
     */
    public static void postModifyEvent(TunnelOrchestrationService.TunnelInfo tunnelInfo) {
        Event event =
                new Builder().eventOfType(
                        EventTopic.FROM_CLOUD_TUNNEL_MODIFY_EVENT)
                        .fromSource(tunnelInfo.getRef())
                        .fromSource(tunnelInfo)
                        .withStatus(true).build();
        event.setStringProperty(Builder.PREFIX + ".endPointTag",
                tunnelInfo.getEndPointTag() == null ? "" : tunnelInfo.getEndPointTag());
        event.setProperty(Builder.PREFIX + ".sourceId", tunnelInfo.getSourceId() == null ? "" : tunnelInfo.getSourceId());
        postEvent(event);
    }

    /**
     * With no TunnelInfo available, sourceId is always recorded as empty text and only the ref id
     * and endpoint tag carry values.
     */
    public static void postModifyFailedEvent(EntityRef ref, String endpointTag) {
        Event event =
                new Builder().eventOfType(
                        EventTopic.FROM_CLOUD_TUNNEL_MODIFY_EVENT)
                        .fromSource(ref)
                        .withStatus(false).build();
        event.setStringProperty(Builder.PREFIX + ".endPointTag",
                endpointTag == null ? "" : endpointTag);
        event.setStringProperty(Builder.PREFIX + ".sourceId", "");
        postEvent(event);
    }

    /**
     * Every event in this class leaves through this one call, always with false as the second
     * argument to EventHelper.
     */
    private static void postEvent(Event event) {
        EventHelper.getInstance().postEvent(event, false);
    }
}
