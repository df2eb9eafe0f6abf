/*
 * Holds one required property, memorySize, a primitive long, so it cannot be null and can hold
 * values beyond the int range.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("HostReliableMemoryInfo")
@propertyOrder({"memorySize"})
@data
public interface ReliableMemoryInfo extends DynamicData {
   @versionClass(version9.class)
   long getMemorySize();
   @versionClass(version9.class)
   void setMemorySize(long memorySize);

}
