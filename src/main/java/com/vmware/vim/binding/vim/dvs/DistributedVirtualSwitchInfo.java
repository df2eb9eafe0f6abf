package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Side information about vim.dvs.DistributedVirtualSwitch.
 */
@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchInfo")
@data
@propertyOrder({
   "switchName",
   "switchUuid",
   "distributedVirtualSwitch",
   "networkReservationSupported",
})
public interface DistributedVirtualSwitchInfo extends DynamicData {

   /**
    * Name of the switch.
    */
   @versionClass(version5.class)
   public String getSwitchName();

   /**
    * Name of the switch.
    *
    * @param switchName
    */
   @versionClass(version5.class)
   public void setSwitchName(String switchName);

   /**
    * Uuid of the switch.
    */
   @versionClass(version5.class)
   public String getSwitchUuid();

   /**
    * Uuid of the switch.
    *
    * @param switchUuid
    */
   @versionClass(version5.class)
   public void setSwitchUuid(String switchUuid);

   /**
    * Switch object reference.
    */
   @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
   @versionClass(version5.class)
   public ManagedObjectReference getDistributedVirtualSwitch();

   /**
    * Switch object reference.
    *
    * @param distributedVirtualSwitch
    */
   @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
   @versionClass(version5.class)
   public void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch);

   /**
    * Use getNetworkReservationSupported instead.
    *
    * @deprecated
    * The API is deprecated
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   public Boolean isNetworkReservationSupported();

   /**
    * Whether network reservation is supported for the distributed virtual switch.
    */
   @optional
   @versionClass(version10.class)
   public Boolean getNetworkReservationSupported();

   /**
    * Whether network reservation is supported for the distributed virtual switch.
    *
    * @param networkReservationSupported
    */
   @optional
   @versionClass(version10.class)
   public void setNetworkReservationSupported(Boolean networkReservationSupported);
}
