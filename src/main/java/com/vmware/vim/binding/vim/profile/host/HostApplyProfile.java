package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Host Apply Profile
 * 
 */
@versionClass(version5.class)
@wsdlName("HostApplyProfile")
@data
@propertyOrder({
 "memory",
 "storage",
 "network",
 "datetime",
 "firewall",
 "security",
 "service",
 "option",
 "userAccount",
 "usergroupAccount",
 "authentication"
 })
public interface HostApplyProfile extends ApplyProfile {

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setMemory
    */
   @optional
   @versionClass(version5.class)
   HostMemoryProfile getMemory();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getMemory
    */
   @optional
   @versionClass(version5.class)
   void setMemory(HostMemoryProfile val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setStorage
    */
   @optional
   @versionClass(version5.class)
   StorageProfile getStorage();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getStorage
    */
   @optional
   @versionClass(version5.class)
   void setStorage(StorageProfile val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setNetwork
    */
   @optional
   @versionClass(version5.class)
   NetworkProfile getNetwork();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getNetwork
    */
   @optional
   @versionClass(version5.class)
   void setNetwork(NetworkProfile val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setDatetime
    */
   @optional
   @versionClass(version5.class)
   DateTimeProfile getDatetime();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getDatetime
    */
   @optional
   @versionClass(version5.class)
   void setDatetime(DateTimeProfile val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setFirewall
    */
   @optional
   @versionClass(version5.class)
   FirewallProfile getFirewall();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getFirewall
    */
   @optional
   @versionClass(version5.class)
   void setFirewall(FirewallProfile val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setSecurity
    */
   @optional
   @versionClass(version5.class)
   SecurityProfile getSecurity();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getSecurity
    */
   @optional
   @versionClass(version5.class)
   void setSecurity(SecurityProfile val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setService
    */
   @map
   @optional
   @versionClass(version5.class)
   ServiceProfile[] getService();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getService
    */
   @map
   @optional
   @versionClass(version5.class)
   void setService(ServiceProfile[] val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setOption
    */
   @map
   @optional
   @versionClass(version5.class)
   OptionProfile[] getOption();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getOption
    */
   @map
   @optional
   @versionClass(version5.class)
   void setOption(OptionProfile[] val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setUserAccount
    */
   @map
   @optional
   @versionClass(version5.class)
   UserProfile[] getUserAccount();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getUserAccount
    */
   @map
   @optional
   @versionClass(version5.class)
   void setUserAccount(UserProfile[] val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setUsergroupAccount
    */
   @map
   @optional
   @versionClass(version5.class)
   UserGroupProfile[] getUsergroupAccount();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getUsergroupAccount
    */
   @map
   @optional
   @versionClass(version5.class)
   void setUsergroupAccount(UserGroupProfile[] val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setAuthentication
    */
   @optional
   @versionClass(version6.class)
   AuthenticationProfile getAuthentication();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getAuthentication
    */
   @optional
   @versionClass(version6.class)
   void setAuthentication(AuthenticationProfile val);

} // HostApplyProfile
