/*
 * Replays an addServiceInstanceTemplate call for AspectJ around advice by handing the scope type,
 * template and join point to addServiceInstanceTemplate_aroundBody158. The long it returns is
 * boxed for the caller.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceInstanceTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure159 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure159(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    // Only indexes 1 to 3 of this array are read here; index 0 is passed over.
    Object[] state = (Object[]) this.state;
    // the target comes from the proceed arguments
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) args[0];
    String scopeType = (String) state[1];
    ServiceInstanceTemplate serviceInstanceTemplate = (ServiceInstanceTemplate) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];
    // Conversions.longObject converts the primitive long result into a Long, as required by the
    // Object return type.
    return Conversions.longObject(ServiceInsertionServiceImpl.addServiceInstanceTemplate_aroundBody158(instance, scopeType, serviceInstanceTemplate, joinPoint));
  }
}
