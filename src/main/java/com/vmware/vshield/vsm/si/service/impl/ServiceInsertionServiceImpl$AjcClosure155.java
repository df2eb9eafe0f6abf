/*
 * Adapts the saved arguments of an addServiceInstanceTemplate call into a direct call to the
 * static addServiceInstanceTemplate_aroundBody154. AspectJ around advice invokes run when it
 * proceeds, and the long result comes back boxed.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceInstanceTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure155 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure155(Object[] args) {
    // super(args) keeps the array as state, which must hold the target, serviceId, template and
    // join point at indexes 0 to 3.
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) state[0];
    String serviceId = (String) state[1];
    ServiceInstanceTemplate serviceInstanceTemplate = (ServiceInstanceTemplate) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];
    // Conversions.longObject boxes the primitive long so that run can return it as an Object.
    return Conversions.longObject(ServiceInsertionServiceImpl.addServiceInstanceTemplate_aroundBody154(instance, serviceId, serviceInstanceTemplate, joinPoint));
  }
}
