/*
 * Copies SNMP trap settings between the domain model and its DTO in both directions; null input
 * returns null.
 */
package com.vmware.vshield.vsm.snmp.convertors;

import com.vmware.vshield.vsm.eventing.model.EventCode;
import com.vmware.vshield.vsm.snmp.dto.TrapConfigDto;
import com.vmware.vshield.vsm.snmp.model.TrapConfig;

import org.springframework.stereotype.Component;

@Component
public class SnmpTrapConfigConvertor {

	public TrapConfigDto fromDo(TrapConfig dom) {
		if(dom != null) {
		    TrapConfigDto dto = new TrapConfigDto();
		    dto.setComponentName(dom.getTrapComponent());
		    dto.setEnabled(dom.isEnabled());
		    // dom.getEventCode() must be non-null; only its numeric code goes to the DTO.
		    dto.setEventId(dom.getEventCode().getEventcode());
		    dto.setOid(dom.getTrapOid());
		    dto.setGroupOid(dom.getGroupTrapOid());
		    return dto;
		 }
		return null;
	}

	public TrapConfig toDo(TrapConfigDto dto) {
		if(dto != null) {
			TrapConfig dom = new TrapConfig(
					dto.getOid(),
					new EventCode(dto.getEventId(), null),
					dto.getComponentName(),
					dto.getEnabled(),
					dto.getGroupOid());
			return dom;
		}
		return null;
	}
	
}
