package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Authentication Profile specifies the Active Directory
 * Profile details.
 * 
 */
@versionClass(version6.class)
@wsdlName("AuthenticationProfile")
@data
@propertyOrder("activeDirectory")
public interface AuthenticationProfile extends ApplyProfile {

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setActiveDirectory
    */
   @optional
   @versionClass(version6.class)
   ActiveDirectoryProfile getActiveDirectory();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getActiveDirectory
    */
   @optional
   @versionClass(version6.class)
   void setActiveDirectory(ActiveDirectoryProfile val);

} // AuthenticationProfile
