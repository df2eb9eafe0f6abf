package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Data object containing SR-IOV network device pool information.
 */
@versionClass(com.vmware.vim.binding.vim.version.version11.class)
@wsdlName("VirtualMachineSriovNetworkDevicePoolInfo")
@data
@propertyOrder({"switchKey",
           "switchUuid"
})
public interface SriovNetworkDevicePoolInfo extends com.vmware.vim.binding.vim.vm.SriovDevicePoolInfo {

   /**
    * The key of the ethernet switch. Refers to HostProxySwitch.dvsName
    */
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   java.lang.String getSwitchKey();

   // Optional and matches HostProxySwitch.dvsName. It may be null independently of switchUuid.
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   void setSwitchKey(java.lang.String switchKey);

   /**
    * The uuid of the ethernet switch. Refers to HostProxySwitch.dvsUuid
    */
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   java.lang.String getSwitchUuid();

   // Optional and matches HostProxySwitch.dvsUuid. It is serialized after switchKey, as
   // propertyOrder requires.
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   void setSwitchUuid(java.lang.String switchUuid);

}
