/*
 * Carries one published API as a serializable object filled through setters and read back
 * unchanged through getters. It names its external service by reference, while the service holds
 * full ApiDefinition objects in its apiDefinitions list. In the other direction it holds full
 * FileDescriptor objects, and each of those points back to its definition through definitionRef.
 */
package com.vmware.vcloud.api.presentation.entity.extensibility;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;
import java.util.Set;

/**
 * An API that an external service publishes: its entry point, the API versions it supports and the
 * files that describe it.
 */
public class ApiDefinition implements Serializable {

    private static final long serialVersionUID = 1L;

    private EntityRef entityRef;

    private String name;

    private String description;

    private String entryPoint;

    private String vendor;

    private String namespace;

    private EntityRef externalServiceRef;

    /**
     * A Set, so a version string given twice, such as "1.0" and "1.0", is kept once; the field's
     * type promises no order, so the order of versions can't be relied on.
     */
    private Set<String> supportedApiVersions;

    /**
     * FileDescriptor does not override equals or hashCode, so this set tells entries apart by
     * identity, not by field values.
     */
    private Set<FileDescriptor> fileDescriptors;

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public void setEntityRef(EntityRef entityRef) {
        this.entityRef = entityRef;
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

    public String getEntryPoint() {
        return entryPoint;
    }

    public void setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public EntityRef getExternalServiceRef() {
        return externalServiceRef;
    }

    public void setExternalServiceRef(EntityRef externalServiceRef) {
        this.externalServiceRef = externalServiceRef;
    }

    public Set<String> getSupportedApiVersions() {
        return supportedApiVersions;
    }

    public void setSupportedApiVersions(Set<String> supportedApiVersions) {
        this.supportedApiVersions = supportedApiVersions;
    }

    public Set<FileDescriptor> getFileDescriptors() {
        return fileDescriptors;
    }

    public void setFileDescriptors(Set<FileDescriptor> fileDescriptors) {
        this.fileDescriptors = fileDescriptors;
    }
}
