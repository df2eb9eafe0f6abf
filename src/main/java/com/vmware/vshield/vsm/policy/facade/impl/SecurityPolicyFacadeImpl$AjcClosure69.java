/*
 * Closure letting around advice proceed into previewHierarchy_aroundBody68 and return that body's
 * result.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure69 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure69(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // Two Strings are read from state[1] and state[2], and the facade from args[0].
    return SecurityPolicyFacadeImpl.previewHierarchy_aroundBody68((SecurityPolicyFacadeImpl)args[0], (String)state[1], (String)state[2]);
  }
}
