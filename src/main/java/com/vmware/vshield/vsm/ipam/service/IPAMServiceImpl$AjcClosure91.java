/*
 * An AroundClosure whose run calls IPAMServiceImpl.getAllocatedIpAdresses_aroundBody90 with one
 * String from saved state.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure91
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure91(Object[] args)
  {
    super(args);
  }
  
  /**
   * All three values, including the target at index 0, come from the state array.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.getAllocatedIpAdresses_aroundBody90((IPAMServiceImpl)savedState[0], (String)savedState[1], (JoinPoint)savedState[2]);
  }
}
