/*
 * Around-advice closure whose run, on proceed, calls the getScopeIds body for one DomainObject and
 * returns its result.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure21
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure21(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The parameter comes from state slot 1, and the target comes from run's args.
    return DynamicCriteriaServiceImpl.getScopeIds_aroundBody20((DynamicCriteriaServiceImpl) args[0], (DomainObject) state[1]);
  }
}
