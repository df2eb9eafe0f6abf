package com.vmware.vshield.vsm.securitygroup.events;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

public enum EventType {
    MEMBER_TYPE_CHANGE, SECURITY_GROUP_DELETE;

    /**
     * Keyed by name(), so "SECURITY_GROUP_DELETE" resolves and any other spelling or case does
     * not.
     */
    private static BiMap<String, EventType> eventTypeMap;

    static {
        eventTypeMap = HashBiMap.create();

        for (EventType eventType : EventType.values()) {
            eventTypeMap.put(eventType.name(), eventType);
        }
    }

    /**
     * The canonical method to return EventType enum based on the name of the
     * event.
     * 
     * @param eventTypeName
     * @return EventType
     */
    public static EventType toEnum(String eventTypeName) {
        // A null or unknown name throws IllegalArgumentException instead of returning null.
        if (!eventTypeMap.containsKey(eventTypeName)) {
            throw new IllegalArgumentException(new StringBuilder(
                    "No event name '").append(eventTypeName).append("' found.")
                    .toString());
        }

        return eventTypeMap.get(eventTypeName);
    }

    /**
     * The canonical method to return the name of the event based on the
     * EventType enum passed in.
     * 
     * @param eventType
     * @return String
     */
    public static String toEventName(EventType eventType) {
        // All constants are in the map, so only a null argument reaches the exception.
        if (!eventTypeMap.containsValue(eventType)) {
            throw new IllegalArgumentException(new StringBuilder(
                    "No event type '").append(eventType).append("' found.")
                    .toString());
        }

        // The result is always the same as eventType.name().
        return eventTypeMap.inverse().get(eventType);
    }

    @Override
    public String toString() {
        return new StringBuilder("EventType{").append("eventName='")
                .append(name()).append('\'').append('}').toString();
    }
}
