/*
 * Wraps a collection of attribute sets as a rule set DTO, converting each set in turn into a new
 * list.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.AttributesDto;
import com.vmware.vshield.vsm.si.dto.RuleSetDto;
import com.vmware.vshield.vsm.si.model.Attributes;

import java.util.ArrayList;
import java.util.Collection;

public class RuleSetConvertor {

    /**
     * The argument must not be null, or the loop throws NullPointerException; each null element
     * becomes a null rule.
     */
    public static RuleSetDto toDto(Collection<Attributes> attributes) {
        RuleSetDto dto = new RuleSetDto();
        Collection<AttributesDto> rules = new ArrayList<AttributesDto>();
        for (Attributes attribs : attributes) {
            rules.add(AttributesConvertor.toDto(attribs));
        }
        dto.setRules(rules);
        return dto;
    }
}
