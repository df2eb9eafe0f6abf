package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The data object type HostPathSelectionPolicyOption contains information about
 * an available path selection policy that can be set on a host.
 */
@data
@wsdlName("HostPathSelectionPolicyOption")
@versionClass(version5.class)
@propertyOrder({
   "policy",
})
public interface PathSelectionPolicyOption extends DynamicData {

   // Required, so each option always carries a policy description. Introduced in version5 together
   // with the type itself.
   @versionClass(version5.class)
   public ElementDescription getPolicy();

   @versionClass(version5.class)
   public void setPolicy(ElementDescription policy);

}
