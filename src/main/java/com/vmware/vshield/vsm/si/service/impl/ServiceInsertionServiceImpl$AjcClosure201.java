/*
 * Replays an isServiceValidForServiceDeployment call for AspectJ around advice. run passes the
 * saved Service to isServiceValidForServiceDeployment_aroundBody200 and returns the boolean answer
 * boxed.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure201 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure201(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    // the target comes from the proceed arguments
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) args[0];
    // The Service comes from index 1; this body takes no join point, so state needs only two
    // entries.
    Service service = (Service) state[1];
    // Conversions.booleanObject converts the primitive boolean into a Boolean for the Object
    // return type.
    return Conversions.booleanObject(ServiceInsertionServiceImpl.isServiceValidForServiceDeployment_aroundBody200(instance, service));
  }
}
