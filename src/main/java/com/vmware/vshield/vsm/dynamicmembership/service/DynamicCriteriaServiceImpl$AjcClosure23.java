/*
 * Around-advice closure whose run, on proceed, calls the getScopes body for a single DomainObject
 * and hands back whatever it returns.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure23
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure23(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only state slot 1 is read for the parameter, and the instance comes from args[0].
    return DynamicCriteriaServiceImpl.getScopes_aroundBody22((DynamicCriteriaServiceImpl) args[0], (DomainObject) state[1]);
  }
}
