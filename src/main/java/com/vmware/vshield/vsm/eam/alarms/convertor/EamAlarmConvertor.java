/*
 * Converts between the generic SystemAlarmDto and EamSystemAlarm, delegating the shared fields to
 * SystemAlarmConvertor and carrying the DTO message in the alarm's own description field.
 */
package com.vmware.vshield.vsm.eam.alarms.convertor;

import com.vmware.vshield.vsm.alarms.dto.SystemAlarmDto;
import com.vmware.vshield.vsm.alarms.utils.SystemAlarmConvertor;
import com.vmware.vshield.vsm.eam.alarms.model.EamSystemAlarm;
import com.vmware.vshield.vsm.eam.alarms.service.EamAlarms;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EamAlarmConvertor {

    @Autowired
    private SystemAlarmConvertor systemAlarmConvertor;
    
    public EamSystemAlarm fromDto(SystemAlarmDto dto) {
        // Any alarm code other than the generic EAM alarm id yields null, so callers must handle a
        // null result.
        if (dto.getAlarmCode() != EamAlarms.EAM_GENERIC_ALARM.getAlarmId()) {
            return null;
        }
        
        EamSystemAlarm result = systemAlarmConvertor.fromDto(dto, new EamSystemAlarm());
        result.setDescription(dto.getMessage());
        return result;
    }

    public SystemAlarmDto toDto(EamSystemAlarm o) {
        SystemAlarmDto dto = systemAlarmConvertor.toDto(o);
        // Set after the generic conversion, so it replaces any message that conversion put in.
        dto.setMessage(o.getDescription());        
        return dto;
    }

}
