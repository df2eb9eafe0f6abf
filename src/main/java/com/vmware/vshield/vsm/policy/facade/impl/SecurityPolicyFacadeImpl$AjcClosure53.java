/*
 * Closure letting around advice proceed into getAllPoliciesForSecurityGroup_aroundBody52, the form
 * of that lookup that also takes a boolean.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityPolicyFacadeImpl$AjcClosure53 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure53(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // Conversions.booleanValue unboxes the flag in state[2] before the call, so Boolean.TRUE
    // arrives as true.
    return SecurityPolicyFacadeImpl.getAllPoliciesForSecurityGroup_aroundBody52((SecurityPolicyFacadeImpl)args[0], (String)state[1], Conversions.booleanValue(state[2]));
  }
}
