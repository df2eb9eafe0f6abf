/*
 * Transaction-level closure for updateLicenseKey: on proceed it runs the security wrapper body,
 * taking the service from the advice's args and the key and join point from state.
 */
package com.vmware.vshield.vsm.vsmconfig.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerInfoServiceImpl$AjcClosure17 extends AroundClosure
{
  public CustomerInfoServiceImpl$AjcClosure17(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    CustomerInfoServiceImpl.updateLicenseKey_aroundBody16((CustomerInfoServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
