/*
 * Proceeds into updateServiceWithoutLicenseCheck_aroundBody30 for a Service and yields null, since
 * that body returns nothing.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure31
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure31(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The target comes from the args handed to run, so the advice can supply the instance; the
    // Service and join point stay as captured.
    ServiceInsertionServiceImpl.updateServiceWithoutLicenseCheck_aroundBody30((ServiceInsertionServiceImpl)args[0], (Service)state[1], (JoinPoint)state[2]);
    return null;
  }
}
