/*
 * Describes a failed template deploy as a VmEvent subtype with four properties, listed by the
 * property order annotation as destDatastore, reason, destDatacenter and destHost. The first two
 * are tagged with version1 and are not marked optional; the last two are marked optional and
 * tagged with ProvisioningEventRefresh instead.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.ProvisioningEventRefresh;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that an attempt to deploy a template failed.
 */
@data
@wsdlName("VmDeployFailedEvent")
@versionClass(version1.class)
@propertyOrder({
    "destDatastore",
    "reason",
    "destDatacenter",
    "destHost"
})
public interface VmDeployFailedEvent extends VmEvent {
    /**
     * The target datastore.
     */
    @versionClass(version1.class)
    public EntityEventArgument getDestDatastore();
    // Takes the general EntityEventArgument type, not a datastore-specific argument, unlike
    // destDatastore in VmFailedMigrateEvent.
    @versionClass(version1.class)
    public void setDestDatastore(EntityEventArgument _val);
    
    /**
     * A reason why the failure occurred.
     */
    @versionClass(version1.class)
    public java.lang.Exception getReason();
    // The reason is held as a java.lang.Exception object rather than a string.
    @versionClass(version1.class)
    public void setReason(java.lang.Exception _val);
    
    /**
     * Optional: The target datacenter.
     */
    @versionClass(ProvisioningEventRefresh.class)
    @optional
    public DatacenterEventArgument getDestDatacenter();
    // Repeats the optional and ProvisioningEventRefresh tags of its getter, so readers of this
    // event must allow the datacenter to be unset.
    @versionClass(ProvisioningEventRefresh.class)
    @optional
    public void setDestDatacenter(DatacenterEventArgument _val);
    
    /**
     * Optional: The target host.
     */
    @versionClass(ProvisioningEventRefresh.class)
    @optional
    public HostEventArgument getDestHost();
    // Keeps the same optional marking as getDestHost, so the host may be left unset.
    @versionClass(ProvisioningEventRefresh.class)
    @optional
    public void setDestHost(HostEventArgument _val);
}
