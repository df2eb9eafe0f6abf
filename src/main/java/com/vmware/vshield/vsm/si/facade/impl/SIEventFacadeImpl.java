/*
 * Reads and writes the event logging settings kept by the injected SIEventHelper. It translates
 * between the helper's Boolean and EventSeverity values and the string fields of
 * EventConfigurationDto.
 */
package com.vmware.vshield.vsm.si.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.si.dto.EventConfigurationDto;
import com.vmware.vshield.vsm.si.event.SIEventHelper;
import com.vmware.vshield.vsm.si.facade.SIEventFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("SIEventFacade")
public class SIEventFacadeImpl implements SIEventFacade {
    private static Logger logger = Logger.getLogger();

    @Autowired
    SIEventHelper helper;

    @Override
    public EventConfigurationDto getEventConfiguration() {
        EventConfigurationDto dto = new EventConfigurationDto();
        EventSeverity severity = helper.getEventSeverity();
        Boolean enabled = helper.isLogEventEnabled();
        // Both helper values are turned into strings directly, so the helper must not return null
        // for either.
        dto.setEnabled(enabled.toString());
        dto.setSeverity(severity.toString());
        logger.info("Returning Event enabled: {}, severity: {}", enabled, severity);
        return dto;
    }

    @Override
    public void setEventConfiguration(EventConfigurationDto dto) {
        // A null field leaves that setting as it is. Boolean.valueOf yields true only for the text
        // true in any letter case, so any other text disables event logging.
        if (dto.getEnabled() != null) {
            Boolean bEnabled = Boolean.valueOf(dto.getEnabled());
            helper.setLogEventEnabled(bEnabled);
        }
        if (dto.getSeverity() != null) {
            EventSeverity eventSeverity = EventSeverity.getEnum(dto.getSeverity());
            // The enabled flag has already been applied at this point, so an unknown severity
            // rejects the request but keeps that change.
            if (eventSeverity == null) {
                throw new InvalidArgumentException("Severity");
            }
            helper.setEventSeverity(eventSeverity);
        }
        logger.info("Setting Event: enabled : {}, severity: {}", dto.getEnabled(), dto.getSeverity());
    }
}
