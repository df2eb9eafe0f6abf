/*
 * Closure letting around advice proceed into saveActions_aroundBody18, taking the facade from
 * args[0] and a String and a Map from state.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure19 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure19(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    SecurityPolicyFacadeImpl.saveActions_aroundBody18((SecurityPolicyFacadeImpl)args[0], (String)state[1], (Map)state[2]);
// Returns null since the body has no result.
return null;
  }
}
