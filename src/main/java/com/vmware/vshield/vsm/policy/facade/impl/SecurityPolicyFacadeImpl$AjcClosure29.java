/*
 * Closure through which around advice proceeds into get_aroundBody28 and returns whatever that
 * body yields.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure29 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure29(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // Slot zero of state is skipped, and the facade is read from args[0] instead.
    return SecurityPolicyFacadeImpl.get_aroundBody28((SecurityPolicyFacadeImpl)args[0], (String)state[1]);
  }
}
