package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>Description</code> data object type is a representation of
 * localizable descriptions.
 */
@versionClass(version1.class)
@wsdlName("Description")
@data
@propertyOrder({"label", "summary"})
public interface Description extends DynamicData {

   /**
    * A short phrase describing the data element.
    */
   @versionClass(version1.class)
   @localizable
   String getLabel();

   /**
    * A short phrase describing the data element.
    */
   @versionClass(version1.class)
   @localizable
   void setLabel(String label);

   /**
    * A longer description of the data element.
    */
   @versionClass(version1.class)
   @localizable
   String getSummary();

   /**
    * A longer description of the data element.
    */
   @versionClass(version1.class)
   @localizable
   void setSummary(String summary);
}
