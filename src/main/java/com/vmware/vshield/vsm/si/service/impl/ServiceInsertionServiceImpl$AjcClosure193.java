/*
 * Proceeds with a getAllServiceVendorPreferences call for AspectJ around advice. run passes the
 * saved service id and join point to getAllServiceVendorPreferences_aroundBody192 and returns its
 * object result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure193 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure193(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    // the target comes from the proceed arguments
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) args[0];
    String serviceId = (String) state[1];
    // The call has one argument, so the join point is the third entry, not the fourth.
    JoinPoint joinPoint = (JoinPoint) state[2];
    return ServiceInsertionServiceImpl.getAllServiceVendorPreferences_aroundBody192(instance, serviceId, joinPoint);
  }
}
