package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The operation is not supported by this server or object.
 */
@wsdlName("NotSupported")
@fullyQualifiedVmodlName("vmodl.fault.NotSupported")
public class NotSupported extends RuntimeFault {
   private static final long serialVersionUID = 1L;
}
