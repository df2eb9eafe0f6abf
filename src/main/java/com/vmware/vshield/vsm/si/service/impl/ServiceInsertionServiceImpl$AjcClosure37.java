/*
 * Proceeds into updateServiceWithoutLicenseCheck_aroundBody36, the String-and-Service form, taking
 * every argument from the captured array and yielding null.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure37
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure37(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot 0 must hold the service instance, 1 a String, 2 a Service and 3 the join point.
    ServiceInsertionServiceImpl.updateServiceWithoutLicenseCheck_aroundBody36((ServiceInsertionServiceImpl)state[0], (String)state[1], (Service)state[2], (JoinPoint)state[3]);
    return null;
  }
}
