/*
 * Declares ToolsUnavailable, a VimFault subtype with no instance fields, bound by annotations to
 * its WSDL and VMODL names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("ToolsUnavailable")
@fullyQualifiedVmodlName("vim.fault.ToolsUnavailable")
public class ToolsUnavailable extends VimFault {
   private static final long serialVersionUID = 1L;
}
