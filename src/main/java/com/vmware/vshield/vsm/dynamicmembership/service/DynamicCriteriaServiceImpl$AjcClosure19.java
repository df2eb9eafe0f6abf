/*
 * Around-advice closure whose run, on proceed, calls the evaluateCriteriaInternal body with an
 * Identifier and a string from captured state.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.model.Identifier;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure19
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure19(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    DynamicCriteriaServiceImpl.evaluateCriteriaInternal_aroundBody18((DynamicCriteriaServiceImpl) args[0], (Identifier) state[1], (String) state[2]);
    // The body is void, so null goes back to the advice.
    return null;
  }
}
