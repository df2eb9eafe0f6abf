/*
 * An AroundClosure whose run forwards to IPAMServiceImpl.allocateIpAddress_aroundBody52, unpacking
 * the two Strings and JoinPoint from saved state.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure53
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure53(Object[] args)
  {
    super(args);
  }
  
  /**
   * The target instance is taken from args[0], not savedState[0], so whatever object is passed to
   * run becomes the receiver.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.allocateIpAddress_aroundBody52((IPAMServiceImpl)args[0], (String)savedState[1], (String)savedState[2], (JoinPoint)savedState[3]);
  }
}
