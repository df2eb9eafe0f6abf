/*
 * Closure through which around advice proceeds into savePolicies_aroundBody20 and gets its result
 * back.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure21 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure21(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // The facade comes from args[0], and the List in state[1] and the JoinPoint in state[2] are
    // forwarded to the body.
    return SecurityPolicyFacadeImpl.savePolicies_aroundBody20((SecurityPolicyFacadeImpl)args[0], (List)state[1], (JoinPoint)state[2]);
  }
}
