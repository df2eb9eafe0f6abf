/*
 * Closure through which around advice proceeds into
 * getVirtualMachinesForActionAttribute_aroundBody60 and returns its result.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure61 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure61(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // Three Strings are taken from state slots one to three and passed in that order, and the
    // facade comes from args[0].
    return SecurityPolicyFacadeImpl.getVirtualMachinesForActionAttribute_aroundBody60((SecurityPolicyFacadeImpl)args[0], (String)state[1], (String)state[2], (String)state[3]);
  }
}
