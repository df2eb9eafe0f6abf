/*
 * Around-advice closure whose run, on proceed, calls the evaluateAsStaticCriteria body with a
 * criteria object and a string and returns its result.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure9
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure9(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The target comes from args[0], while the parameters come from captured state slots 1 and 2.
    return DynamicCriteriaServiceImpl.evaluateAsStaticCriteria_aroundBody8((DynamicCriteriaServiceImpl) args[0], (DynamicCriteria) state[1], (String) state[2]);
  }
}
