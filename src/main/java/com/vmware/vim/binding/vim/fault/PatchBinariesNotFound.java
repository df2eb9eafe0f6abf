/*
 * Declares PatchBinariesNotFound, a stateless VimFault subtype whose annotations supply its WSDL
 * and VMODL names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("PatchBinariesNotFound")
@fullyQualifiedVmodlName("vim.fault.PatchBinariesNotFound")
public class PatchBinariesNotFound extends VimFault {
   private static final long serialVersionUID = 1L;
}
