/*
 * Transaction-level closure for updateNTPServer: on proceed it runs the security wrapper body,
 * taking the service from the advice's args and the server and join point from state.
 */
package com.vmware.vshield.vsm.vsmconfig.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerInfoServiceImpl$AjcClosure9 extends AroundClosure
{
  public CustomerInfoServiceImpl$AjcClosure9(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    CustomerInfoServiceImpl.updateNTPServer_aroundBody8((CustomerInfoServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
