package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InvalidPowerState")
@fullyQualifiedVmodlName("vim.fault.InvalidPowerState")
public class InvalidPowerState extends InvalidState {
   private static final long serialVersionUID = 1L;
}
