/*
 * An AroundClosure whose run forwards its saved state to
 * IPAMServiceImpl.allocateIpAddress_aroundBody50, letting around advice proceed into that static
 * body.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure51
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure51(Object[] args)
  {
    super(args);
  }
  
  /**
   * The target comes from savedState[0]; the args parameter is unused, and the four slots must
   * keep this order.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.allocateIpAddress_aroundBody50((IPAMServiceImpl)savedState[0], (String)savedState[1], (String)savedState[2], (JoinPoint)savedState[3]);
  }
}
