/*
 * Closure letting around advice proceed into getAllActionsForSecurityGroup_aroundBody56 and return
 * that body's result to the advice.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure57 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure57(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // The facade comes from args[0], and the two Strings come from state slots one and two, in
    // order.
    return SecurityPolicyFacadeImpl.getAllActionsForSecurityGroup_aroundBody56((SecurityPolicyFacadeImpl)args[0], (String)state[1], (String)state[2]);
  }
}
