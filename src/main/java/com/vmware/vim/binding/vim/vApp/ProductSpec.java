/*
 * Wraps one ProductInfo as the optional info property of an ArrayUpdateSpec, giving the element
 * type that VmConfigSpec.getProduct uses where VmConfigInfo.getProduct holds plain ProductInfo
 * entries.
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
@wsdlName("VAppProductSpec")
@data
@propertyOrder("info")
public interface ProductSpec extends ArrayUpdateSpec {
   @optional
   @versionClass(version5.class)   
   public ProductInfo getInfo();

   @optional
   @versionClass(version5.class)   
   public void setInfo(ProductInfo info);

}
