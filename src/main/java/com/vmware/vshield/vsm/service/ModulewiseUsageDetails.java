/*
 * Pairs a module name with the usage details its providers reported for one object;
 * getDetailedUsage returns one per module.
 */
package com.vmware.vshield.vsm.service;

import java.util.Set;

public class ModulewiseUsageDetails {

    private String moduleName;
    private Set<ObjectUsageDetails> details;

    /**
     * getDetailedUsage uses this with the setters, filling in name and details after construction.
     */
    public ModulewiseUsageDetails(){

    }

    public ModulewiseUsageDetails(String moduleName, Set<ObjectUsageDetails> details){
        this.moduleName=moduleName;
        this.details=details;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public Set<ObjectUsageDetails> getDetails() {
        return details;
    }

    public void setDetails(Set<ObjectUsageDetails> moduleUsageDetails) {
        this.details = moduleUsageDetails;
    }
}
