/*
 * Proceeds into removeVendorTemplate_aroundBody78 with a String and a long and yields null.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure79
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure79(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The target is taken from run's args; the String and the unboxed long come from captured
    // state slots 1 and 2.
    ServiceInsertionServiceImpl.removeVendorTemplate_aroundBody78((ServiceInsertionServiceImpl)args[0], (String)state[1], Conversions.longValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
