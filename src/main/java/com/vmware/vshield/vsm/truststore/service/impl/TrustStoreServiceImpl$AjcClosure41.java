/*
 * Resumes an intercepted delete call with a string and a boolean through a second static body
 * helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrustStoreServiceImpl$AjcClosure41 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure41(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service comes from run's args[0]; the string, the unboxed boolean and the join point
    // come from state slots 1 to 3.
    TrustStoreServiceImpl.delete_aroundBody40((TrustStoreServiceImpl)args[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    // The delete body yields nothing, so null is handed back to satisfy run's Object return type.
    return null;
  }
}
