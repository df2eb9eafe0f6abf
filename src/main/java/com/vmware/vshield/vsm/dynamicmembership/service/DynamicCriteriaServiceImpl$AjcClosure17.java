/*
 * Around-advice closure whose run, on proceed, calls the validateScope body with a criteria object
 * and a string from captured state.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DynamicCriteriaServiceImpl$AjcClosure17
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure17(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The primitive boolean result is boxed because run must return an Object.
    return Conversions.booleanObject(DynamicCriteriaServiceImpl.validateScope_aroundBody16((DynamicCriteriaServiceImpl) args[0], (DynamicCriteria) state[1], (String) state[2]));
  }
}
