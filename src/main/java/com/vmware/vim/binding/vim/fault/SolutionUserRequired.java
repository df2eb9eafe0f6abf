/*
 * Declares SolutionUserRequired, a VimFault subtype with no added fields, named for WSDL and VMODL
 * by annotations.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("SolutionUserRequired")
@fullyQualifiedVmodlName("vim.fault.SolutionUserRequired")
public class SolutionUserRequired extends VimFault {
   private static final long serialVersionUID = 1L;
}
