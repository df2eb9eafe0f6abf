/*
 * An AroundClosure whose run calls IPAMServiceImpl.getAllocatedIpAdresses_aroundBody92 with a
 * saved String and JoinPoint.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure93
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure93(Object[] args)
  {
    super(args);
  }
  
  /**
   * The receiver is cast from args[0]; only slots 1 and 2 of the saved state are read.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.getAllocatedIpAdresses_aroundBody92((IPAMServiceImpl)args[0], (String)savedState[1], (JoinPoint)savedState[2]);
  }
}
