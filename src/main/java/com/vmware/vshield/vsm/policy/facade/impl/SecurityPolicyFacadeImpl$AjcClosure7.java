/*
 * Closure letting around advice proceed into createInternalSecurityGroup_aroundBody6, with a
 * Policy, a Collection and a String taken from state.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.policy.model.Policy;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure7 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure7(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // The Collection sits in state[2] before the String in state[3], matching the body's parameter
    // order.
    SecurityPolicyFacadeImpl.createInternalSecurityGroup_aroundBody6((SecurityPolicyFacadeImpl)args[0], (Policy)state[1], (Collection)state[2], (String)state[3]);
// The body returns nothing, so null is returned.
return null;
  }
}
