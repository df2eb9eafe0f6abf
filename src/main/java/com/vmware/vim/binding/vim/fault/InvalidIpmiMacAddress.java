/*
 * Declares InvalidIpmiMacAddress, a VimFault subtype with no instance fields, named for WSDL and
 * VMODL through its annotations.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InvalidIpmiMacAddress")
@fullyQualifiedVmodlName("vim.fault.InvalidIpmiMacAddress")
public class InvalidIpmiMacAddress extends VimFault {
   private static final long serialVersionUID = 1L;
}
