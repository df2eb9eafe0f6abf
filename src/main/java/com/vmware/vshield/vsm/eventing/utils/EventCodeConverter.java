/*
 * Maps event code entities to DTOs and back. Toward the DTO it copies the id, a description and
 * the severity label. Back to the entity it restores only the id and the severity parsed from that
 * label.
 */
package com.vmware.vshield.vsm.eventing.utils;

import com.vmware.vshield.vsm.eventing.dto.EventCodeDto;
import com.vmware.vshield.vsm.eventing.model.EventCode;

import org.springframework.stereotype.Component;

@Component
public class EventCodeConverter {

    private static final String EVENT_CODE = "eventcode.";
    private static final String NAME = ".name";

    public EventCodeDto toDto(EventCode eventCode) {
        EventCodeDto eventCodeDto = new EventCodeDto();
        toDto(eventCodeDto, eventCode);

        return eventCodeDto;
    }

    private void toDto(EventCodeDto eventCodeDto, EventCode eventCode) {

        eventCodeDto.setId(eventCode.getEventcode());

        String name = eventCode.getLocalizedEventName();
        // Builds the message key for this code; for example, code 1001 gives
        // "eventcode.1001.name", and when the localized name equals that key, the localized
        // description is used instead.
        String key = new StringBuilder(EVENT_CODE).append(eventCode.getEventcode()).append(NAME)
                .toString();
        eventCodeDto.setDescription(name.equals(key) ? eventCode.getLocalizedEventDescription() : name);
        eventCodeDto.setSeverity(eventCode.getSeverity().toString());

    }

    public EventCode toDo(EventCodeDto eventCodeDto) {
        EventCode eventCode = new EventCode();
        toDo(eventCode, eventCodeDto);
        return eventCode;
    }

    public void toDo(EventCode eventCode, EventCodeDto eventCodeDto) {
        eventCode.setEventcode(eventCodeDto.getId());
        // getEnum matches the label exactly and returns null for an unknown label, so the entity's
        // severity can end up null.
        eventCode.setSeverity(EventSeverity.getEnum(eventCodeDto.getSeverity()));
    }

}
