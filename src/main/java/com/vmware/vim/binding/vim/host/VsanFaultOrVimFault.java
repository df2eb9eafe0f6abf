/*
 * A VimFault subclass that adds no fields of its own, and its annotations bind it to a WSDL name
 * and a fully qualified VMODL name.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("VsanFaultOrVimFault")
@fullyQualifiedVmodlName("vim.host.VsanFaultOrVimFault")
public class VsanFaultOrVimFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
