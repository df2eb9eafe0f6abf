/*
 * Proceeds with an updateServiceVendorPreferences call for AspectJ around advice. run forwards the
 * saved service id, raw preferences Map and join point to
 * updateServiceVendorPreferences_aroundBody184.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure185 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure185(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    // Indexes 1 to 3 of this array supply the id, map and join point; index 0 is not read.
    Object[] state = (Object[]) this.state;
    // the target comes from the proceed arguments
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) args[0];
    String serviceId = (String) state[1];
    Map serviceVendorPreferences = (Map) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];
    ServiceInsertionServiceImpl.updateServiceVendorPreferences_aroundBody184(instance, serviceId, serviceVendorPreferences, joinPoint);
    // The body method is void, so null is returned to the advice.
    return null;
  }
}
