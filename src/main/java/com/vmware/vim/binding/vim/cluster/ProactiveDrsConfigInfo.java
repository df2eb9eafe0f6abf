package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Configuration information for the Proactive DRS
 * 
 **/
@versionClass(version11.class)
@wsdlName("ClusterProactiveDrsConfigInfo")
@data
@propertyOrder("enabled")
public interface ProactiveDrsConfigInfo extends DynamicData {
   /**
    * Option to enable or disable Proactive DRS
    *
    * @return Boolean
    **/
   @optional
   @versionClass(version11.class)
   Boolean getEnabled();

   /**
    * Sets value of enabled for ProactiveDrsConfigInfo. 
    *
    * @param Boolean
    **/
   @optional
   @versionClass(version11.class)
   void setEnabled(Boolean value);

   /**
    * Option to enable or disable Proactive DRS
    *
    * @return Boolean
    **/
   @optional
   @versionClass(version11.class)
   @Deprecated
   Boolean isEnabled();

}
