/*
 * Proceeds into createServiceWithoutLicenseCheck_aroundBody54 for a Service and returns that
 * body's result. Every argument is read from the captured array.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure55
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure55(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The slots are: 0 the instance, 1 the Service, 2 the join point.
    return ServiceInsertionServiceImpl.createServiceWithoutLicenseCheck_aroundBody54((ServiceInsertionServiceImpl)state[0], (Service)state[1], (JoinPoint)state[2]);
  }
}
