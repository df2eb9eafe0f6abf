package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Virtual storage object state information
 * 
 * @vmodl.annotation 
 *    version = "version11"
 */
@versionClass(version11.class)
@wsdlName("VStorageObjectStateInfo")
@data @propertyOrder({ "tentative" })
public interface StateInfo extends DynamicData {
   /**
    * Object is in tentative state.
    * 
    * @return Object is in tentative state.
    * @vmodl.type version = "version11"
    * @vmodl.annotation OPTIONAL, 
    *    version = "version11"
    */
   @Deprecated
   @optional
   @versionClass(version11.class)
   Boolean isTentative();

   /**
    * Object is in tentative state.
    * 
    * @return Object is in tentative state.
    * @vmodl.type version = "version11"
    * @vmodl.annotation OPTIONAL, 
    *    version = "version11"
    */
   @optional
   @versionClass(version11.class)
   Boolean getTentative();

   /**
    * @see #getTentative()
    * @vmodl.annotation OPTIONAL, 
    *    version = "version11"
    */
   @optional
   @versionClass(version11.class)
   void setTentative(Boolean tentative);

}
