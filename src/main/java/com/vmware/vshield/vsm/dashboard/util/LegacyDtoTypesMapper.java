/*
 * Declares lookup and registration of legacy type names for domain type names.
 */
package com.vmware.vshield.vsm.dashboard.util;

public interface LegacyDtoTypesMapper {
    public String getLegacyDtoType(String domainType);
    public void learnLegacyType(String domainType, String legacyDtoType);
}
