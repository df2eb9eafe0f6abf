/*
 * Closure through which around advice proceeds into exportHierarchy_aroundBody62 and returns
 * whatever that body produces.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure63 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure63(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // The facade comes from args[0], three Strings come from state slots one to three, and a
    // Collection comes from state[4].
    return SecurityPolicyFacadeImpl.exportHierarchy_aroundBody62((SecurityPolicyFacadeImpl)args[0], (String)state[1], (String)state[2], (String)state[3], (Collection)state[4]);
  }
}
