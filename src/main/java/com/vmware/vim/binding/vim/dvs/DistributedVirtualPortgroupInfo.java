package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.v7_0;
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
 * Information about a distributed virtual portgroup and its switch.
 */
@versionClass(version5.class)
@wsdlName("DistributedVirtualPortgroupInfo")
@data
@propertyOrder({
   "switchName",
   "switchUuid",
   "portgroupName",
   "portgroupKey",
   "portgroupType",
   "uplinkPortgroup",
   "portgroup",
   "networkReservationSupported",
   "backingType",
   "logicalSwitchUuid",
   "segmentId",
})
public interface DistributedVirtualPortgroupInfo extends DynamicData {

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
    * UUID of the switch.
    */
   @versionClass(version5.class)
   public String getSwitchUuid();

   /**
    * UUID of the switch.
    *
    * @param switchUuid
    */
   @versionClass(version5.class)
   public void setSwitchUuid(String switchUuid);

   /**
    * The name of the portgroup.
    */
   @versionClass(version5.class)
   public String getPortgroupName();

   /**
    * The name of the portgroup.
    *
    * @param portgroupName
    */
   @versionClass(version5.class)
   public void setPortgroupName(String portgroupName);

   /**
    * Key of the portgroup.
    */
   @versionClass(version5.class)
   public String getPortgroupKey();

   /**
    * Key of the portgroup.
    *
    * @param portgroupKey
    */
   @versionClass(version5.class)
   public void setPortgroupKey(String portgroupKey);

   /**
    * Type of the portgroup.
    */
   @versionClass(version5.class)
   public String getPortgroupType();

   /**
    * Type of the portgroup.
    *
    * @param portgroupType
    */
   @versionClass(version5.class)
   public void setPortgroupType(String portgroupType);

   /**
    * Is uplinkPortgroup.
    */
   @versionClass(version5.class)
   public boolean isUplinkPortgroup();

   /**
    * Is uplinkPortgroup.
    *
    * @param uplinkPortgroup
    */
   @versionClass(version5.class)
   public void setUplinkPortgroup(boolean uplinkPortgroup);

   /**
    * Portgroup object reference.
    */
   @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
   @versionClass(version5.class)
   public ManagedObjectReference getPortgroup();

   /**
    * Portgroup object reference.
    *
    * @param portgroup
    */
   @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
   @versionClass(version5.class)
   public void setPortgroup(ManagedObjectReference portgroup);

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
    * Whether this portgroup supports network reservation.
    */
   @optional
   @versionClass(version10.class)
   public Boolean getNetworkReservationSupported();

   /**
    * Whether this portgroup supports network reservation.
    *
    * @param networkReservationSupported
    */
   @optional
   @versionClass(version10.class)
   public void setNetworkReservationSupported(Boolean networkReservationSupported);

   /**
    * Specifies the type of Backing for the Portgroup.
    */
   @optional
   @versionClass(v7_0.class)
   public String getBackingType();

   /**
    * Specifies the type of Backing for the Portgroup.
    *
    * @param backingType
    */
   @optional
   @versionClass(v7_0.class)
   public void setBackingType(String backingType);

   /**
    * VMware NSX Logical Switch ID String for NsxPortgroup .
    */
   @optional
   @versionClass(v7_0.class)
   public String getLogicalSwitchUuid();

   /**
    * VMware NSX Logical Switch ID String for NsxPortgroup .
    *
    * @param logicalSwitchUuid
    */
   @optional
   @versionClass(v7_0.class)
   public void setLogicalSwitchUuid(String logicalSwitchUuid);

   /**
    * VMware NSX Segment ID string for NsxPortgroup .
    */
   @optional
   @versionClass(v7_0.class)
   public String getSegmentId();

   /**
    * VMware NSX Segment ID string for NsxPortgroup .
    *
    * @param segmentId
    */
   @optional
   @versionClass(v7_0.class)
   public void setSegmentId(String segmentId);
}
