package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(disabled.class)
@data
@wsdlName("HostProfilePolicyMapping")
@propertyOrder({
   "id",
   "data",
   "policyOptionMapping"
})
public interface PolicyMapping extends DynamicData {

   /**
    * ID for the Policy.
    */
   @versionClass(disabled.class)
   String getId();

   /**
    * ID for the Policy.
    */
   @versionClass(disabled.class)
   void setId(String id);

   /**
    * Opaque(non-interpreted) data regarding policy.
    */
   @versionClass(disabled.class)
   PolicyMappingData getData();

   /**
    * Opaque(non-interpreted) data regarding policy.
    */
   @versionClass(disabled.class)
   void setData(PolicyMappingData value);

   /**
    * Option and parameters to configure a given policy.
    */
   @optional @list @versionClass(disabled.class)
   PolicyOptionMapping[] getPolicyOptionMapping();

   /**
    * Option and parameters to configure a given policy.
    */
   @optional @list @versionClass(disabled.class)
   void setPolicyOptionMapping(PolicyOptionMapping[] policyOptionMapping);

   // Declares no members of its own. It only gives MappingData a distinct wire name for the data
   // property of PolicyMapping.
   @data
   @versionClass(disabled.class)
   @wsdlName("HostProfilePolicyMappingPolicyMappingData")
   public interface PolicyMappingData extends MappingData {
   }
}
