/*
 * Describes one vendor device group as a TargetInfo. It holds the group's VendorDeviceGroupSpec
 * from VirtualPCIPassthrough plus an optional array of ComponentDeviceInfo entries, each naming a
 * component device by vendor and device strings. Every member is a getter or setter, so these
 * types carry values only.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.AssignHwCompositeDev;
import com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * VendorDeviceGroupInfo describes a vendor device group.
 */
@versionClass(AssignHwCompositeDev.class)
@wsdlName("VirtualMachineVendorDeviceGroupInfo")
@data
@propertyOrder({
   "deviceGroupSpec",
   "componentDeviceInfo"
})
public interface VendorDeviceGroupInfo extends TargetInfo {
   // Unlike componentDeviceInfo, this property is not marked @optional, so every group is declared
   // with its spec.
   @versionClass(AssignHwCompositeDev.class)
   public VirtualPCIPassthrough.VendorDeviceGroupSpec getDeviceGroupSpec();

   @versionClass(AssignHwCompositeDev.class)
   public void setDeviceGroupSpec(VirtualPCIPassthrough.VendorDeviceGroupSpec deviceGroupSpec);

   /**
    * Information of component devices of vendor device
    * group.
    */
   @list
   @optional
   @versionClass(AssignHwCompositeDev.class)
   public VendorDeviceGroupInfo.ComponentDeviceInfo[] getComponentDeviceInfo();

   /**
    * Information of component devices of vendor device
    * group.
    */
   @list
   @optional
   @versionClass(AssignHwCompositeDev.class)
   public void setComponentDeviceInfo(VendorDeviceGroupInfo.ComponentDeviceInfo[] componentDeviceInfo);

   // Nested value type for one component device. Neither String property is marked @optional, yet
   // as object types both can still hold null at the Java level.
   @versionClass(AssignHwCompositeDev.class)
   @wsdlName("VirtualMachineVendorDeviceGroupInfoComponentDeviceInfo")
   @data
   @propertyOrder({
      "vendorName",
      "deviceName"
   })
   public interface ComponentDeviceInfo extends DynamicData {
      @versionClass(AssignHwCompositeDev.class)
      public String getVendorName();

      @versionClass(AssignHwCompositeDev.class)
      public void setVendorName(String vendorName);

      @versionClass(AssignHwCompositeDev.class)
      public String getDeviceName();

      @versionClass(AssignHwCompositeDev.class)
      public void setDeviceName(String deviceName);
   }
}
