/*
 * Stores the target, serviceId, template and join point of an addServiceInstanceTemplate call.
 * When around advice proceeds, run forwards them to addServiceInstanceTemplate_aroundBody156 and
 * returns its long as a Long.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceInstanceTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure157 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure157(Object[] args) {
    // run casts the entries of the kept array in the order given here, so the layout must match
    // exactly.
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) state[0];
    String serviceId = (String) state[1];
    ServiceInstanceTemplate serviceInstanceTemplate = (ServiceInstanceTemplate) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];
    // The body method returns a primitive long, and Conversions.longObject wraps it to fit the
    // Object return type.
    return Conversions.longObject(ServiceInsertionServiceImpl.addServiceInstanceTemplate_aroundBody156(instance, serviceId, serviceInstanceTemplate, joinPoint));
  }
}
