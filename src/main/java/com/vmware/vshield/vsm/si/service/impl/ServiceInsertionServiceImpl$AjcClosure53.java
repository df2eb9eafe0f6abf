/*
 * Proceeds into create_aroundBody52 for a Service and returns its result to the advice.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure53
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure53(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only the target is taken from run's args; the Service and join point are read from the state
    // captured at construction.
    return ServiceInsertionServiceImpl.create_aroundBody52((ServiceInsertionServiceImpl)args[0], (Service)state[1], (JoinPoint)state[2]);
  }
}
