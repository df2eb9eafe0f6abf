/*
 * Maps a transport between model and DTO. The type crosses as its enum name and is parsed back
 * with valueOf, and the attributes go through AttributesConvertor in the matching direction.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.TransportDto;
import com.vmware.vshield.vsm.si.model.Transport;
import com.vmware.vshield.vsm.si.model.TransportType;

public class TransportConvertor {

	public static Transport toDo(TransportDto dto) {
		if (dto == null) {
			return null;
		}
		Transport transport = new Transport();
		// A null or unrecognised type string makes valueOf throw rather than fall back to a
		// default.
		transport.setType(TransportType.valueOf(dto.getType()));
		transport.setRevision(dto.getRevision());
		transport.setTransportAttributes(AttributesConvertor.toDo
				(dto.getTransportAttributes()));
		return transport;
	}
	
	public static TransportDto toDto(Transport transport) {
		if (transport == null) {
			return null;
		}
		TransportDto dto = new TransportDto();
		// The model must have a non-null type, since name() is called on it.
		dto.setType(transport.getType().name());
		dto.setRevision(transport.getRevision());
		dto.setTransportAttributes(AttributesConvertor.toDto
				(transport.getTransportAttributes()));
		return dto;
	}
	
}
