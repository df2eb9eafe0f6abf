/*
 * Wraps one PropertyInfo as the optional info property of an ArrayUpdateSpec;
 * VmConfigSpec.getProperty holds an array of these where VmConfigInfo.getProperty holds
 * PropertyInfo entries directly.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("VAppPropertySpec")
@data
@propertyOrder("info")
public interface PropertySpec extends ArrayUpdateSpec {
   @optional
   @versionClass(version5.class)   
   public PropertyInfo getInfo();

   @optional
   @versionClass(version5.class)   
   public void setInfo(PropertyInfo info);
}
