package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Workgroup or domain membership settings for the guest.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationIdentification")
@data
@propertyOrder({
   "joinWorkgroup",
   "joinDomain",
   "domainAdmin",
   "domainAdminPassword",
})
public interface Identification extends DynamicData {
   /**
    * String containing the workgroup to be joined.
    */
   @optional
   @versionClass(version1.class)
   public String getJoinWorkgroup();

   /**
    * String containing the workgroup to be joined.
    */
   @optional
   @versionClass(version1.class)
   public void setJoinWorkgroup(String joinWorkgroup);

   /**
    * String containing the domain to be joined.
    */
   @optional
   @versionClass(version1.class)
   public String getJoinDomain();

   /**
    * String containing the domain to be joined.
    */
   @optional
   @versionClass(version1.class)
   public void setJoinDomain(String joinDomain);

   /**
    * String containing the domain administrator username.
    */
   @optional
   @versionClass(version1.class)
   public String getDomainAdmin();

   /**
    * String containing the domain administrator username.
    */
   @optional
   @versionClass(version1.class)
   public void setDomainAdmin(String domainAdmin);

   /**
    * The domain administrator password. Used with joinDomain and domainAdmin.
    */
   @optional
   @versionClass(version1.class)
   public Password getDomainAdminPassword();

   /**
    * The domain administrator password. Used with joinDomain and domainAdmin.
    */
   @optional
   @versionClass(version1.class)
   public void setDomainAdminPassword(Password domainAdminPassword);
}
