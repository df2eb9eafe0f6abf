package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>Device</code> data object type describes a device connected to the host.
 */
@versionClass(version1.class)
@wsdlName("HostDevice")
@data
@propertyOrder({"deviceName", "deviceType"})
public interface Device extends DynamicData {
   /**
    * The name of the device.
   */
   @versionClass(version1.class)
   public String getDeviceName();

   /**
    * The name of the device.
   * @param deviceName The name of the device.
    */
   @versionClass(version1.class)
   public void setDeviceName(String deviceName);

   /**
    * The type of the device.
    */
   @versionClass(version1.class)
   public String getDeviceType();

   /**
    * The type of the device.
   * @param deviceType The type of the device.
    */
   @versionClass(version1.class)
   public void setDeviceType(String deviceType);
}
