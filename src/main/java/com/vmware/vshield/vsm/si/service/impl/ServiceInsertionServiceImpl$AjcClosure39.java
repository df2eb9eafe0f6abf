/*
 * Proceeds into updateServiceWithoutLicenseCheck_aroundBody38 with a String and a Service,
 * yielding null since that body has no result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure39
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure39(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // args[0] supplies the target at proceed time, while slots 1 to 3 are reused from
    // construction.
    ServiceInsertionServiceImpl.updateServiceWithoutLicenseCheck_aroundBody38((ServiceInsertionServiceImpl)args[0], (String)state[1], (Service)state[2], (JoinPoint)state[3]);
    return null;
  }
}
