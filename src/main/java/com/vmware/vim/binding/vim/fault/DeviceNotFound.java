/*
 * VimFault subclass with no fields, named DeviceNotFound in WSDL and vim.fault.DeviceNotFound in
 * vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DeviceNotFound")
@fullyQualifiedVmodlName("vim.fault.DeviceNotFound")
public class DeviceNotFound extends VimFault {
   private static final long serialVersionUID = 1L;
}
