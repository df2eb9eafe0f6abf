/*
 * VimFault subclass with no fields, named DasConfigFault in WSDL and vim.fault.DasConfigFault in
 * vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DasConfigFault")
@fullyQualifiedVmodlName("vim.fault.DasConfigFault")
public class DasConfigFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
