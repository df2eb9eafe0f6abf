/*
 * Around-advice closure whose run, on proceed, calls the evaluateAsDynamicCriteria body with a
 * criteria object and a string and returns its result.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure5
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure5(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The target comes from run's args, while the criteria and string are read from state slots 1
    // and 2.
    return DynamicCriteriaServiceImpl.evaluateAsDynamicCriteria_aroundBody4((DynamicCriteriaServiceImpl) args[0], (DynamicCriteria) state[1], (String) state[2]);
  }
}
