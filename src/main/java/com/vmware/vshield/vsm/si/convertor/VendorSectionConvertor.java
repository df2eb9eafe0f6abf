/*
 * Converts a vendor section between model and DTO. Name, key and description are copied, the
 * single attribute group goes through TypedAttributesConvertor, and each table goes through
 * TypedAttributeTableConvertor. The table container changes kind across the boundary: it is a list
 * in the DTO and a set in the model.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.TypedAttributeTableDto;
import com.vmware.vshield.vsm.si.dto.VendorSectionDto;
import com.vmware.vshield.vsm.si.model.TypedAttributeTable;
import com.vmware.vshield.vsm.si.model.VendorSection;

import java.util.ArrayList;
import java.util.HashSet;

public class VendorSectionConvertor {

	public static VendorSectionDto toDto(VendorSection vendorSec) {
		if (vendorSec == null) {
			return null;
		}
		VendorSectionDto dto = new VendorSectionDto();
		dto.setId(vendorSec.getId());
		dto.setRevision(vendorSec.getRevision());
		dto.setName(vendorSec.getName());
		dto.setKey(vendorSec.getKey());
		dto.setDescription(vendorSec.getDescription());
		dto.setTypedAttributes(TypedAttributesConvertor.toDto(vendorSec.getTypedAttributes()));

		// A null table collection leaves the DTO's tables unset. Otherwise the list follows the
		// model collection's iteration order.
		if (vendorSec.getTypedAttributeTables()!= null) {
			dto.setTypedAttributeTables(new ArrayList
					<TypedAttributeTableDto>(vendorSec.getTypedAttributeTables().size()));
			for(TypedAttributeTable table : vendorSec.getTypedAttributeTables()) {
				dto.getTypedAttributeTables().add(TypedAttributeTableConvertor.toDto(table));
			}
		}
		return dto;
	}
	
	public static VendorSection toDo(VendorSectionDto dto) {
		if (dto == null) {
			return null;
		}
		VendorSection vendorSec = new VendorSection();
		vendorSec.setId(dto.getId());
		vendorSec.setRevision(dto.getRevision());
		vendorSec.setName(dto.getName());
		vendorSec.setKey(dto.getKey());
		vendorSec.setDescription(dto.getDescription());
		vendorSec.setTypedAttributes(TypedAttributesConvertor.toDo(dto.getTypedAttributes()));

		if (dto.getTypedAttributeTables()!= null) {
			// Tables are gathered into a HashSet, so the DTO's list order is not kept, and tables
			// that compare equal under their equals method collapse into one.
			vendorSec.setTypedAttributeTables(new HashSet
					<TypedAttributeTable>(dto.getTypedAttributeTables().size()));
			for(TypedAttributeTableDto table : dto.getTypedAttributeTables()) {
				vendorSec.getTypedAttributeTables().add
				(TypedAttributeTableConvertor.toDo(table));
			}
		}
		return vendorSec;
	}
}
