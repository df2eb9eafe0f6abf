/*
 * Closure letting around advice proceed into bindActions_aroundBody26, taking the facade from
 * args[0] and a String and a Set from state.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure27 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure27(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    SecurityPolicyFacadeImpl.bindActions_aroundBody26((SecurityPolicyFacadeImpl)args[0], (String)state[1], (Set)state[2]);
// Returns null because the body has no result.
return null;
  }
}
