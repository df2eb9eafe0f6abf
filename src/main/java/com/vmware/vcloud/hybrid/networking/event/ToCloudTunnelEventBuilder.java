/*
 * Posts create and delete events for to-cloud tunnels under the "toCloudTunnel" prefix and its own
 * entity type, through the shared EventHelper. The private Builder registers sources for an
 * EntityRef id and for the TunnelInfo's destination, traffic type and source id; no endpoint tag
 * is recorded. Successful creates take their properties from both sources, failed creates set them
 * by hand from the arguments, and delete events carry only the ref.
 */
package com.vmware.vcloud.hybrid.networking.event;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.backendbase.event.BackendEventBuilder;
import com.vmware.vcloud.common.event.Event;
import com.vmware.vcloud.common.event.EventHelper;
import com.vmware.vcloud.common.event.EventTopic;
import com.vmware.vcloud.hybrid.networking.TunnelOrchestrationService;

import java.util.UUID;

public class ToCloudTunnelEventBuilder {
    private final static class Builder extends BackendEventBuilder {
        private static final String PREFIX = "toCloudTunnel";

        private static final EventPropertySource entityRefSource =
                createEventPropertySource("entityRefSource",
                        EntityRef.class, PREFIX,
                        mapping(">id", "id"));

        /**
         * Unlike the from-cloud builder's source, this one has no endPointTag mapping.
         */
        private static final EventPropertySource tunnelInfoSource =
                createEventPropertySource("tunnelInfoSource",
                        TunnelOrchestrationService.TunnelInfo.class, PREFIX,
                        mapping("destinationId", "destinationId"),
                        mapping("trafficType", "trafficType"),
                        mapping("sourceId", "sourceId"));

        public Builder() {
            super(entityRefSource, tunnelInfoSource);
        }

        @Override
        protected String getEntityType() {
            return "com.vmware.vcloud.entity.toCloudTunnel";
        }

        @Override
        protected String getEventPrefix() {
            return PREFIX;
        }
    }

    /**
     * Properties come only from the two sources; nothing is overwritten after build, so nulls in
     * TunnelInfo get no empty-text default here.
     */
    public static void postCreateEvent(TunnelOrchestrationService.TunnelInfo tunnelInfo) {
        Event event =
                new Builder().eventOfType(
                        EventTopic.TO_CLOUD_TUNNEL_CREATE_EVENT)
                        .fromSource(tunnelInfo.getRef())
                        .fromSource(tunnelInfo)
                        .withStatus(true).build();
        postEvent(event);
    }

    /**
     * Without a tunnel, the event gets no source and its properties come straight from the
     * arguments.
     */
    public static void postCreateFailedEvent(String trafficType, String destinationId, UUID sourceId) {
        Event event =
                new Builder().eventOfType(
                        EventTopic.TO_CLOUD_TUNNEL_CREATE_EVENT)
                        .withStatus(false).build();
        event.setStringProperty(Builder.PREFIX + ".trafficType", trafficType);
        event.setStringProperty(Builder.PREFIX + ".destinationId", destinationId);
        // A missing sourceId is recorded as the text "null", not as empty text as in the
        // from-cloud builder.
        event.setProperty(Builder.PREFIX + ".sourceId", sourceId == null ? "null" : sourceId);
        postEvent(event);
    }

    /**
     * The delete success and failure events differ only in the status flag and both record just
     * the ref id.
     */
    public static void postDeleteEvent(EntityRef tunnelRef) {
        Event event =
                new Builder().eventOfType(
                        EventTopic.TO_CLOUD_TUNNEL_DELETE_EVENT)
                        .fromSource(tunnelRef).withStatus(true).build();
        postEvent(event);
    }

    public static void postDeleteFailedEvent(EntityRef tunnelRef) {
        Event event =
                new Builder().eventOfType(
                        EventTopic.TO_CLOUD_TUNNEL_DELETE_EVENT)
                        .fromSource(tunnelRef).withStatus(false).build();
        postEvent(event);
    }

    /**
     * Every event in this class is posted through this one call with false as the second argument.
     */
    private static void postEvent(Event event) {
        EventHelper.getInstance().postEvent(event, false);
    }
}
