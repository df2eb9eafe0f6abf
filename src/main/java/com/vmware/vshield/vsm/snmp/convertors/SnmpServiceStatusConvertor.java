/*
 * Copies SNMP service status and the grouped-notification flag between domain object and DTO, both
 * ways. Null in gives null out.
 */
package com.vmware.vshield.vsm.snmp.convertors;

import com.vmware.vshield.vsm.snmp.domainobj.SnmpServiceStatusDom;
import com.vmware.vshield.vsm.snmp.dto.SnmpServiceStatusDto;

import org.springframework.stereotype.Component;

@Component
public class SnmpServiceStatusConvertor {

	public SnmpServiceStatusDto fromDo(SnmpServiceStatusDom dom) {
		if(dom != null) {
			SnmpServiceStatusDto dto = new SnmpServiceStatusDto();
			dto.setServiceStatus(dom.getServiceStatus());
			dto.setGroupedNotification(dom.getGroupedNotification());
			return dto;
		}
		return null;
	}

	/**
	 * Builds a fresh domain object, so changes to it leave the DTO unchanged.
	 */
	public SnmpServiceStatusDom toDo(SnmpServiceStatusDto dto) {
		if(dto != null) {
			SnmpServiceStatusDom dom = new SnmpServiceStatusDom();
			dom.setServiceStatus(dto.getServiceStatus());
			dom.setGroupedNotification(dto.getGroupedNotification());
			return dom;
		}
		return null;
	}

}
