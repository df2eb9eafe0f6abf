package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Tag entry in the tag catalog
 * 
 * @vmodl.annotation 
 *    version = "version11"
 */
@versionClass(version11.class)
@wsdlName("VslmTagEntry")
@data @propertyOrder({ "tagName", "parentCategoryName" })
public interface TagEntry extends DynamicData {
   /**
    * Tag name
    * 
    * @return Tag name
    * @vmodl.type version = "version11"
    * @vmodl.annotation REQUIRED, 
    *    version = "version11"
    */
   @versionClass(version11.class)
   String getTagName();

   /**
    * @see #getTagName()
    * @vmodl.annotation REQUIRED, 
    *    version = "version11"
    */
   @versionClass(version11.class)
   void setTagName(String tagName);

   /**
    * Category, which the tag belongs to
    * 
    * @return Category, which the tag belongs to
    * @vmodl.type version = "version11"
    * @vmodl.annotation REQUIRED, 
    *    version = "version11"
    */
   @versionClass(version11.class)
   String getParentCategoryName();

   /**
    * @see #getParentCategoryName()
    * @vmodl.annotation REQUIRED, 
    *    version = "version11"
    */
   @versionClass(version11.class)
   void setParentCategoryName(String parentCategoryName);

}
