package com.vmware.vshield.vsm.asyncrest.converter;

import com.lorsario.em.ui.common.ResourceUtil;
import com.vmware.vshield.vsm.eventing.dto.SystemEventDto;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Translates a payload pushed to asynchronous REST clients into the DTO the REST API shows for
 * it (a system event into a SystemEventDto); other payloads are returned unchanged.
 */
public class DTOTranslator {

    public Object translateToDTO(Object payload) {
        if (!(payload instanceof SystemEvent)) {
            return payload;
        }
        SystemEvent event = (SystemEvent) payload;
        SystemEventDto dto = new SystemEventDto();
        dto.setEventId(event.getId());
        dto.setTimestamp(String.valueOf(event.getTimeOfOccurrence().getTime()));
        dto.setSeverity(event.getSeverity());
        dto.setEventSource(event.getSourceName());
        dto.setEventCode(event.getEventCode());
        dto.setModule(event.getComponent());
        dto.setObjectId(event.getObjectId());
        dto.setSourceType(event.getSourceType());
        dto.setDisplayName(event.getDisplayName());
        dto.setReporterName(event.getReporterName());
        dto.setReporterType(event.getReporterType());
        dto.setResourceUniversal(event.isResourceUniversal());
        if (event.getEventMetadata() != null) {
            dto.setEventMetadata(new HashMap<String, String>(event.getEventMetadata()));
        }
        String message = ResourceUtil.getErrorString(event.getEventCode());
        if (event.getMessageParams() == null) {
            dto.setMessage(message);
        } else {
            dto.setMessageParams(new ArrayList<String>(event.getMessageParams()));
            dto.setMessage(new MessageFormat(message).format(event.getMessageParams().toArray()));
        }
        return dto;
    }
}
