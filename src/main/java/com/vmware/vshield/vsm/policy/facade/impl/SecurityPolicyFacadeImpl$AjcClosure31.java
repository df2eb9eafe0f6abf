/*
 * Closure letting around advice proceed into getPolicies_aroundBody30 and pass its result back.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure31 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure31(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // The facade comes from args[0] and the List comes from state[1].
    return SecurityPolicyFacadeImpl.getPolicies_aroundBody30((SecurityPolicyFacadeImpl)args[0], (List)state[1]);
  }
}
