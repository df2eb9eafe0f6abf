/*
 * Describes a failed virtual machine migration as a VmEvent subtype. destHost and reason are
 * tagged version1 and are not marked optional; destDatacenter and destDatastore are tagged
 * version7 and marked optional. The property order annotation lists destHost first, then reason,
 * destDatacenter and destDatastore.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records a failure migrating a virtual machine.
 */
@data
@wsdlName("VmFailedMigrateEvent")
@versionClass(version1.class)
@propertyOrder({
    "destHost",
    "reason",
    "destDatacenter",
    "destDatastore"
})
public interface VmFailedMigrateEvent extends VmEvent {
    /**
     * The target host.
     */
    @versionClass(version1.class)
    public HostEventArgument getDestHost();
    // The target host is a HostEventArgument and is not marked optional.
    @versionClass(version1.class)
    public void setDestHost(HostEventArgument _val);
    
    /**
     * A reason why the migration failed.
     */
    @versionClass(version1.class)
    public java.lang.Exception getReason();
    // Holds the failure as a java.lang.Exception object, not a string.
    @versionClass(version1.class)
    public void setReason(java.lang.Exception _val);
    
    /**
     * The target datacenter.
     */
    @versionClass(version7.class)
    @optional
    public DatacenterEventArgument getDestDatacenter();
    // Marked optional and tagged version7, so the datacenter may be left unset.
    @versionClass(version7.class)
    @optional
    public void setDestDatacenter(DatacenterEventArgument _val);
    
    /**
     * The target datastore.
     */
    @versionClass(version7.class)
    @optional
    public DatastoreEventArgument getDestDatastore();
    // Takes a DatastoreEventArgument, a narrower type than the EntityEventArgument that
    // VmDeployFailedEvent uses for its destDatastore.
    @versionClass(version7.class)
    @optional
    public void setDestDatastore(DatastoreEventArgument _val);
}
