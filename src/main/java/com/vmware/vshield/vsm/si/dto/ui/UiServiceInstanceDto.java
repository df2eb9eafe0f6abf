/*
 * Carries a list of ServiceInstanceDto objects, a count of functionalities and an enabled flag as
 * a mutable bean with no logic. The getter returns the stored list itself, not a copy, so a caller
 * that changes it also changes this object.
 */
package com.vmware.vshield.vsm.si.dto.ui;

import com.vmware.vshield.vsm.si.dto.ServiceInstanceDto;

import java.io.Serializable;
import java.util.List;

/**
 * A service with its instances, as the UI lists them per logical switch.
 */
public class UiServiceInstanceDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; nothing here defaults it to an empty list.
     */
    private List<ServiceInstanceDto> serviceInstances;

    /**
     * Set by the caller and not derived from serviceInstances, so the two can disagree; zero until
     * set.
     */
    private int functionalitiesCount;

    /**
     * False until set.
     */
    private boolean enabled;

    public List<ServiceInstanceDto> getServiceInstances() {
        return serviceInstances;
    }

    public void setServiceInstances(List<ServiceInstanceDto> serviceInstances) {
        this.serviceInstances = serviceInstances;
    }

    public int getFunctionalitiesCount() {
        return functionalitiesCount;
    }

    public void setFunctionalitiesCount(int functionalitiesCount) {
        this.functionalitiesCount = functionalitiesCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
