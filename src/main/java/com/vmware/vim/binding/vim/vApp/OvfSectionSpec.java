package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>OvfSectionSpec</code> data object specifies edits to the <code>ovfSection</code> array.
 *
 */
@versionClass(version5.class)
@wsdlName("VAppOvfSectionSpec")
@data
@propertyOrder({ "info" })
public interface OvfSectionSpec extends ArrayUpdateSpec {

   /**
    * Entries to add, remove or edit in the <code>ovfSection</code> array.
    *
    * @return the current value of info
    */
   @optional
   @versionClass(version5.class)
   OvfSectionInfo getInfo();
   /**
    * Entries to add, remove or edit in the <code>ovfSection</code> array.
    *
    * @param info New value of info.
    */
   @optional
   @versionClass(version5.class)
   void setInfo(OvfSectionInfo info);

}
