package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VmBeingMigratedEvent</code> This event records that this virtual
 * machine is being migrated to a new host.
 */
@versionClass(version1.class)
@wsdlName("VmBeingMigratedEvent")
@data
@propertyOrder(value = { "destHost", "destDatacenter", "destDatastore" })
public interface VmBeingMigratedEvent extends VmEvent {

   /**
    * Returns the value associated with the property <code>destHost</code><p>
    * Host to which the virtual machine being migrated.
    * @return the <code>HostEventArgument</code> property value
    */
   @versionClass(version1.class)
   public HostEventArgument getDestHost();

   /**
    * Sets the value associated with the property <code>destHost</code><p>
    * Host to which the virtual machine being migrated.
    * @param destHost the property value to set
    */
   @versionClass(version1.class)
   public void setDestHost(HostEventArgument destHost);

   /**
    * Returns the value associated with the property
    * <code>destDatacenter</code><p>
    * Target datacenter for the virtual machine
    * if moved across datacenters.
    * @return the <code>DatacenterEventArgument</code> property value
    */
   @optional
   @versionClass(version7.class)
   public DatacenterEventArgument getDestDatacenter();

   /**
    * Sets the value associated with the property
    * <code>destDatacenter</code><p>
    * Target datacenter for the virtual machine
    * if moved across datacenters.
    * @param destDatacenter the property value to set
    */
   @optional
   @versionClass(version7.class)
   public void setDestDatacenter(DatacenterEventArgument destDatacenter);

   /**
    * Returns the value associated with the property <code>destDatastore</code><p>
    * Destination datastore for the migrated VM.
    * @return the <code>DatastoreEventArgument</code> property value
    */
   @optional
   @versionClass(version7.class)
   public DatastoreEventArgument getDestDatastore();

   /**
    * Sets the value associated with the property <code>destDatastore</code><p>
    * Destination datastore for the migrated VM.
    * @param destDatastore the property value to set
    */
   @optional
   @versionClass(version7.class)
   public void setDestDatastore(DatastoreEventArgument destDatastore);
}
