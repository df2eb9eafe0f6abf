/*
 * Wraps one storage array type policy in an ElementDescription, as a DynamicData record with a
 * single required property and the wire name HostStorageArrayTypePolicyOption.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("HostStorageArrayTypePolicyOption")
@data
@propertyOrder("policy")
public interface StorageArrayTypePolicyOption extends DynamicData {

   @versionClass(version5.class)
   public ElementDescription getPolicy();

   @versionClass(version5.class)
   public void setPolicy(ElementDescription val);
}
