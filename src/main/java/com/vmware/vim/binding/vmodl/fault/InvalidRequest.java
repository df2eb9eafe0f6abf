package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A request the server cannot parse or that names something unknown.
 */
@wsdlName("InvalidRequest")
@fullyQualifiedVmodlName("vmodl.fault.InvalidRequest")
public class InvalidRequest extends RuntimeFault {
   private static final long serialVersionUID = 1L;
}
