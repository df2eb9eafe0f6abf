/*
 * Holds one detailed association as an ordered list of key/value pairs, serialized by XStream as a
 * serviceAssociation element.
 */
package com.vmware.vshield.vsm.serviceassociations.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.KeyValueDto;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("serviceAssociation")
public class DetailedAssociationDto implements  Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Because the collection is implicit, each pair is written directly as a keyValue element with
	 * no wrapping list element.
	 */
	@XStreamImplicit(itemFieldName = "keyValue")
	List<KeyValueDto> columnData;

	public List<KeyValueDto> getColumnData() {
		return columnData;
	}

	public void setColumnData(List<KeyValueDto> columnData) {
		this.columnData = columnData;
	}

	public DetailedAssociationDto() {

	}

	public DetailedAssociationDto(List<KeyValueDto> columnData) {

		this.columnData = columnData;
	}
}
