/*
 * Proceeds into create_aroundBody50 for a Service and returns that body's result. It takes all
 * arguments from the captured array.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure51
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure51(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The array must hold at least three entries, or reading it throws
    // ArrayIndexOutOfBoundsException.
    return ServiceInsertionServiceImpl.create_aroundBody50((ServiceInsertionServiceImpl)state[0], (Service)state[1], (JoinPoint)state[2]);
  }
}
