/*
 * Maps event ids to event code information in memory and makes sure each registered id also has a
 * persisted event code. registerEvents fills the map, and getEventCode returns null for an unknown
 * id.
 */
package com.vmware.vshield.vsm.eventing.utils;

import com.vmware.vshield.vsm.eventing.exceptions.EventCodeAlreadyExistsException;
import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.model.EventCode;
import com.vmware.vshield.vsm.eventing.service.EventService;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
public class EventRegistry {

    /**
     * Injected lazily, so the service is resolved on its first call inside registerEvents.
     */
    @Autowired @Lazy
    EventService eventService;

    private final ConcurrentMap<Integer, CommonEventCodeInformation> eventIdToEventPropertiesMap = new ConcurrentHashMap<Integer, CommonEventCodeInformation>();

    private EventRegistry() {

    }

    /**
     * Method to register a list of eventCode inside the map which can then be
     * found by eventCode Id
     */
    public void registerEvents(List<CommonEventCodeInformation> values) {
        // Persisted codes are read once per call, then scanned linearly for each entry.
        List<EventCode> eventCodes = eventService.getAllEventCodes();

        for (CommonEventCodeInformation eventCodeInformation : values) {
            int eventcode = eventCodeInformation.getEventId();
            if (eventIdToEventPropertiesMap.containsKey(eventcode)) {
                // Earlier entries of the list are already in the map when this throws, and a
                // repeated id within one list also triggers it, because each entry is put before
                // the next is checked.
                throw new EventCodeAlreadyExistsException(eventcode);

            }

            eventIdToEventPropertiesMap.put(eventcode, eventCodeInformation);
            boolean newEventCode = true;
            for (EventCode eventCode : eventCodes) {
                if (eventCode.getEventcode() == eventcode) {
                    newEventCode = false;
                    break;
                }
            }
            if (newEventCode) {
                // Only missing codes are stored, with the entry's default severity; a code that is
                // already persisted keeps its stored severity.
                eventService.addEventCode(new EventCode(eventcode, eventCodeInformation.getDefaultSeverity()));
            }
        }
    }

    /**
     * Method to get the eventCodeInformation for a particular eventId
     */
    public CommonEventCodeInformation getEventCode(int eventId) {
        return eventIdToEventPropertiesMap.get(eventId);
    }

    public Collection<CommonEventCodeInformation> getAllEventCodes() {
        // Returns the map's live values view, which also shows later registrations.
        return eventIdToEventPropertiesMap.values();
    }
}
