/*
 * Around-advice closure whose run, on proceed, calls the getCriteriaKeyObject body with the string
 * in state slot 1 and returns its result.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure7
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure7(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return DynamicCriteriaServiceImpl.getCriteriaKeyObject_aroundBody6((DynamicCriteriaServiceImpl) args[0], (String) state[1]);
  }
}
