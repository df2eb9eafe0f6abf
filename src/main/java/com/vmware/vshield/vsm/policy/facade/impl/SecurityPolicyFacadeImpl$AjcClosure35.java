/*
 * Closure through which around advice proceeds into delete_aroundBody34, with the facade from
 * args[0] and a String, a flag and a JoinPoint from state.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityPolicyFacadeImpl$AjcClosure35 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure35(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // Conversions.booleanValue unboxes state[2], so Boolean.TRUE arrives as true.
    SecurityPolicyFacadeImpl.delete_aroundBody34((SecurityPolicyFacadeImpl)args[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
// Returns null since the body yields nothing.
return null;
  }
}
