/*
 * Describes one health change as a plain data record whose five values are each read and written
 * through a getter and setter pair. The healthUpdateInfoId value ties the record to a
 * HealthUpdateInfo by that object's id, and @propertyOrder lists the properties in the order
 * entity, healthUpdateInfoId, id, status, remediation.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A health change of an entity.
 */
@versionClass(version11.class)
@wsdlName("HealthUpdate")
@data
@propertyOrder(value={"entity", "healthUpdateInfoId", "id", "status", "remediation"})
public interface HealthUpdate
extends DynamicData
{
    /**
     * The entity having the health change.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version11.class)
    ManagedObjectReference getEntity();
    // The setter repeats the getter's ManagedEntity type annotation, so the reference is typed the
    // same way when it is written and when it is read.
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version11.class)
    void setEntity(ManagedObjectReference _v);

    /**
     * ID of the related health update info.
     */
    @versionClass(version11.class)
    String getHealthUpdateInfoId();
    // Holds the id of a HealthUpdateInfo, which is a different value from the component id below.
    @versionClass(version11.class)
    void setHealthUpdateInfoId(String _v);

    /**
     * The component having the health change.
     */
    @versionClass(version11.class)
    java.lang.String getId();
    // Names the changed component, not the update itself.
    @versionClass(version11.class)
    void setId(java.lang.String _v);

    /**
     * The health status.
     */
    @versionClass(version11.class)
    ManagedEntity.Status getStatus();
    @versionClass(version11.class)
    void setStatus(ManagedEntity.Status _v);

    /**
     * Remediation info.
     */
    @versionClass(version11.class)
    java.lang.String getRemediation();
    // Like the other four properties here, remediation carries no @optional annotation.
    @versionClass(version11.class)
    void setRemediation(java.lang.String _v);

}
