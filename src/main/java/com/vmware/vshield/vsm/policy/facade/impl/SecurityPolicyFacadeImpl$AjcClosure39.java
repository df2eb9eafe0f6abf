/*
 * Closure letting around advice proceed into deletePolicies_aroundBody38, passing it a Set, a flag
 * and a JoinPoint taken from state.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityPolicyFacadeImpl$AjcClosure39 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure39(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // Conversions.booleanValue unboxes state[2], turning Boolean.FALSE into the primitive false
    // that the body's parameter takes.
    SecurityPolicyFacadeImpl.deletePolicies_aroundBody38((SecurityPolicyFacadeImpl)args[0], (Set)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
// Null is returned because the body has no result.
return null;
  }
}
