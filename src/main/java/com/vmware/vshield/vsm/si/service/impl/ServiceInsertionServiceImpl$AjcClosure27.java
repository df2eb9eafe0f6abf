/*
 * Proceeds with an update call for AspectJ around advice. run hands the saved Service and join
 * point to update_aroundBody26.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure27 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure27(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    // Only indexes 1 and 2 of this array are read, giving the Service and the join point.
    Object[] state = (Object[]) this.state;
    // the target comes from the proceed arguments
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) args[0];
    Service service = (Service) state[1];
    JoinPoint joinPoint = (JoinPoint) state[2];
    ServiceInsertionServiceImpl.update_aroundBody26(instance, service, joinPoint);
    // update returns nothing, so run hands null back to the advice to fit its Object return type.
    return null;
  }
}
