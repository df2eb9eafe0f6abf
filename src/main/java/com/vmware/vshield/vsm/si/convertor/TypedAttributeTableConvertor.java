/*
 * Converts a table of typed attributes between model and DTO: an optional header row plus a list
 * of rows, each a TypedAttributes group handed to TypedAttributesConvertor. A null header or null
 * rows stay null on the other side, while an empty row list stays an empty list. Going in, a
 * missing key is only logged as a warning and does not stop the conversion.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.si.dto.TypedAttributeTableDto;
import com.vmware.vshield.vsm.si.dto.TypedAttributesDto;
import com.vmware.vshield.vsm.si.model.TypedAttributeTable;
import com.vmware.vshield.vsm.si.model.TypedAttributes;

import java.util.ArrayList;
import java.util.List;

public class TypedAttributeTableConvertor {

	private static Logger logger = Logger.getLogger();
	
	public static TypedAttributeTableDto toDto(TypedAttributeTable table)
	{
		if (table == null) {
			return null;
		}
		TypedAttributeTableDto dto = new TypedAttributeTableDto();
		dto.setId(table.getId());
		dto.setRevision(table.getRevision());
		dto.setName(table.getName());
		dto.setKey(table.getKey());
		dto.setDescription(table.getDescription());
		TypedAttributes header = table.getHeader();
		if (header != null) {
			dto.setHeader(TypedAttributesConvertor.toDto(header));
		} else {
			dto.setHeader(null);
		}

		// Rows are copied in list order into a list presized to the source count, so row positions
		// line up between model and DTO.
		List<TypedAttributes> rows = table.getRows();
		if (rows != null) {
			dto.setRows(new ArrayList<TypedAttributesDto>(rows.size()));
			for(TypedAttributes attrs : rows) {
				TypedAttributesDto attsDto = TypedAttributesConvertor.toDto(attrs);
				dto.getRows().add(attsDto);
			}
		} else {
			dto.setRows(null);
		}
		return dto;
	}

	public static TypedAttributeTable toDo(TypedAttributeTableDto dto)
	{
		if (dto == null) {
			return null;
		}
		TypedAttributeTable table = new TypedAttributeTable();
		table.setId(dto.getId());
		table.setRevision(dto.getRevision());
		table.setName(dto.getName());
		// Both null and empty keys trigger the warning, and the key is still copied as it is.
		if (dto.getKey() == null || dto.getKey().isEmpty()) {
			logger.warn("Key not defined for Typed Attribute Table : {}",
					dto.getName());
		}
		table.setKey(dto.getKey());
		table.setDescription(dto.getDescription());
		TypedAttributesDto header = dto.getHeader();
		if (header != null) {
			table.setHeader(TypedAttributesConvertor.toDo(header));
		} else {
			table.setHeader(null);
		}
		List<TypedAttributesDto> attrsDtos = dto.getRows();
		if (attrsDtos != null) {
			table.setRows(new ArrayList<TypedAttributes>(attrsDtos.size()));
			for (TypedAttributesDto row : attrsDtos) {
				table.getRows().add(TypedAttributesConvertor.toDo(row));
			}
		} else {
			table.setRows(null);
		}
		return table;
	}
}
