package com.vmware.vshield.vsm.eventing.utils;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.eventing.dto.SystemEventDto;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;

import org.junit.Test;

/**
 * An event published as a transfer object keeps its own display name when converted to the model.
 */
public class SystemEventConverterTest {

    @Test
    public void toDoKeepsTheDisplayNameOfThePublishedEvent() {
        SystemEventDto dto = new SystemEventDto();
        // The timestamp is supplied as a decimal string, as the transfer object carries it.
        dto.setTimestamp("1500000000000");
        dto.setSeverity("High");
        dto.setEventSource("vShield Manager");
        dto.setEventCode(230000);
        dto.setModule("Security Fabric");
        dto.setObjectId("domain-c7");
        dto.setDisplayName("Cluster A");
        dto.setMessage("Host h1 down");

        SystemEvent event = new SystemEventConverter().toDo(dto);

        // The display name and the object id have different values, so a conversion that copied
        // one into the other would fail these checks.
        assertEquals("Cluster A", event.getDisplayName());
        assertEquals("domain-c7", event.getObjectId());
    }
}
