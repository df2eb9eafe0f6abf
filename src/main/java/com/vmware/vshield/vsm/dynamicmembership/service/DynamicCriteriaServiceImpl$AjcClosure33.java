/*
 * Around-advice closure whose run, on proceed, calls the getKeyCriteriaMap body and returns the
 * result.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure33
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure33(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // No state slot is read here because the body takes only the target instance from run's args.
    return DynamicCriteriaServiceImpl.getKeyCriteriaMap_aroundBody32((DynamicCriteriaServiceImpl) args[0]);
  }
}
