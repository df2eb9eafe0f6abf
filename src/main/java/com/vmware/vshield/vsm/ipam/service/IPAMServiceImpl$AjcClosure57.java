/*
 * An AroundClosure whose run calls IPAMServiceImpl.allocateIpAddress_aroundBody56 with two
 * Strings, an Object[] and the JoinPoint from saved state.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure57
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure57(Object[] args)
  {
    super(args);
  }
  
  /**
   * Only the receiver comes from args[0]; slots 1 to 4 of the saved state supply the remaining
   * arguments in order.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.allocateIpAddress_aroundBody56((IPAMServiceImpl)args[0], (String)savedState[1], (String)savedState[2], (Object[])savedState[3], (JoinPoint)savedState[4]);
  }
}
