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
@wsdlName("HostProfileMapping")
@propertyOrder({
   "apiId",
   "profileTypeName",
   "data",
   "policyMapping"
})
public interface ProfileMapping extends DynamicData {

   /**
    * The name used to identify a profile type.
    */
   @versionClass(disabled.class)
   String getApiId();

   /**
    * The name used to identify a profile type.
    */
   @versionClass(disabled.class)
   void setApiId(String apiId);

   /**
    * Profile type name.
    */
   @versionClass(disabled.class)
   String getProfileTypeName();

   /**
    * Profile type name.
    */
   @versionClass(disabled.class)
   void setProfileTypeName(String profileTypeName);

   /**
    * Opaque(non-interpreted) data outside the Policy definitions.
    */
   @optional @versionClass(disabled.class)
   ProfileMappingData getData();

   /**
    * Opaque(non-interpreted) data outside the Policy definitions.
    */
   @optional @versionClass(disabled.class)
   void setData(ProfileMappingData value);

   /**
    * List of policy mappings.
    */
   @optional @list @versionClass(disabled.class)
   PolicyMapping[] getPolicyMapping();

   /**
    * List of policy mappings.
    */
   @optional @list @versionClass(disabled.class)
   void setPolicyMapping(PolicyMapping[] policyMapping);

   // Declares no members of its own. It only gives MappingData a distinct wire name for the data
   // property of ProfileMapping.
   @data
   @versionClass(disabled.class)
   @wsdlName("HostProfileMappingProfileMappingData")
   public interface ProfileMappingData extends MappingData {
   }
}
