/*
 * Around closure that, when the transaction advice proceeds, runs getCustomerInfo's body on the
 * service taken from args[0] and returns the resulting CustomerInfo.
 */
package com.vmware.vshield.vsm.vsmconfig.service;

import org.aspectj.runtime.internal.AroundClosure;

public class CustomerInfoServiceImpl$AjcClosure1 extends AroundClosure
{
  public CustomerInfoServiceImpl$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return CustomerInfoServiceImpl.getCustomerInfo_aroundBody0((CustomerInfoServiceImpl)args[0]);
  }
}
