/*
 * Holds Sysprep user data: full name, organization name, computer name and product key, each read
 * and written through a getter and setter pair. Sysprep.getUserData returns it, and the computer
 * name is a NameGenerator rather than a string, so a prefix, virtual machine name or unknown
 * generator object goes in its place.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("CustomizationUserData") @data @propertyOrder({
   "fullName",
   "orgName",
   "computerName",
   "productId"
})
public interface UserData extends DynamicData {

   /**
    * Full name of the guest's user.
    */
   @versionClass(version1.class)
   String getFullName();

   @versionClass(version1.class)
   void setFullName(String fullName);

   /**
    * The name of the user's organization.
    */
   @versionClass(version1.class)
   String getOrgName();

   @versionClass(version1.class)
   void setOrgName(String orgName);

   /**
    * Generator for the computer name.
    */
   @versionClass(version1.class)
   NameGenerator getComputerName();

   // Accepts any NameGenerator subtype; which subtype is passed decides how the computer name is
   // produced.
   @versionClass(version1.class)
   void setComputerName(NameGenerator computerName);

   /**
    * The Windows product key.
    */
   @versionClass(version1.class)
   String getProductId();

   @versionClass(version1.class)
   void setProductId(String productId);

}
