/*
 * Declares PatchMetadataInvalid, a stateless VimFault subtype carrying only its annotated WSDL and
 * VMODL type names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("PatchMetadataInvalid")
@fullyQualifiedVmodlName("vim.fault.PatchMetadataInvalid")
public class PatchMetadataInvalid extends VimFault {
   private static final long serialVersionUID = 1L;
}
