/*
 * VimFault subclass with no fields, named FilterInUse in WSDL and vim.fault.FilterInUse in vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("FilterInUse")
@fullyQualifiedVmodlName("vim.fault.FilterInUse")
public class FilterInUse extends VimFault {
   private static final long serialVersionUID = 1L;
}
