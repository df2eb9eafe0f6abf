/*
 * Describes how one policy option is mapped: an option id, opaque data about the option, and an
 * optional list of parameter mappings. PolicyMapping holds an array of these in its
 * policyOptionMapping property.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The type and each of its members carry the same disabled version class, so any member added here
 * should carry it too.
 */
@versionClass(disabled.class)
@data
@wsdlName("HostProfilePolicyOptionMapping")
@propertyOrder({
   "id",
   "data",
   "parameterMapping"
})
public interface PolicyOptionMapping extends DynamicData {

   /**
    * ID for the PolicyOption.
    */
   @versionClass(disabled.class)
   String getId();

   /**
    * ID for the PolicyOption.
    */
   @versionClass(disabled.class)
   void setId(String id);

   /**
    * Opaque(non-interpreted) data regarding the policy option.
    */
   @versionClass(disabled.class)
   PolicyOptionMappingData getData();

   /**
    * Opaque(non-interpreted) data regarding the policy option.
    */
   @versionClass(disabled.class)
   void setData(PolicyOptionMappingData value);

   // Marked optional, so the list may be left unset.
   @optional @list @versionClass(disabled.class)
   ParameterMapping[] getParameterMapping();

   // Keeps the same optional and list annotations as the getter, so both describe one property.
   @optional @list @versionClass(disabled.class)
   void setParameterMapping(ParameterMapping[] parameterMapping);

   // Adds no members to MappingData and only gives this object's data property its own WSDL name.
   @data
   @versionClass(disabled.class)
   @wsdlName("HostProfilePolicyOptionMappingPolicyOptionMappingData")
   public interface PolicyOptionMappingData extends MappingData {
   }
}
