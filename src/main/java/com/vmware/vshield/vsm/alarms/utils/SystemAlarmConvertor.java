/*
 * Converts system alarms between the persistence model and SystemAlarmDto, building on the shared
 * event conversion done by SystemEventConverter. When building a DTO it also resolves the target
 * entity from inventory. It looks up the alarm code in the AlarmRegistry to decide resolvability
 * and compose the message. Going back, it copies only the stored fields and the target's object
 * id. The page variant converts every alarm of a SystemAlarmPage and keeps its paging info.
 */
package com.vmware.vshield.vsm.alarms.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmDto;
import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.model.SystemAlarmPage;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.eventing.utils.SystemEventConverter;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class SystemAlarmConvertor {

    @Autowired
    private SystemEventConverter systemEventConverter;

    @Autowired
    private AlarmRegistry alarmRegistry;

	@Autowired
    private DomainObjectConverter domainObjectConverter;

    @Autowired
    private InventoryService inventoryService;

    private static final Logger logger = Logger.getLogger();

    @Transactional
	public SystemAlarmDto toDto(SystemAlarm alarm) {
		SystemAlarmDto dto = systemEventConverter.fromDo(alarm,
				new SystemAlarmDto());
		dto.setAlarmId(alarm.getId());
		dto.setAlarmCode(alarm.getAlarmCode());
		if (alarm.getAlarmMetaData() != null) {
			// The metadata is copied into a new map, so the DTO does not share the alarm's map.
			dto.setAlarmMetadata(new HashMap<>(alarm
					.getAlarmMetaData()));
		}
		dto.setAlarmSource(alarm.getSourceName());
		dto.setResolutionAttempted(alarm.isResolutionAttempted());

		String targetMoid = alarm.getTargetMoid();
		if (targetMoid != null) {
            ManagedEntity targetEntity = inventoryService.find(targetMoid);
            // A target that no longer exists in inventory leaves the DTO's target unset instead of
            // failing the conversion.
            if (targetEntity != null) {
                DomainObject targetDomainObject = targetEntity.getDomainObject();
                dto.setTarget(domainObjectConverter.toDto(targetDomainObject));
            } else {
               logger.debug("encountered an alarm whose target object {} has been removed.", targetMoid);
            }
		}

		if (alarm.getException() != null) {
			// The exception text goes before the existing message, separated by a space; for
			// example, exception text Timeout and message Host down give Timeout Host down.
			dto.setMessage(alarm.getException().getLocalizedMessage() + " " + dto.getMessage());
		}
		AlarmCodeInformation alarmCodeInformation = alarmRegistry.getAlarmCodeInformation(alarm.getAlarmCode());
		dto.setResolvable(false);
		if (alarmCodeInformation.getAlarmResolver() != null) {
		   dto.setResolvable(true);
		}
		// Prefix the message with the localized message of the alarm code
		String message = alarmCodeInformation.getLocalizedMessage(alarm);
		if (message != null) {
		    // A blank current message is replaced by the code's message; otherwise the two are
		    // joined, so code message Deploy failed and Timeout Host down give Deploy failed:
		    // Timeout Host down.
		    dto.setMessage(dto.getMessage().trim().isEmpty() ? message : message + ": " + dto.getMessage());
		}

		dto.setAlarmBeingResolved(alarm.isAlarmBeingResolved());
		return dto;
    }

	public <T extends SystemAlarm> T fromDto(SystemAlarmDto dto, T model) {
		model = systemEventConverter.toDo(dto, model);
		model.setId(dto.getAlarmId());
		model.setAlarmCode(dto.getAlarmCode());
		model.setAlarmMetaData(dto.getAlarmMetadata());
		model.setSourceName(dto.getAlarmSource());
		model.setResolutionAttempted(dto.isResolutionAttempted());
		if (dto.getTarget() != null) {
			// Only the target's object id is kept; the exception and the resolvable flag are not
			// copied back to the model.
			model.setTargetMoid(dto.getTarget().getObjectId());
		}
		model.setAlarmBeingResolved(dto.isAlarmBeingResolved());
		return model;
	}

	public DataPage<SystemAlarmDto> fromDo(SystemAlarmPage alarms) {
		DataPage<SystemAlarmDto> dto = new DataPage<SystemAlarmDto>();
		List<SystemAlarmDto> list = new ArrayList<SystemAlarmDto>();
		dto.setPagingInfo(alarms.getPagingInfo());
		dto.setData(list);
		for (SystemAlarm alarm : alarms.getSystemAlarms()) {
			list.add(toDto(alarm));
		}
		return dto;
	}

	public SystemAlarm fromDto(SystemAlarmDto dto) {
		return fromDto(dto, new SystemAlarm());
	}

}
