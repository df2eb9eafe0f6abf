/*
 * Maps domain configuration type names to legacy type names using a Properties table seeded with
 * two entries, and returns the input name when no mapping exists.
 */
package com.vmware.vshield.vsm.dashboard.util;

import java.util.Properties;

import org.springframework.stereotype.Service;

@Service
public class LegacyDtoTypesMapperImpl implements LegacyDtoTypesMapper {

    private final Properties legacyTypes;
    
    public LegacyDtoTypesMapperImpl() {
        legacyTypes = new Properties();
        legacyTypes.put("LabelValueConfiguration", "basic");
        legacyTypes.put("GridConfiguration", "grid");
    }
    
    /*
     * (non-Javadoc)
     * @see com.vmware.vshield.vsm.dashboard.util.LegacyDtoTypesMapper#getLegacyDtoType(java.lang.String)
     */
    @Override
    public String getLegacyDtoType(String domainType) {
        String legacyType =  legacyTypes.getProperty(domainType);
        if(legacyType == null) {
            // An unmapped name such as View comes back unchanged as View.
            legacyType = domainType;
        }
        return legacyType;
    }
    
    /*
     * (non-Javadoc)
     * @see com.vmware.vshield.vsm.dashboard.util.LegacyDtoTypesMapper#learnLegacyType(java.lang.String, java.lang.String)
     */
    @Override
    public void learnLegacyType(String domainType, String legacyDtoType) {
        // A later call for the same domain type replaces the earlier mapping, including the seeded
        // ones.
        legacyTypes.put(domainType, legacyDtoType);
    }

}
