package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type represents a host profile for net stack
 *          instance
 * 
 */
@versionClass(version9.class)
@wsdlName("NetStackInstanceProfile")
@data
@propertyOrder({
   "key",
   "dnsConfig",
   "ipRouteConfig"
})
public interface NetStackInstanceProfile extends
      com.vmware.vim.binding.vim.profile.ApplyProfile {

   /**
    * identifier for this profile instance
    * 
    * 
    * @return the current value of key.
    */   
   @versionClass(version9.class)
   String getKey();

   /**
    * identifier for this profile instance
    * 
    * 
    * @param key the value to set.
    */   
   @versionClass(version9.class)
   void setKey(String key);

   /**
    * 
    * 
    * @return the current value of dnsConfig.
    */   
   @versionClass(version9.class)
   com.vmware.vim.binding.vim.profile.host.NetworkProfile.DnsConfigProfile 
      getDnsConfig();

   /**
    * 
    * 
    * @param dnsConfig the value to set.
    */   
   @versionClass(version9.class)
   void
      setDnsConfig(
         com.vmware.vim.binding.vim.profile.host.NetworkProfile.DnsConfigProfile 
            dnsConfig);

   /**
    * 
    * 
    * @return the current value of ipRouteConfig.
    */   
   @versionClass(version9.class)
   com.vmware.vim.binding.vim.profile.host.IpRouteProfile 
      getIpRouteConfig();

   /**
    * 
    * 
    * @param ipRouteConfig the value to set.
    */   
   @versionClass(version9.class)
   void
      setIpRouteConfig(
         com.vmware.vim.binding.vim.profile.host.IpRouteProfile 
            ipRouteConfig);
}
