/*
 * Transaction-level closure for save: on proceed it runs the security wrapper, taking the service
 * from the args the transaction advice supplies and the CustomerInfo and join point from state,
 * then returns null.
 */
package com.vmware.vshield.vsm.vsmconfig.service;

import com.vmware.vshield.vsm.vsmconfig.model.CustomerInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerInfoServiceImpl$AjcClosure5 extends AroundClosure
{
  public CustomerInfoServiceImpl$AjcClosure5(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    CustomerInfoServiceImpl.save_aroundBody4((CustomerInfoServiceImpl)args[0], (CustomerInfo)state[1], (JoinPoint)state[2]);
    return null;
  }
}
