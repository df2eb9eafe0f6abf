/*
 * An AroundClosure whose run calls IPAMServiceImpl.allocateIpAddress_aroundBody72 with a saved
 * String and IpStackMode.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.utils.IpStackMode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure73
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure73(Object[] args)
  {
    super(args);
  }
  
  /**
   * The receiver is cast from args[0]; the String, IpStackMode and JoinPoint are read from slots
   * 1, 2 and 3.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.allocateIpAddress_aroundBody72((IPAMServiceImpl)args[0], (String)savedState[1], (IpStackMode)savedState[2], (JoinPoint)savedState[3]);
  }
}
