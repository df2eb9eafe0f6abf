/*
 * Replays an isVibOnlyService call for AspectJ around advice. run passes only the service id to
 * isVibOnlyService_aroundBody194, since this body takes no join point, and boxes its boolean
 * result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure195 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure195(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    // the target comes from the proceed arguments
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) args[0];
    String serviceId = (String) state[1];
    // Conversions.booleanObject wraps the primitive boolean so it can be returned as an Object.
    return Conversions.booleanObject(ServiceInsertionServiceImpl.isVibOnlyService_aroundBody194(instance, serviceId));
  }
}
