/*
 * Proceeds into getVendorTemplates_aroundBody64 with a String and returns that body's result to
 * the advice.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure65
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure65(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Every argument comes from the captured array, in the order instance, String, join point.
    return ServiceInsertionServiceImpl.getVendorTemplates_aroundBody64((ServiceInsertionServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
