package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Aggregates the configuration information of a distributed
 * virtual network adapter.
 * 
 */
@versionClass(version5.class)
@wsdlName("DvsVNicProfile")
@data
@propertyOrder({
 "key",
 "ipConfig"
 })
public interface DvsVNicProfile extends ApplyProfile {

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setKey
    */
   @versionClass(version5.class)
   String getKey();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getKey
    */
   @versionClass(version5.class)
   void setKey(String val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setIpConfig
    */
   @versionClass(version5.class)
   IpAddressProfile getIpConfig();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getIpConfig
    */
   @versionClass(version5.class)
   void setIpConfig(IpAddressProfile val);

} // DvsVNicProfile
