/*
 * A serializable bean for one storage class as a VDC holds it. It carries the name, enabled and
 * default flags, capacity, the provider VDC storage class it draws from, IOPS settings, and
 * whether the provider VDC defaults apply. It is the item type that UpdateVdcStorageClassesParams
 * adds. It carries its own VDC reference, which is set separately from the request's VDC.
 */
package com.vmware.vcloud.api.presentation.entity.vdc;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

/**
 * A storage class (storage profile) of a VDC, and the VDC it belongs to.
 */
public class VdcStorageClassSpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private boolean enabled;

    /**
     * One flag per spec. With several specs for one VDC, nothing in this class limits how many of
     * them have the flag set.
     */
    private boolean defaultResource;

    /**
     * Here the VdcCapacity holds storage figures, which its class comment gives in MB.
     */
    private VdcCapacity storageClassCapacity;

    private EntityRef providerVdcStorageClass;

    /**
     * Left null until set. If an IOPS settings object is created but not filled, its primitive
     * fields read 0 or false.
     */
    private VdcStorageClassIopsSettings iopsSettings;

    /**
     * Primitive, so it reads false unless set.
     */
    private boolean inheritPvdcDefaultSettings;

    private EntityRef vdc;

    public EntityRef getVdc() {
        return vdc;
    }

    public void setVdc(EntityRef vdc) {
        this.vdc = vdc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDefaultResource() {
        return defaultResource;
    }

    public void setDefaultResource(boolean defaultResource) {
        this.defaultResource = defaultResource;
    }

    public VdcCapacity getStorageClassCapacity() {
        return storageClassCapacity;
    }

    public void setStorageClassCapacity(VdcCapacity storageClassCapacity) {
        this.storageClassCapacity = storageClassCapacity;
    }

    public EntityRef getProviderVdcStorageClass() {
        return providerVdcStorageClass;
    }

    public void setProviderVdcStorageClass(EntityRef providerVdcStorageClass) {
        this.providerVdcStorageClass = providerVdcStorageClass;
    }

    public VdcStorageClassIopsSettings getIopsSettings() {
        return iopsSettings;
    }

    public void setIopsSettings(VdcStorageClassIopsSettings iopsSettings) {
        this.iopsSettings = iopsSettings;
    }

    public boolean isInheritPvdcDefaultSettings() {
        return inheritPvdcDefaultSettings;
    }

    public void setInheritPvdcDefaultSettings(boolean inheritPvdcDefaultSettings) {
        this.inheritPvdcDefaultSettings = inheritPvdcDefaultSettings;
    }
}
