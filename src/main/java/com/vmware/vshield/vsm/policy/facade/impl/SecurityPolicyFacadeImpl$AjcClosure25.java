/*
 * Closure letting around advice proceed into savePoliciesInternal_aroundBody24, with the facade
 * from args[0] and two Maps from state slots one and two.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure25 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure25(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    SecurityPolicyFacadeImpl.savePoliciesInternal_aroundBody24((SecurityPolicyFacadeImpl)args[0], (Map)state[1], (Map)state[2]);
// Null is returned because the body yields nothing.
return null;
  }
}
