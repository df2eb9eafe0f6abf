/*
 * Groups a host's numeric sensor readings and presence sensor readings as two @list arrays. Both
 * arrays are @optional, so either may be null.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.hwh2_0;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version2.class)
@wsdlName("HostSystemHealthInfo")
@data
@propertyOrder({
   "numericSensorInfo",
   "presenceSensorInfo",

})
public interface SystemHealthInfo extends DynamicData {

   @list @optional @versionClass(version2.class)
   public NumericSensorInfo[] getNumericSensorInfo();

   @list @optional @versionClass(version2.class)
   public void setNumericSensorInfo(NumericSensorInfo[] val);

   // presenceSensorInfo is tagged hwh2_0, while the type and numericSensorInfo are tagged
   // version2.
   @list @optional @versionClass(hwh2_0.class)
   public PresenceSensorInfo[] getPresenceSensorInfo();

   @list @optional @versionClass(hwh2_0.class)
   public void setPresenceSensorInfo(PresenceSensorInfo[] val);

}
