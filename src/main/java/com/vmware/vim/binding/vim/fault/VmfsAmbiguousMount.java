/*
 * Declares a field-less VimFault subtype, identified on the wire by the WSDL and vmodl names in
 * its annotations.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("VmfsAmbiguousMount")
@fullyQualifiedVmodlName("vim.fault.VmfsAmbiguousMount")
public class VmfsAmbiguousMount extends VimFault {
   private static final long serialVersionUID = 1L;
}
