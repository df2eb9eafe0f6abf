/*
 * Proceeds into createServiceWithoutLicenseCheck_aroundBody56 for a Service and returns that
 * body's result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure57
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure57(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The target is args[0] from proceed, not state[0], so the instance given by the advice is the
    // one used.
    return ServiceInsertionServiceImpl.createServiceWithoutLicenseCheck_aroundBody56((ServiceInsertionServiceImpl)args[0], (Service)state[1], (JoinPoint)state[2]);
  }
}
