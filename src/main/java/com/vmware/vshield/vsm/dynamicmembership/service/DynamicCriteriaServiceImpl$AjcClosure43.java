/*
 * Around-advice closure whose run, on proceed, calls the getTargetTypes body with the Collection
 * held in state slot 1 and returns its result.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure43
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure43(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return DynamicCriteriaServiceImpl.getTargetTypes_aroundBody42((DynamicCriteriaServiceImpl) args[0], (Collection) state[1]);
  }
}
