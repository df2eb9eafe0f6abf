package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>CustomizationSpecItem</code>
 * data object contains both customization specification information and
 * the specification itself.
 */
@versionClass(version1.class)
@wsdlName("CustomizationSpecItem")
@data
@propertyOrder({"info", "spec"})
public interface CustomizationSpecItem 
         extends DynamicData {

   /**
    * Customization specification information.
    * 
    */
   @versionClass(version1.class)
   CustomizationSpecInfo getInfo();

   /**
    * Customization specification information.
    * 
    */
   @versionClass(version1.class)
   void setInfo(CustomizationSpecInfo info);

   /**
    * customization specification.
    * 
    */
   @versionClass(version1.class)
   Specification getSpec();

   /**
    * customization specification.
    * 
    */
   @versionClass(version1.class)
   void setSpec(Specification spec);

}
