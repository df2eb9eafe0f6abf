package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The GroupInfo data object is the base class for cluster objects that 
 * contain a named list of entities.
 * 
 */
@versionClass(version6.class)
@wsdlName("ClusterGroupInfo")
@data
@propertyOrder({ 
   "name",
   "userCreated",
   "uniqueID",
})
public interface GroupInfo extends
      DynamicData
{
   /**
    * The name of the group.
    * 
    */
   @versionClass(version6.class)
   String
   getName();

   // Required name. It is the only group field present since version6.
   @versionClass(version6.class)
   public void
   setName(String name);

   /**
    * Whether this group was created by the user.
    * 
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean
   isUserCreated();

   // Non-deprecated reader for userCreated; prefer it over isUserCreated, which names the same
   // property.
   @optional
   @versionClass(version7.class)
   Boolean
   getUserCreated();

   // Added at version7 as a nullable Boolean, so null means unset rather than false.
   @optional
   @versionClass(version7.class)
   public void
   setUserCreated(Boolean userCreated);

   /**
    * The unique ID of this group.
    * 
    */
   @optional
   @versionClass(version10.class)
   String
   getUniqueID();

   // Added at version10 and optional, so groups without an ID return null.
   @optional
   @versionClass(version10.class)
   public void
   setUniqueID(String uniqueID);
}
