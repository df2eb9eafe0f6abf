/*
 * Lets AspectJ around advice proceed with a getServiceVendorPreference call. run passes the saved
 * service id, preference key and join point to getServiceVendorPreference_aroundBody188.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure189 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure189(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    // Only indexes 1 to 3 of this array are used; the target slot at index 0 is skipped.
    Object[] state = (Object[]) this.state;
    // the target comes from the proceed arguments
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) args[0];
    String serviceId = (String) state[1];
    String preferenceKey = (String) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];
    // The body's result is already an object, so it is returned without boxing.
    return ServiceInsertionServiceImpl.getServiceVendorPreference_aroundBody188(instance, serviceId, preferenceKey, joinPoint);
  }
}
