/*
 * Closure letting around advice proceed into getAllActionsForVirtualMachine_aroundBody58 and
 * return that body's result to the advice.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure59 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure59(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // The target is read from args[0], and the two String arguments from state[1] and state[2].
    return SecurityPolicyFacadeImpl.getAllActionsForVirtualMachine_aroundBody58((SecurityPolicyFacadeImpl)args[0], (String)state[1], (String)state[2]);
  }
}
