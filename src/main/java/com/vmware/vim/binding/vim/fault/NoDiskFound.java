/*
 * Declares NoDiskFound, a VimFault subtype with no added fields, tagged with its WSDL and VMODL
 * names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("NoDiskFound")
@fullyQualifiedVmodlName("vim.fault.NoDiskFound")
public class NoDiskFound extends VimFault {
   private static final long serialVersionUID = 1L;
}
