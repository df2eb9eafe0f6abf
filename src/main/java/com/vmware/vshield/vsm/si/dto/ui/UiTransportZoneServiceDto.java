/*
 * Plain serializable bean of four strings and one int for one service in a transport-zone listing;
 * it only stores what callers set and derives nothing.
 */
package com.vmware.vshield.vsm.si.dto.ui;

import java.io.Serializable;

/**
 * A service as the UI lists it per transport zone.
 */
public class UiTransportZoneServiceDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String serviceName;

    /**
     * Free text held as a String, not the model's Status enum, so any value is accepted.
     */
    private String status;

    /**
     * Spelled noOffunctionalities in the field and both accessors; renaming it changes the bean
     * property name that any reflective serializer or binding sees.
     */
    private int noOffunctionalities;

    private String version;

    /**
     * Held as one string rather than a collection.
     */
    private String profiles;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getNoOffunctionalities() {
        return noOffunctionalities;
    }

    public void setNoOffunctionalities(int noOffunctionalities) {
        this.noOffunctionalities = noOffunctionalities;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getProfiles() {
        return profiles;
    }

    public void setProfiles(String profiles) {
        this.profiles = profiles;
    }
}
