/*
 * Around-advice closure whose run, on proceed, calls the markDynamicCriteriaUnused body with a
 * string from state slot 1.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure37
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure37(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    DynamicCriteriaServiceImpl.markDynamicCriteriaUnused_aroundBody36((DynamicCriteriaServiceImpl) args[0], (String) state[1]);
    // The body is void, so run returns null.
    return null;
  }
}
