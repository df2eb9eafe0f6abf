package com.vmware.vim.binding.vmodl;

/**
 * Base of the faults any method may throw whatever it declares (system errors, bad requests,
 * missing objects).
 */
@wsdlName("RuntimeFault")
@fullyQualifiedVmodlName("vmodl.RuntimeFault")
public class RuntimeFault extends MethodFault {
   private static final long serialVersionUID = 1L;
}
