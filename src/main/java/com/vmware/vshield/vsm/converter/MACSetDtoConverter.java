/*
 * Maps a MACSet to and from a DTO whose value is one comma-separated string of MAC addresses. The
 * converter registers itself with the query service facade at startup. The two-argument methods
 * let the superclass copy the shared container fields first, then handle the element set. The
 * one-argument overrides create an empty target and delegate to them.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.container.services.QueryServiceFacade;
import com.vmware.vshield.vsm.dto.MACSetDto;
import com.vmware.vshield.vsm.exceptions.InvalidFormatException;
import com.vmware.vshield.vsm.model.MACAddress;
import com.vmware.vshield.vsm.model.MACElement;
import com.vmware.vshield.vsm.model.MACSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MACSetDtoConverter extends VsmContainerDtoConverter implements
        BdoiConverterProvider<MACSet, MACSetDto> {
    
    @Autowired
    private QueryServiceFacade queryServiceFacade;
    
    /**
     * Runs after injection, so queryServiceFacade is already set when this converter is registered
     * for the MACSet/MACSetDto pair.
     */
    @PostConstruct
    public void init() {
        queryServiceFacade.register(MACSet.class, MACSetDto.class, this);
    }

    public void toDo(MACSet macSet, MACSetDto macSetDto) {
        super.toDo(macSet, macSetDto);
        Set<MACElement> elements = macSet.getElements();
        // The existing elements are cleared first, so the DTO value replaces the set rather than
        // merging into it; a null value leaves the set empty.
        elements.clear();
        String macListStr = macSetDto.getValue();
        if (macListStr != null) {
            // All whitespace is stripped and the text lowercased before splitting, so "
            // AA:BB:CC:DD:EE:FF , aa:bb:cc:dd:ee:ff" yields two equal tokens that the HashSet
            // collapses into one.
            macListStr = macListStr.replaceAll("\\s", "");
            String[] elementTokens = macListStr.toLowerCase().split(",");
            Set<String> elementTokenSet = new HashSet<String>(Arrays.asList(elementTokens));
            for (String token : elementTokenSet) {
                // An invalid token throws in the HashSet's iteration order, and any addresses
                // added before it stay in the already cleared element set.
                if (!MACAddress.isValid(token)) {
                    throw new InvalidFormatException(token, "00:11:22:33:44:55");
                }
                
                MACAddress mac = new MACAddress(token);
                elements.add(mac);
            }
        }

    }

    public void toDto(MACSetDto macSetDto, MACSet macSet) {
        super.toDto(macSetDto, macSet);
        Set<MACElement> elements = macSet.getElements();
        StringBuilder macListStrBuff = null;
        // Elements are joined with commas in the set's iteration order; an empty set leaves the
        // DTO value as it was instead of setting an empty string.
        for (MACElement element : elements) {
            if (macListStrBuff == null) {
                macListStrBuff = new StringBuilder(element.toString());
            } else {
                macListStrBuff.append(",").append(element.toString());
            }
        }
        if(macListStrBuff != null) {
            macSetDto.setValue(macListStrBuff.toString());
        }

    }

    @Override
    public MACSetDto toDto(MACSet macSet) {
        MACSetDto macSetDto = new MACSetDto();
        this.toDto(macSetDto, macSet);
        return macSetDto;
    }

    @Override
    public MACSet toDo(MACSetDto macSetDto) {
        MACSet macSet = new MACSet();
        this.toDo(macSet, macSetDto);
        return macSet;
    }

}
