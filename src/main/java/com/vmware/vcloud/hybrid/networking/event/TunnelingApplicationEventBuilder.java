/*
 * Posts register and unregister events for tunneling applications under the "tunnelingApplication"
 * prefix through the shared EventHelper. The private Builder registers sources for an EntityRef id
 * and for the TunnelingApplicationInfo's id, traffic type, exchange and routing key. Successful
 * events draw on both the info and its ref. A failed register has no entity, so its properties are
 * set by hand, while a failed unregister carries only the ref.
 */
package com.vmware.vcloud.hybrid.networking.event;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.backendbase.event.BackendEventBuilder;
import com.vmware.vcloud.common.event.Event;
import com.vmware.vcloud.common.event.EventHelper;
import com.vmware.vcloud.common.event.EventTopic;
import com.vmware.vcloud.hybrid.networking.TunnelingApplicationRegistry;

public class TunnelingApplicationEventBuilder {
    private final static class Builder extends BackendEventBuilder {
        private static final String PREFIX = "tunnelingApplication";

        private static final EventPropertySource entityRefSource =
                createEventPropertySource("entityRefSource",
                        EntityRef.class, PREFIX,
                        mapping(">id", "id"));

        /**
         * Unlike the other mappings, the id here is paired with the nested path "ref.id" rather
         * than "id".
         */
        private static final EventPropertySource tunnelingApplicationSource =
                createEventPropertySource("tunnelingApplicationSource",
                        TunnelingApplicationRegistry.TunnelingApplicationInfo.class, PREFIX,
                        mapping(">id", "ref.id"),
                        mapping("trafficType", "trafficType"),
                        mapping("exchange", "exchange"),
                        mapping("routingKey", "routingKey"));

        public Builder() {
            super(entityRefSource, tunnelingApplicationSource);
        }

        @Override
        protected String getEntityType() {
            return "com.vmware.vcloud.entity.tunnelingApplication";
        }

        @Override
        protected String getEventPrefix() {
            return PREFIX;
        }
    }

    /**
     * Feeds both the ref and the info, so the event gets the ref id along with the exchange,
     * routing key and traffic type.
     */
    public static void postRegisterEvent(
            TunnelingApplicationRegistry.TunnelingApplicationInfo tunnelingApplicationInfo) {
        Event event =
                new Builder().eventOfType(
                        EventTopic.TUNNELING_APPLICATION_REGISTER_EVENT)
                        .fromSource(tunnelingApplicationInfo.getRef())
                        .fromSource(tunnelingApplicationInfo)
                        .withStatus(true).build();
        postEvent(event);
    }

    public static void postRegisterFailedEvent(String exchange, String routingKey, String trafficType) {
        Event event =
                new Builder().eventOfType(
                        EventTopic.TUNNELING_APPLICATION_REGISTER_EVENT)
                        .withStatus(false).build();
        // No source supplies an id for a registration that failed, so entity.id is set to null
        // explicitly.
        event.setProperty("entity.id", null);
        // These use setProperty with the arguments as given, so null values are stored as null; no
        // empty-text default applies as in the tunnel builders.
        event.setProperty(Builder.PREFIX + ".exchange", exchange);
        event.setProperty(Builder.PREFIX + ".routingKey", routingKey);
        event.setProperty(Builder.PREFIX + ".trafficType", trafficType);
        postEvent(event);
    }

    /**
     * Same sources as postRegisterEvent, under the unregister topic.
     */
    public static void postUnregisterEvent(
            TunnelingApplicationRegistry.TunnelingApplicationInfo tunnelingApplicationInfo) {
        Event event =
                new Builder().eventOfType(
                        EventTopic.TUNNELING_APPLICATION_UNREGISTER_EVENT)
                        .fromSource(tunnelingApplicationInfo.getRef())
                        .fromSource(tunnelingApplicationInfo)
                        .withStatus(true).build();
        postEvent(event);
    }

    /**
     * Only the ref is known on failure, so only its id is recorded.
     */
    public static void postUnregisterFailedEvent(EntityRef tunnelingApplicationRef) {
        Event event =
                new Builder().eventOfType(
                        EventTopic.TUNNELING_APPLICATION_UNREGISTER_EVENT)
                        .fromSource(tunnelingApplicationRef)
                        .withStatus(false).build();
        postEvent(event);
    }

    /**
     * Every event in this class is posted through this one call with false as the second argument.
     */
    private static void postEvent(Event event) {
        EventHelper.getInstance().postEvent(event, false);
    }
}
