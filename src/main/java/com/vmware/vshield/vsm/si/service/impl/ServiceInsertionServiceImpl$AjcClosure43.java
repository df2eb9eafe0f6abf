/*
 * Proceeds into createServiceProfile_aroundBody42 with a ServiceProfile and returns that body's
 * result to the advice.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure43
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure43(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Both state[0] and state[1] are cast to ServiceInsertionServiceImpl, so the array needs two
    // instances ahead of the profile and the join point.
    return ServiceInsertionServiceImpl.createServiceProfile_aroundBody42((ServiceInsertionServiceImpl)state[0], (ServiceInsertionServiceImpl)state[1], (ServiceProfile)state[2], (JoinPoint)state[3]);
  }
}
