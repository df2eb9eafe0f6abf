/*
 * Holds the target, service id, preferences map and join point of an
 * updateServiceVendorPreferences call. When around advice proceeds, run applies
 * updateServiceVendorPreferences_aroundBody182 to them.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure183 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure183(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) state[0];
    String serviceId = (String) state[1];
    // The map is cast to the raw Map type, so its key and value types are not checked here.
    Map serviceVendorPreferences = (Map) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];
    ServiceInsertionServiceImpl.updateServiceVendorPreferences_aroundBody182(instance, serviceId, serviceVendorPreferences, joinPoint);
    // The update has no result, so run returns null to fit its Object return type.
    return null;
  }
}
