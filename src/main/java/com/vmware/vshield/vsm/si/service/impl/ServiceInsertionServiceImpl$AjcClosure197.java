/*
 * Lets AspectJ around advice proceed with a getByFunctionalities call. run hands the saved raw Set
 * to getByFunctionalities_aroundBody196 and returns its result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure197 extends AroundClosure {
  
  public ServiceInsertionServiceImpl$AjcClosure197(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    // the target comes from the proceed arguments
    ServiceInsertionServiceImpl instance = (ServiceInsertionServiceImpl) args[0];
    // The set is read from index 1 and cast to the raw Set type, so its element type is not
    // checked here.
    Set functionalities = (Set) state[1];
    return ServiceInsertionServiceImpl.getByFunctionalities_aroundBody196(instance, functionalities);
  }
}
