/*
 * Closure letting around advice proceed into getAllActionsForPolicy_aroundBody54 and pass its
 * result back.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure55 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure55(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // Two Strings are read from state slots one and two, in the order the body takes them.
    return SecurityPolicyFacadeImpl.getAllActionsForPolicy_aroundBody54((SecurityPolicyFacadeImpl)args[0], (String)state[1], (String)state[2]);
  }
}
