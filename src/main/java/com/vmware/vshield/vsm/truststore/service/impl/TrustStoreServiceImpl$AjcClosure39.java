/*
 * Holds the arguments of an intercepted delete call that takes a string and a boolean, and resumes
 * it through the static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrustStoreServiceImpl$AjcClosure39 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure39(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The helper gives no value, so the call runs only for its effect; the boolean in state[2] is
    // unboxed first.
    TrustStoreServiceImpl.delete_aroundBody38((TrustStoreServiceImpl)state[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    // run must return an Object, so null stands in for the result of the delete call, which has
    // none.
    return null;
  }
}
