/*
 * Lets AspectJ around advice proceed with a setStatus call. run forwards the saved id,
 * ServiceRuntimeStatus and join point to setStatus_aroundBody20.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure21 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure21(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    // Indexes 1 to 3 of this array hold the id, status and join point; index 0 is not read.
    Object[] state = (Object[]) this.state;
    // the target comes from the proceed arguments
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) args[0];
    String id = (String) state[1];
    ServiceRuntimeStatus status = (ServiceRuntimeStatus) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];
    ServiceInsertionServiceImpl.setStatus_aroundBody20(instance, id, status, joinPoint);
    // setStatus is void, so run returns null to its caller.
    return null;
  }
}
