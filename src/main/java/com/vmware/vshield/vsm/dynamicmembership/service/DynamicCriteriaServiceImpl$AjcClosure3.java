/*
 * Around-advice closure whose run, on proceed, calls the evaluateCriteriaInternalForNewCriteria
 * body with an Identifier and a DomainObject from captured state.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure3
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    DynamicCriteriaServiceImpl.evaluateCriteriaInternalForNewCriteria_aroundBody2((DynamicCriteriaServiceImpl) args[0], (Identifier) state[1], (DomainObject) state[2]);
    // The body is void, so run returns null to the advice.
    return null;
  }
}
