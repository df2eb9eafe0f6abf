package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Aggregates port group configuration information.
 * 
 */
@versionClass(version5.class)
@wsdlName("HostPortGroupProfile")
@data
@propertyOrder("ipConfig")
public interface HostPortGroupProfile extends PortGroupProfile {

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

} // HostPortGroupProfile
