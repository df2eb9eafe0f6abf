package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Aggregates DVSwitch configuration
 * information.
 * 
 */
@versionClass(version5.class)
@wsdlName("DvsProfile")
@data
@propertyOrder({
 "key",
 "name",
 "uplink"
 })
public interface DvsProfile extends ApplyProfile {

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
    * @see #setName
    */
   @versionClass(version5.class)
   String getName();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getName
    */
   @versionClass(version5.class)
   void setName(String val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setUplink
    */
   @map
   @optional
   @versionClass(version5.class)
   PnicUplinkProfile[] getUplink();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getUplink
    */
   @map
   @optional
   @versionClass(version5.class)
   void setUplink(PnicUplinkProfile[] val);

} // DvsProfile
