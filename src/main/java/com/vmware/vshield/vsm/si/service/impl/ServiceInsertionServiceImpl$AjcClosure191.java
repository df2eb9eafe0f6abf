/*
 * Holds the target, service id and join point of a getAllServiceVendorPreferences call. On run it
 * returns whatever getAllServiceVendorPreferences_aroundBody190 produces.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure191 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure191(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) state[0];
    String serviceId = (String) state[1];
    // With a single call argument, the join point sits at index 2 of the state array.
    JoinPoint joinPoint = (JoinPoint) state[2];
    return ServiceInsertionServiceImpl.getAllServiceVendorPreferences_aroundBody190(instance, serviceId, joinPoint);
  }
}
