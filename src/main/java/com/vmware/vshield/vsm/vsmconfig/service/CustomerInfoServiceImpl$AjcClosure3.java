/*
 * Innermost closure for save: when the security aspect proceeds, it runs the body that hands the
 * CustomerInfo from state to the DAO; the body is void, so run returns null.
 */
package com.vmware.vshield.vsm.vsmconfig.service;

import com.vmware.vshield.vsm.vsmconfig.model.CustomerInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerInfoServiceImpl$AjcClosure3 extends AroundClosure
{
  public CustomerInfoServiceImpl$AjcClosure3(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    CustomerInfoServiceImpl.save_aroundBody2((CustomerInfoServiceImpl)state[0], (CustomerInfo)state[1], (JoinPoint)state[2]);
    return null;
  }
}
