/*
 * Carries one instance of a service offering as a serializable object filled through setters and
 * read back unchanged through getters. It names its offering twice, by an ExtensionObjectRef and
 * by serviceOfferingName, and nothing in this class keeps the two in step. The VDC, user and
 * organization are held as plain id strings rather than references.
 */
package com.vmware.vcloud.api.presentation.entity.extensibility;

import java.io.Serializable;

/**
 * An instance of a service offering, made for a user of an organization in a VDC, with its
 * parameter values.
 */
public class ServiceOfferingInstance implements Serializable {

    private static final long serialVersionUID = 1L;

    private ExtensionObjectRef id;

    private String name;

    private String description;

    /**
     * Refers to the offering through the same kind of reference this instance uses for its own id.
     */
    private ExtensionObjectRef serviceOfferingRef;

    private String serviceOfferingName;

    /**
     * Free text; nothing in this class limits which states it may hold.
     */
    private String state;

    /**
     * Each Params holds its own ParamsMetaInfo, so the parameter names travel with the values; the
     * array is stored and returned as passed.
     */
    private Params[] params;

    private String vdcId;

    private String userId;

    private String orgId;

    public ExtensionObjectRef getId() {
        return id;
    }

    public void setId(ExtensionObjectRef id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ExtensionObjectRef getServiceOfferingRef() {
        return serviceOfferingRef;
    }

    public void setServiceOfferingRef(ExtensionObjectRef serviceOfferingRef) {
        this.serviceOfferingRef = serviceOfferingRef;
    }

    public String getServiceOfferingName() {
        return serviceOfferingName;
    }

    public void setServiceOfferingName(String serviceOfferingName) {
        this.serviceOfferingName = serviceOfferingName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Params[] getParams() {
        return params;
    }

    public void setParams(Params[] params) {
        this.params = params;
    }

    public String getVdcId() {
        return vdcId;
    }

    public void setVdcId(String vdcId) {
        this.vdcId = vdcId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
