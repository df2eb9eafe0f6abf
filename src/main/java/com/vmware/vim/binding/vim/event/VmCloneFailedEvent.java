package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.ProvisioningEventRefresh;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VmCloneFailedEvent</code> This event records that clone virtual machine
 * failed.
 */
@versionClass(version1.class)
@wsdlName("VmCloneFailedEvent")
@data
@propertyOrder(value = { "destFolder", "destName", "destHost", "reason",
      "destDatacenter", "destDatastore" })
public interface VmCloneFailedEvent extends VmCloneEvent {

   /**
    * Returns the value associated with the property <code>destFolder</code><p>
    * Folder for the new virtual machine.
    * @return the <code>FolderEventArgument</code> property value
    */
   @versionClass(version1.class)
   public FolderEventArgument getDestFolder();

   /**
    * Sets the value associated with the property <code>destFolder</code><p>
    * Folder for the new virtual machine.
    * @param destFolder the property value to set
    */
   @versionClass(version1.class)
   public void setDestFolder(FolderEventArgument destFolder);

   /**
    * Returns the value associated with the property <code>destName</code><p>
    * New virtual machine name
    * @return the <code>String</code> property value
    */
   @versionClass(version1.class)
   public String getDestName();

   /**
    * Sets the value associated with the property <code>destName</code><p>
    * New virtual machine name
    * @param destName the property value to set
    */
   @versionClass(version1.class)
   public void setDestName(String destName);

   /**
    * Returns the value associated with the property <code>destHost</code><p>
    * Host for the new virtual machine.
    * @return the <code>HostEventArgument</code> property value
    */
   @versionClass(version1.class)
   public HostEventArgument getDestHost();

   /**
    * Sets the value associated with the property <code>destHost</code><p>
    * Host for the new virtual machine.
    * @param destHost the property value to set
    */
   @versionClass(version1.class)
   public void setDestHost(HostEventArgument destHost);

   /**
    * Returns the value associated with the property <code>reason</code><p>
    * Reason for failure
    * @return the <code>Exception</code> property value
    */
   @versionClass(version1.class)
   public Exception getReason();

   /**
    * Sets the value associated with the property <code>reason</code><p>
    * Reason for failure
    * @param reason the property value to set
    */
   @versionClass(version1.class)
   public void setReason(Exception reason);

   /**
    * Returns the value associated with the property
    * <code>destDatacenter</code><p>
    * Datacenter for the new virtual machine.
    * @return the <code>DatacenterEventArgument</code> property value
    */
   @optional
   @versionClass(ProvisioningEventRefresh.class)
   public DatacenterEventArgument getDestDatacenter();

   /**
    * Sets the value associated with the property
    * <code>destDatacenter</code><p>
    * Datacenter for the new virtual machine.
    * @param destDatacenter the property value to set
    */
   @optional
   @versionClass(ProvisioningEventRefresh.class)
   public void setDestDatacenter(DatacenterEventArgument destDatacenter);

   /**
    * Returns the value associated with the property <code>destDatastore</code><p>
    * Destination datastore for the new virtual machine.
    * @return the <code>DatastoreEventArgument</code> property value
    */
   @optional
   @versionClass(ProvisioningEventRefresh.class)
   public DatastoreEventArgument getDestDatastore();

   /**
    * Sets the value associated with the property <code>destDatastore</code><p>
    * Destination datastore for the new virtual machine.
    * @param destDatastore the property value to set
    */
   @optional
   @versionClass(ProvisioningEventRefresh.class)
   public void setDestDatastore(DatastoreEventArgument destDatastore);
}
