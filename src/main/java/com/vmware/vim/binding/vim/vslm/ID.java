package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Unique id class for virtual storage object.
 * 
 * @vmodl.annotation 
 *    version = "version11"
 */
@versionClass(version11.class)
@wsdlName("ID")
@data @propertyOrder({ "id" })
public interface ID extends DynamicData {
   /**
    * Unique identifier of the virtual storage object.
    * 
    * @return Unique identifier of the virtual storage object.
    * @vmodl.type version = "version11"
    * @vmodl.annotation REQUIRED, 
    *    version = "version11"
    */
   @versionClass(version11.class)
   String getId();

   /**
    * @see #getId()
    * @vmodl.annotation REQUIRED, 
    *    version = "version11"
    */
   @versionClass(version11.class)
   void setId(String id);

}
