package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DuplicateName")
@fullyQualifiedVmodlName("vim.fault.DuplicateName")
public class DuplicateName extends VimFault {
   private static final long serialVersionUID = 1L;
}
