/*
 * VimFault subclass with no fields of its own, named DeviceUnsupportedForVmVersion in WSDL and in
 * vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DeviceUnsupportedForVmVersion")
@fullyQualifiedVmodlName("vim.fault.DeviceUnsupportedForVmVersion")
public class DeviceUnsupportedForVmVersion extends VimFault {
   private static final long serialVersionUID = 1L;
}
