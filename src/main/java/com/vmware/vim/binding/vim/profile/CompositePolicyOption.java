package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * CompositePolicyOption combines several PolicyOption objects into a single
 * PolicyOption.
 *
 */
@data
@wsdlName("CompositePolicyOption")
@versionClass(version5.class)
@propertyOrder("option")
public interface CompositePolicyOption extends PolicyOption {

   /**
    * The PolicyOption objects combined by this option. Any of them may be
    * CompositePolicyOption objects.
    *
    */
   @list
   @optional
   @versionClass(version5.class) PolicyOption[] getOption();
   /**
    * Entries may themselves be composite, so code walking options must recurse. The list is
    * optional, so null must be handled at every level.
    */
   @list
   @optional
   @versionClass(version5.class) void setOption(PolicyOption[] option) ;
}
