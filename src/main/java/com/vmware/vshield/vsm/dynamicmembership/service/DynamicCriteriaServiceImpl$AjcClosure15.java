/*
 * Around-advice closure whose run, on proceed, calls the bindToScope body with a criteria object
 * and a string taken from captured state.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure15
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure15(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    DynamicCriteriaServiceImpl.bindToScope_aroundBody14((DynamicCriteriaServiceImpl) args[0], (DynamicCriteria) state[1], (String) state[2]);
    // The body returns nothing, so proceeding yields null to the advice.
    return null;
  }
}
