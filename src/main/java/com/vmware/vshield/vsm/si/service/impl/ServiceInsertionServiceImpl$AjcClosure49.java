/*
 * Proceeds into createServiceProfile_aroundBody48 and returns the result. It takes the instance,
 * the ServiceProfile and the join point from the captured array.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure49
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure49(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // A wrong slot order fails at the cast with ClassCastException before the body runs.
    return ServiceInsertionServiceImpl.createServiceProfile_aroundBody48((ServiceInsertionServiceImpl)state[0], (ServiceProfile)state[1], (JoinPoint)state[2]);
  }
}
