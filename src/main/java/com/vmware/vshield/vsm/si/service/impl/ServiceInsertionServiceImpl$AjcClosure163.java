/*
 * Lets AspectJ around advice proceed with a removeServiceInstanceTemplate call. run passes the
 * scope type, template id and join point to removeServiceInstanceTemplate_aroundBody162.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure163 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure163(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    // the target comes from the proceed arguments
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) args[0];
    String scopeType = (String) state[1];
    // The id sits boxed in the state array, and Conversions.longValue unboxes it to the primitive
    // long that the body method expects.
    long serviceInstanceTemplateId = Conversions.longValue(state[2]);
    JoinPoint joinPoint = (JoinPoint) state[3];
    ServiceInsertionServiceImpl.removeServiceInstanceTemplate_aroundBody162(instance, scopeType, serviceInstanceTemplateId, joinPoint);
    // The body method returns nothing, so null is handed back to the advice.
    return null;
  }
}
