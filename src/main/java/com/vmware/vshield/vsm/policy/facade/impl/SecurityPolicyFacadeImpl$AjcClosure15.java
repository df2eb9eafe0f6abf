/*
 * Closure through which around advice proceeds into savePolicy_aroundBody14, casting args[0] to
 * the facade and state slots one to three to the body's arguments.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.policy.model.Policy;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure15 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure15(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    SecurityPolicyFacadeImpl.savePolicy_aroundBody14((SecurityPolicyFacadeImpl)args[0], (Policy)state[1], (String)state[2], (Collection)state[3]);
// The called body has no result, so null is returned.
return null;
  }
}
