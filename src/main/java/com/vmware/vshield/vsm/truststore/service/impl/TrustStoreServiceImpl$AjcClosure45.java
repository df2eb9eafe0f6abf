/*
 * Resumes a delete call with a string, a Class and a boolean through a second static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrustStoreServiceImpl$AjcClosure45 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure45(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service comes from run's args[0]; the string, the Class, the unboxed boolean and the
    // join point come from state slots 1 to 4.
    TrustStoreServiceImpl.delete_aroundBody44((TrustStoreServiceImpl)args[0], (String)state[1], (Class)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    // The delete body yields nothing, so null fills run's Object return.
    return null;
  }
}
