/*
 * Around-advice closure whose run, on proceed, calls the validateStaticCriteria body with a string
 * from state slot 1.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure35
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure35(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    DynamicCriteriaServiceImpl.validateStaticCriteria_aroundBody34((DynamicCriteriaServiceImpl) args[0], (String) state[1]);
    // The body is void, so null is returned.
    return null;
  }
}
