/*
 * Declares ShrinkDiskFault, a stateless VimFault subtype whose annotations give its WSDL and VMODL
 * type names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("ShrinkDiskFault")
@fullyQualifiedVmodlName("vim.fault.ShrinkDiskFault")
public class ShrinkDiskFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
