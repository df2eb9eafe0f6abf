/*
 * Lets around advice run updateCategoryRevisionsForPolicy_aroundBody12 by proceeding. The target
 * comes from run's args and the other seven values come from the stored state.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;
import com.vmware.vshield.vsm.policy.model.Policy;

import java.util.Map;
import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityPolicyFacadeImpl$AjcClosure13 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure13(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // Conversions.intValue unboxes state[6], so an Integer 5 stored there reaches the body as the
    // int 5.
    SecurityPolicyFacadeImpl.updateCategoryRevisionsForPolicy_aroundBody12((SecurityPolicyFacadeImpl)args[0], (String)state[1], (String)state[2], (SecurityPolicyDto)state[3], (Policy)state[4], (Map)state[5], Conversions.intValue(state[6]), (Set)state[7]);
// The body returns nothing, so run yields null.
return null;
  }
}
