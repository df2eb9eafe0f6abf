/*
 * Declares OvfConsumerValidationFault, a stateless OvfConsumerFault subtype that shares its parent
 * with OvfConsumerPowerOnFault.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("OvfConsumerValidationFault")
@fullyQualifiedVmodlName("vim.fault.OvfConsumerValidationFault")
public class OvfConsumerValidationFault extends OvfConsumerFault {
   private static final long serialVersionUID = 1L;
}
