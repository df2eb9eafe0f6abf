package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.ProvisioningEventRefresh;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VmBeingClonedNoFolderEvent</code> This event records that this virtual
 * machine is being cloned to a new virtual machine.
 */
@versionClass(version6.class)
@wsdlName("VmBeingClonedNoFolderEvent")
@data
@propertyOrder(value = { "destName", "destHost", "destDatacenter",
      "destDatastore" })
public interface VmBeingClonedNoFolderEvent extends VmCloneEvent {

   /**
    * Returns the value associated with the property <code>destName</code><p>
    * New Vm name
    * @return the <code>String</code> property value
    */
   @versionClass(version6.class)
   public String getDestName();

   /**
    * Sets the value associated with the property <code>destName</code><p>
    * New Vm name
    * @param destName the property value to set
    */
   @versionClass(version6.class)
   public void setDestName(String destName);

   /**
    * Returns the value associated with the property <code>destHost</code><p>
    * Host for the clone.
    * @return the <code>HostEventArgument</code> property value
    */
   @versionClass(version6.class)
   public HostEventArgument getDestHost();

   /**
    * Sets the value associated with the property <code>destHost</code><p>
    * Host for the clone.
    * @param destHost the property value to set
    */
   @versionClass(version6.class)
   public void setDestHost(HostEventArgument destHost);

   /**
    * Returns the value associated with the property
    * <code>destDatacenter</code><p>
    * Datacenter for the cloned virtual machine
    * if moved across datacenters.
    * @return the <code>DatacenterEventArgument</code> property value
    */
   @optional
   @versionClass(ProvisioningEventRefresh.class)
   public DatacenterEventArgument getDestDatacenter();

   /**
    * Sets the value associated with the property
    * <code>destDatacenter</code><p>
    * Datacenter for the cloned virtual machine
    * if moved across datacenters.
    * @param destDatacenter the property value to set
    */
   @optional
   @versionClass(ProvisioningEventRefresh.class)
   public void setDestDatacenter(DatacenterEventArgument destDatacenter);

   /**
    * Returns the value associated with the property <code>destDatastore</code><p>
    * Destination datastore for the cloned VM.
    * @return the <code>DatastoreEventArgument</code> property value
    */
   @optional
   @versionClass(ProvisioningEventRefresh.class)
   public DatastoreEventArgument getDestDatastore();

   /**
    * Sets the value associated with the property <code>destDatastore</code><p>
    * Destination datastore for the cloned VM.
    * @param destDatastore the property value to set
    */
   @optional
   @versionClass(ProvisioningEventRefresh.class)
   public void setDestDatastore(DatastoreEventArgument destDatastore);
}
