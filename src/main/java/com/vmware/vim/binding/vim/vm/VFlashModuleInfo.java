package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.host.VFlashManager;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A VFlashModuleInfo contains information on a vFlash module.
 */
@versionClass(version9.class)
@wsdlName("VirtualMachineVFlashModuleInfo")
@data
@propertyOrder({
   "vFlashModule"
})
public interface VFlashModuleInfo extends TargetInfo {
   /**
    * VFlash module configuration option.
    */
   @versionClass(version9.class)
   public VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption getVFlashModule();

   /**
    * VFlash module configuration option.
    */
   @versionClass(version9.class)
   public void setVFlashModule(VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption vFlashModule);

}
