package com.vmware.vshield.vsm.asyncrest.converter;

import com.vmware.vshield.vsm.converter.DCNDtoConverter;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.utils.SystemEventConverter;

/**
 * Translates a payload pushed to asynchronous REST clients into the DTO the REST API shows for
 * it (a system event into a SystemEventDto, as SystemEventConverter makes it, a data change
 * notification into a DataChangeNotificationDto, as DCNDtoConverter makes it); other payloads
 * are returned unchanged.
 */
public class DTOTranslator {

    private final SystemEventConverter converter = new SystemEventConverter();

    private final DCNDtoConverter dcnConverter = new DCNDtoConverter();

    public Object translateToDTO(Object payload) {
        if (payload instanceof DataChangeNotification) {
            return dcnConverter.toDto((DataChangeNotification) payload);
        }
        if (!(payload instanceof SystemEvent)) {
            return payload;
        }
        return converter.fromDo((SystemEvent) payload);
    }
}
