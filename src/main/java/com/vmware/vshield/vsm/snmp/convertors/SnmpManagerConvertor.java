/*
 * Copies SNMP manager settings between the domain model and its DTO in both directions. Null input
 * returns null.
 */
package com.vmware.vshield.vsm.snmp.convertors;

import com.vmware.vshield.vsm.snmp.dto.SnmpManagerDto;
import com.vmware.vshield.vsm.snmp.model.SnmpManager;

import org.springframework.stereotype.Component;

@Component
public class SnmpManagerConvertor {

	public SnmpManagerDto fromDo(SnmpManager dom) {
		if(dom != null) { 
		    SnmpManagerDto dto = new SnmpManagerDto();
		    dto.setManagerId(dom.getManagerId());
		    // The domain url becomes the DTO ip.
		    dto.setIp(dom.getUrl());
		    dto.setPort(dom.getPort());
		    dto.setCommunityString(dom.getCommunityString());
		    dto.setEnabled(dom.isEnabled());
		    return dto;
		 }
		return null;
	}

	public SnmpManager toDo(SnmpManagerDto dto) {
		if( dto != null) {
			// The long id is cast to int, so ids beyond the int range wrap; arguments go in
			// constructor order id, ip, port, enabled, community.
			SnmpManager dom = new SnmpManager(
					(int) dto.getManagerId(),
					dto.getIp(),
					dto.getPort(),
					dto.getEnabled(),
					dto.getCommunityString()
				);
			return dom;
		}
		return null;
	}
	
}
