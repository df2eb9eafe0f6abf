/*
 * Copies the object id and type of a replication event into a DTO and maps the event type to the
 * DTO enum constant with the same name.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.replicator.configuration.dto.ReplicationEventDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.ReplicationEventTypeDto;
import com.vmware.vshield.vsm.replicator.events.ReplicationEvent;

import org.springframework.stereotype.Component;

@Component
public class ReplicationEventDtoConverter {

    public ReplicationEventDto toDto(ReplicationEvent event) {
        ReplicationEventDto eventDto = new ReplicationEventDto();
        eventDto.setObjectId(event.getObjectId());
        eventDto.setObjectType(event.getObjectType());
        // Enum.valueOf throws IllegalArgumentException if ReplicationEventTypeDto has no constant
        // with this name.
        eventDto.setEventType(ReplicationEventTypeDto.valueOf(event.getEventType().name()));
        return eventDto;
    }
}
