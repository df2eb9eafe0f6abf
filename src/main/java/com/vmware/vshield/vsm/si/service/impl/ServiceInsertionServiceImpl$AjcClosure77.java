/*
 * Proceeds into removeVendorTemplate_aroundBody76 with a String and a long, yielding null since
 * that body returns nothing.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure77
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure77(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The long is stored boxed in the array and is unboxed by Conversions.longValue before the
    // call.
    ServiceInsertionServiceImpl.removeVendorTemplate_aroundBody76((ServiceInsertionServiceImpl)state[0], (String)state[1], Conversions.longValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
