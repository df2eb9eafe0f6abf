package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * List of commands to run the first time a user logs on.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationGuiRunOnce")
@data
@propertyOrder({
   "commandList",
})
public interface GuiRunOnce extends DynamicData {
   /**
    * List of command strings.
    */
   @map
   @versionClass(version1.class)
   public String[] getCommandList();

   /**
    * List of command strings.
    */
   @map
   @versionClass(version1.class)
   public void setCommandList(String[] commandList);
}
