/*
 * Declares a data object type that extends ApplyProfile and adds just one property, staticRoute,
 * an array of StaticRouteProfile entries; NetStackInstanceProfile holds one of these as its
 * ipRouteConfig.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("IpRouteProfile")
@data
@propertyOrder("staticRoute")
public interface IpRouteProfile extends
      com.vmware.vim.binding.vim.profile.ApplyProfile {

   /**
    * 
    * 
    * @return the current value of staticRoute.
    */   
   @map
   @optional
   @versionClass(version5.class)
   com.vmware.vim.binding.vim.profile.host.StaticRouteProfile[] 
      getStaticRoute();

   /**
    * 
    * 
    * @param staticRoute the value to set.
    */   
   @map
   @optional
   @versionClass(version5.class)
   void
      setStaticRoute(
         com.vmware.vim.binding.vim.profile.host.StaticRouteProfile[] 
            staticRoute);
}
