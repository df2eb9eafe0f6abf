/*
 * Around-advice closure whose run, on proceed, calls the get body with one string from state slot
 * 1 and returns its result.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure13
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure13(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return DynamicCriteriaServiceImpl.get_aroundBody12((DynamicCriteriaServiceImpl) args[0], (String) state[1]);
  }
}
