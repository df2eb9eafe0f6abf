/*
 * Closure letting around advice proceed into getChildren_aroundBody32 and return its result.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure33 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure33(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // The String argument is read from state[1] and the target from args[0].
    return SecurityPolicyFacadeImpl.getChildren_aroundBody32((SecurityPolicyFacadeImpl)args[0], (String)state[1]);
  }
}
