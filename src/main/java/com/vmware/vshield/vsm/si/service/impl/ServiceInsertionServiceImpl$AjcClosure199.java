/*
 * Proceeds with an isServiceInsertionDeployed call for AspectJ around advice. The call takes no
 * arguments beyond the target, so only the target reaches
 * isServiceInsertionDeployed_aroundBody198.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure199 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure199(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    // the target comes from the proceed arguments
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) args[0];
    // The boolean result is boxed by Conversions.booleanObject to fit the Object return type.
    return Conversions.booleanObject(ServiceInsertionServiceImpl.isServiceInsertionDeployed_aroundBody198(instance));
  }
}
