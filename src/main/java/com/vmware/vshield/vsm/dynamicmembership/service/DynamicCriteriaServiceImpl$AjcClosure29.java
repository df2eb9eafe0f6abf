/*
 * Around-advice closure whose run, on proceed, calls the getCriteriaForObject body with the
 * DomainObject held in state slot 1 and returns its result.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure29
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure29(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return DynamicCriteriaServiceImpl.getCriteriaForObject_aroundBody28((DynamicCriteriaServiceImpl) args[0], (DomainObject) state[1]);
  }
}
