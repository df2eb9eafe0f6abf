/*
 * Declares PatchNotApplicable, a VimFault subtype adding no state, tagged with its WSDL and fully
 * qualified VMODL names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("PatchNotApplicable")
@fullyQualifiedVmodlName("vim.fault.PatchNotApplicable")
public class PatchNotApplicable extends VimFault {
   private static final long serialVersionUID = 1L;
}
