package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dto.ExtendedAttributeDto;
import com.vmware.vshield.vsm.model.ExtendedAttribute;

import org.springframework.stereotype.Component;

@Component
public class ExtendedAttributeConverter {

    /**
     * Each call returns a new DTO with the name and value copied unchanged. A null attribute
     * throws NullPointerException.
     */
    public ExtendedAttributeDto toDto(ExtendedAttribute extAttr){
        return populateExtendedAttribute(extAttr);
    }
    
    /**
     * Converting the {@link ExtendedAttribute} object to a {@link ExtendedAttributeDto} object.
     * 
     * @param attr
     *            of type {@link ExtendedAttribute}.
     * @return a dto carrying the name and value of the attribute.
     */
    private ExtendedAttributeDto populateExtendedAttribute(ExtendedAttribute attr) {
        ExtendedAttributeDto attrDto = new ExtendedAttributeDto();
        attrDto.setName(attr.getName());
        attrDto.setValue(attr.getValue());

        return attrDto;
    }
}
