package com.vmware.vshield.vsm.securitygroup.events;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

public enum EventTrigger {
    PRE_CHANGE, POST_CHANGE;

    /**
     * Keyed by name(), so lookups are exact and case-sensitive, for example "PRE_CHANGE" but not
     * "pre_change".
     */
    private static BiMap<String, EventTrigger> eventTriggerMap;

    static {
        eventTriggerMap = HashBiMap.create();

        for (EventTrigger eventTrigger : EventTrigger.values()) {
            eventTriggerMap.put(eventTrigger.name(), eventTrigger);
        }
    }

    /**
     * The canonical method to return an EventTrigger enum based on the name of
     * the trigger.
     * 
     * @param eventTriggerName
     * @return EventTrigger
     */
    public static EventTrigger toEnum(String eventTriggerName) {
        // A null or unknown name throws IllegalArgumentException here instead of returning null.
        if (!eventTriggerMap.containsKey(eventTriggerName)) {
            throw new IllegalArgumentException(new StringBuilder(
                    "No event trigger name '").append(eventTriggerName)
                    .append("' found.").toString());
        }

        return eventTriggerMap.get(eventTriggerName);
    }

    /**
     * The canonical method to return the name of the trigger based on the
     * EventTrigger enum passed in.
     * 
     * @param eventTrigger
     * @return String
     */
    public static String toEventTriggerName(EventTrigger eventTrigger) {
        // Every constant is put in the map when the class loads, so only a null trigger fails this
        // check.
        if (!eventTriggerMap.containsValue(eventTrigger)) {
            throw new IllegalArgumentException(new StringBuilder(
                    "No event trigger '").append(eventTrigger).append("' found.")
                    .toString());
        }

        // The result always equals eventTrigger.name(); the inverse view only keeps the mapping in
        // one place.
        return eventTriggerMap.inverse().get(eventTrigger);
    }

    @Override
    public String toString() {
        return String.format("EventTrigger{eventTriggerName='%s'}", name());
    }
}
