/*
 * Around-advice closure whose run, on proceed, calls the getObjectsForCriteria body with a string
 * from state slot 1 and returns its result.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure27
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure27(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return DynamicCriteriaServiceImpl.getObjectsForCriteria_aroundBody26((DynamicCriteriaServiceImpl) args[0], (String) state[1]);
  }
}
