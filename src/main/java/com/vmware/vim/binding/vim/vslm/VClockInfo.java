package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Virtual clock information
 * 
 * @vmodl.annotation 
 *    version = "version14"
 */
@versionClass(version14.class)
@wsdlName("vslmVClockInfo")
@data @propertyOrder({ "vClockTime" })
public interface VClockInfo extends DynamicData {
   /**
    * vClock value received
    * 
    * @return vClock value received
    * @vmodl.type version = "version14"
    * @vmodl.annotation REQUIRED, 
    *    version = "version14"
    */
   @versionClass(version14.class)
   long getVClockTime();

   /**
    * @see #getVClockTime()
    * @vmodl.annotation REQUIRED, 
    *    version = "version14"
    */
   @versionClass(version14.class)
   void setVClockTime(long vClockTime);

}
