package com.vmware.vshield.vsm.asyncrest.converter;

import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.utils.SystemEventConverter;

/**
 * Translates a payload pushed to asynchronous REST clients into the DTO the REST API shows for
 * it (a system event into a SystemEventDto, as SystemEventConverter makes it); other payloads are
 * returned unchanged.
 */
public class DTOTranslator {

    private final SystemEventConverter converter = new SystemEventConverter();

    public Object translateToDTO(Object payload) {
        if (!(payload instanceof SystemEvent)) {
            return payload;
        }
        return converter.fromDo((SystemEvent) payload);
    }
}
