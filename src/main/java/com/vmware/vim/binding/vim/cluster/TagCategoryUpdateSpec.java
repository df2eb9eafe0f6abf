package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Each element names one tag category inside an ArrayUpdateSpec. The tags attached to the category
 * decide the effect: with no tags it leaves the published exclusion list, and with tags it joins
 * it. A null category carries no name to act on.
 */
@versionClass(v7_0_3_0.class) @wsdlName("ClusterTagCategoryUpdateSpec")
@data @propertyOrder({ "category" })
public interface TagCategoryUpdateSpec extends ArrayUpdateSpec {
   /**
    * The category property.
    * @return The tag category to update. A category with
    * no associated tags will be removed from the published tag categories to filter out for System VMs 
    * placement decisions, and a category with associated tags will be added to the 
    * published tag categories to filter out for System VMs placement decisions.
    */
   @optional @versionClass(v7_0_3_0.class) String getCategory();
   /**
    * The category property.
    * @param category the new value for this property
    * The tag category to update. A category with
    * no associated tags will be removed from the published tag categories to filter out for System VMs 
    * placement decisions, and a category with associated tags will be added to the 
    * published tag categories to filter out for System VMs placement decisions.
    */
   @optional @versionClass(v7_0_3_0.class) void setCategory(String category);

}
