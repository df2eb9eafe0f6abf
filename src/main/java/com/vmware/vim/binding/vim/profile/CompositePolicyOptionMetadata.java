package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * CompositePolicyOptionMetadata combines several PolicyOptionMetadata objects
 * in a single PolicyOptionMetadata.
 *
 */
 @data
 @wsdlName("ProfileCompositePolicyOptionMetadata")
 @versionClass(version5.class)
 @propertyOrder("option")
public interface CompositePolicyOptionMetadata extends PolicyOptionMetadata {

   /**
    * CompositePolicyOptionMetadata aggregates all the identifiers in option
    *
    */
   @map @versionClass(version5.class)
   String[] getOption();
   /**
    * Holds identifier strings, not PolicyOptionMetadata objects, unlike CompositePolicyOption. It
    * is not marked optional.
    */
   @map @versionClass(version5.class)
   void setOption(String[] option) ;
}
