/*
 * An AroundClosure whose run calls IPAMServiceImpl.getIpPool_aroundBody8 with a String and a
 * JoinPoint unpacked from saved state.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure9
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure9(Object[] args)
  {
    super(args);
  }
  
  /**
   * The target, the String and the JoinPoint come from slots 0, 1 and 2; args is unused.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.getIpPool_aroundBody8((IPAMServiceImpl)savedState[0], (String)savedState[1], (JoinPoint)savedState[2]);
  }
}
