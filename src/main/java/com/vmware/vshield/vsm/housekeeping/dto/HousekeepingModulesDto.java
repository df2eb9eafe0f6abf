/*
 * Wraps a list of housekeeping module DTOs so that XStream can write them as one
 * housekeepingModules element. Because the list field is implicit, each entry appears directly as
 * a housekeepingModule child, with no element around the collection.
 */
package com.vmware.vshield.vsm.housekeeping.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("housekeepingModules")
public class HousekeepingModulesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds housekeepingModule configuration
     */
    @XStreamImplicit(itemFieldName = "housekeepingModule")
    private List<HousekeepingModuleDto> housekeepingModule = new ArrayList<HousekeepingModuleDto>();

    /**
     * @return List<HousekeepingModuleDto>
     */
    public List<HousekeepingModuleDto> getHousekeepingModule() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it change this
        // object.
        return housekeepingModule;
    }

    /**
     * @param housekeepingModule the housekeepingModule list to set
     */
    public void setHousekeepingModule(List<HousekeepingModuleDto> housekeepingModule) {
        // Replaces the list reference, so passing null makes getHousekeepingModule return null.
        this.housekeepingModule = housekeepingModule;
    }
}
