/*
 * Declares NoSubjectName, a VimFault subtype with no extra state, mapped to its WSDL and VMODL
 * names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("NoSubjectName")
@fullyQualifiedVmodlName("vim.fault.NoSubjectName")
public class NoSubjectName extends VimFault {
   private static final long serialVersionUID = 1L;
}
