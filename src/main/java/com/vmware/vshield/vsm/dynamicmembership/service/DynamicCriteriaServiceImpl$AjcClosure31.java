/*
 * Around-advice closure whose run, on proceed, calls the getCriteriaForObjectIdsQuery body with
 * the string in state slot 1 and returns its result.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure31
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure31(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return DynamicCriteriaServiceImpl.getCriteriaForObjectIdsQuery_aroundBody30((DynamicCriteriaServiceImpl) args[0], (String) state[1]);
  }
}
