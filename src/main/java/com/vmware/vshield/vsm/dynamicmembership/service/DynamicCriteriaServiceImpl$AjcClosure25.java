/*
 * Around-advice closure whose run, on proceed, calls the getObjectsForScope body with a
 * DomainObject, a Class and a boolean flag.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DynamicCriteriaServiceImpl$AjcClosure25
  extends AroundClosure
{
  public DynamicCriteriaServiceImpl$AjcClosure25(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // State slots 1 to 3 map to the three parameters in order, and slot 3 is unboxed to a
    // primitive boolean.
    return DynamicCriteriaServiceImpl.getObjectsForScope_aroundBody24((DynamicCriteriaServiceImpl) args[0], (DomainObject) state[1], (Class) state[2], Conversions.booleanValue(state[3]));
  }
}
