/*
 * Around-advice closure whose run, when the advice proceeds, calls the create body and returns its
 * result unchanged.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure1
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The target comes from run's args, while the criteria and string come from captured state
    // slots 1 and 2.
    return DynamicCriteriaServiceImpl.create_aroundBody0((DynamicCriteriaServiceImpl) args[0], (DynamicCriteria) state[1], (String) state[2]);
  }
}
