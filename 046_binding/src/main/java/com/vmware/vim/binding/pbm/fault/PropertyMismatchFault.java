package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("PropertyMismatchFault")
@fullyQualifiedVmodlName("pbm.fault.PropertyMismatchFault")
public class PropertyMismatchFault extends PBMFault {
   private static final long serialVersionUID = 1L;
}
