package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A Policy represents the definition of a policy, the possible option(s) the user
 * can choose from, and the parameter(s) they may input.
 */
@versionClass(version5.class)
@data
@wsdlName("ProfilePolicy")
@propertyOrder({
   "id",
   "policyOption"
})
public interface Policy extends DynamicData {

   /**
    * ID for the Policy.
    */
   @versionClass(version5.class)
   String getId();

   /**
    * ID for the Policy.
    */
   @versionClass(version5.class)
   void setId(String id);

   /**
    * PolicyOption describe the way and parameter(s) this option needs in order
    * to configure the policy.
    */
   @versionClass(version5.class)
   PolicyOption getPolicyOption();

   /**
    * PolicyOption describe the way and parameter(s) this option needs in order
    * to configure the policy.
    */
   @versionClass(version5.class)
   void setPolicyOption(PolicyOption option);
}
