/*
 * Declares OvfConsumerFault, a stateless VimFault subtype that OvfConsumerPowerOnFault and
 * OvfConsumerValidationFault extend.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("OvfConsumerFault")
@fullyQualifiedVmodlName("vim.fault.OvfConsumerFault")
public class OvfConsumerFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
