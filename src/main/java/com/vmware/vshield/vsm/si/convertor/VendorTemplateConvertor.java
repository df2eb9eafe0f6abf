package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.FunctionalityDto;
import com.vmware.vshield.vsm.si.dto.TypedAttributeTableDto;
import com.vmware.vshield.vsm.si.dto.VendorSectionDto;
import com.vmware.vshield.vsm.si.dto.VendorTemplateDto;
import com.vmware.vshield.vsm.si.model.Functionality;
import com.vmware.vshield.vsm.si.model.TypedAttributeTable;
import com.vmware.vshield.vsm.si.model.VendorSection;
import com.vmware.vshield.vsm.si.model.VendorTemplate;

import java.util.ArrayList;
import java.util.HashSet;

public class VendorTemplateConvertor {

    public static VendorTemplateDto toDto(VendorTemplate vt) {
        if(vt == null) {
            return null;
        }

        VendorTemplateDto dto = new VendorTemplateDto();

        dto.setId(vt.getId());
        dto.setRevision(vt.getRevision());
        dto.setName(vt.getName());
        dto.setDescription(vt.getDescription());
        dto.setIdFromVendor(vt.getIdFromVendor());
        dto.setVendorAttributes(AttributesConvertor.toDto(vt.getVendorAttributes()));
        dto.setTypedAttributes(TypedAttributesConvertor.toDto(vt.getTypedAttributes()));

        // An empty table set is treated like a null one: the DTO field is never set, so both cases
        // yield the same DTO.
        if(vt.getTypedAttributeTables() != null && vt.getTypedAttributeTables().isEmpty() == false ) {
            // The list is presized to the source size because exactly one converted table is added
            // per element.
            dto.setTypedAttributeTables(new ArrayList<TypedAttributeTableDto>(vt.getTypedAttributeTables().size()));
            for(TypedAttributeTable table : vt.getTypedAttributeTables()) {
                dto.getTypedAttributeTables().add(TypedAttributeTableConvertor.toDto(table));
            }//for
        }

        if(vt.getVendorSections() != null && vt.getVendorSections().isEmpty() == false) {
            dto.setVendorSections(new ArrayList<VendorSectionDto>(vt.getVendorSections().size()));
            for (VendorSection vs : vt.getVendorSections()) {
                dto.getVendorSections().add(VendorSectionConvertor.toDto(vs));
            }//for
        }

        // Uses the same skip-if-empty rule as the tables and sections, though the list here is not
        // presized.
        if(vt.getFunctionalities() != null && vt.getFunctionalities().size() > 0){
            dto.setFunctionalities(new ArrayList<FunctionalityDto>());
            for(Functionality func : vt.getFunctionalities()){
                dto.getFunctionalities().add(FunctionalityConvertor.toDto(func));
            }
        }

        return dto;
    }

    public static VendorTemplate toDo(VendorTemplateDto dto) {
        if(dto == null) {
            return null;
        }

        VendorTemplate vt = new VendorTemplate();

        vt.setId(dto.getId());
        vt.setRevision(dto.getRevision());
        vt.setName(dto.getName());
        vt.setDescription(dto.getDescription());
        vt.setIdFromVendor(dto.getIdFromVendor());
        vt.setVendorAttributes(AttributesConvertor.toDo(dto.getVendorAttributes()));
        vt.setTypedAttributes(TypedAttributesConvertor.toDo(dto.getTypedAttributes()));

        // Unlike toDto, an empty but non-null list still yields an empty set. Converted elements
        // that are equal under the model's equals and hashCode collapse into one entry.
        if(dto.getTypedAttributeTables() != null) {
            vt.setTypedAttributeTables(new HashSet<TypedAttributeTable>(dto.getTypedAttributeTables().size()));
            for(TypedAttributeTableDto table : dto.getTypedAttributeTables()) {
                vt.getTypedAttributeTables().add(TypedAttributeTableConvertor.toDo(table));
            }
        }

        if(dto.getVendorSections() != null) {
            vt.setVendorSections(new HashSet<VendorSection>(dto.getVendorSections().size()));
            for (VendorSectionDto vs : dto.getVendorSections()) {
                vt.getVendorSections().add(VendorSectionConvertor.toDo(vs));
            }
        }

        // Always create functionalities, even when the dto has none.
        vt.setFunctionalities(new HashSet<Functionality>());
        // When the DTO has no functionalities, the empty set created above is kept, so the model's
        // functionalities are never null after this method.
        if(dto.getFunctionalities() != null){
            for(FunctionalityDto funcDto : dto.getFunctionalities()){
                vt.getFunctionalities().add(FunctionalityConvertor.toDo(funcDto));
            }
        }

        return vt;
    }

}
