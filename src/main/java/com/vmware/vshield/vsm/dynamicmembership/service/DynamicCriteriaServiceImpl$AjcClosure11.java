/*
 * Around-advice closure whose run, on proceed, calls the delete body with a string id and a force
 * flag.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DynamicCriteriaServiceImpl$AjcClosure11
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure11(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The flag is held boxed in state slot 2 and is unboxed before the call; the body is void, so
    // run returns null.
    DynamicCriteriaServiceImpl.delete_aroundBody10((DynamicCriteriaServiceImpl) args[0], (String) state[1], Conversions.booleanValue(state[2]));
    return null;
  }
}
