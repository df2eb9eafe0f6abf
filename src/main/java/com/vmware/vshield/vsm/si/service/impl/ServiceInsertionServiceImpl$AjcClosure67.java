/*
 * Proceeds into getVendorTemplate_aroundBody66 with a String and a long and returns that body's
 * result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure67
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure67(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The long sits boxed in the Object array, so Conversions.longValue unboxes it; for example, a
    // stored Long 7 is passed as 7L.
    return ServiceInsertionServiceImpl.getVendorTemplate_aroundBody66((ServiceInsertionServiceImpl)state[0], (String)state[1], Conversions.longValue(state[2]), (JoinPoint)state[3]);
  }
}
