/*
 * Stores the target, service id, preference key and join point of a getServiceVendorPreference
 * call. On run it returns the result of getServiceVendorPreference_aroundBody186 without
 * conversion.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure187 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure187(Object[] args) {
    // The kept array must list the target, service id, key and join point at indexes 0 to 3,
    // matching the casts in run.
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) state[0];
    String serviceId = (String) state[1];
    String preferenceKey = (String) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];
    return ServiceInsertionServiceImpl.getServiceVendorPreference_aroundBody186(instance, serviceId, preferenceKey, joinPoint);
  }
}
