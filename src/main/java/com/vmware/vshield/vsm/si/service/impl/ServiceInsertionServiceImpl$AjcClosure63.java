/*
 * Proceeds into getByServiceManager_aroundBody62 with a String and returns that body's result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure63
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure63(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The slots are: 0 the instance, 1 the String, 2 the join point.
    return ServiceInsertionServiceImpl.getByServiceManager_aroundBody62((ServiceInsertionServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
