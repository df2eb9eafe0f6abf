package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Data object representing a user search result.
 */
@data
@wsdlName("UserSearchResult")
@versionClass(version1.class)
@propertyOrder({"principal",
   "fullName",
   "group",
})
public interface UserSearchResult extends DynamicData {
   /**
    * The username on the system.
    */
   @versionClass(version1.class)
   public String getPrincipal();
   /**
    * The username on the system.
    */
   @versionClass(version1.class)
   public void setPrincipal(String principal);
   /**
    * Full name (if any) associated with username.
    */
   @optional 
   @versionClass(version1.class)
   public String getFullName();
   /**
    * Full name (if any) associated with username.
    */
   @optional 
   @versionClass(version1.class)
   public void setFullName(String fullName);
   /**
    * If the username refers to a group or group identity.
    */
   @versionClass(version1.class)
   public boolean isGroup();
   /**
    * If the username refers to a group or group identity.
    */
   @versionClass(version1.class)
   public void setGroup(boolean group);

}
