/*
 * Serializable bean gathering one ServiceDto, a ServiceProfilesDto of available profiles, a list
 * of applied ServiceProfileDto, a vendor string and an enabled flag; each getter returns exactly
 * what its setter stored.
 */
package com.vmware.vshield.vsm.si.dto.ui;

import com.vmware.vshield.vsm.si.dto.ServiceDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfilesDto;

import java.io.Serializable;
import java.util.List;

public class UiServiceDto implements Serializable {

    private static final long serialVersionUID = 1L;
    private ServiceDto availableService;
    private ServiceProfilesDto availableProfiles;
    /**
     * Applied profiles are a plain list of ServiceProfileDto, unlike availableProfiles, which uses
     * the ServiceProfilesDto wrapper type.
     */
    private List<ServiceProfileDto> appliedProfiles;
    private String vendor;
    /**
     * Primitive, so it is false until setEnabled is called and can never be null.
     */
    private boolean enabled;

    public ServiceDto getAvailableService() {
        return availableService;
    }

    public void setAvailableService(ServiceDto availableService) {
        this.availableService = availableService;
    }

    public ServiceProfilesDto getAvailableProfiles() {
        return availableProfiles;
    }

    public void setAvailableProfiles(ServiceProfilesDto availableProfiles) {
        this.availableProfiles = availableProfiles;
    }

    public List<ServiceProfileDto> getAppliedProfiles() {
        return appliedProfiles;
    }

    public void setAppliedProfiles(List<ServiceProfileDto> appliedProfiles) {
        this.appliedProfiles = appliedProfiles;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * Named getEnabled rather than isEnabled; bean introspection accepts either form for a
     * primitive boolean.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
