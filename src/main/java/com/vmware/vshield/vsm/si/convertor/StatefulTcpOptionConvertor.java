/*
 * Copies a TCP option's id, revision, length, type and value between the model TcpOption and its
 * DTO, one method per direction, returning null for null input.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.StatefulTcpOptionDto;
import com.vmware.vshield.vsm.si.model.statefulrules.TcpOption;

public class StatefulTcpOptionConvertor {

	
	
	/**
	 * Length is copied as given and is not checked against the value.
	 */
	public static StatefulTcpOptionDto toDto(TcpOption tcpopt) {
		if (tcpopt == null) {
			return null;
		}
		StatefulTcpOptionDto dto = new StatefulTcpOptionDto();
		dto.setId(tcpopt.getId());
		dto.setRevision(tcpopt.getRevision());
		dto.setLength(tcpopt.getLength());
		dto.setType(tcpopt.getType());
		dto.setValue(tcpopt.getValue());
		return dto;
	}
	
	public static TcpOption toDo(StatefulTcpOptionDto dto) {
		if (dto == null) {
			return null;
		}
		TcpOption tcpopt = new TcpOption();
		tcpopt.setId(dto.getId());
		tcpopt.setRevision(dto.getRevision());
		tcpopt.setLength(dto.getLength());
		tcpopt.setType(dto.getType());
		tcpopt.setValue(dto.getValue());
		return tcpopt;
	}
}
