/*
 * An AroundClosure whose run calls the void IPAMServiceImpl.deleteIpPool_aroundBody96 with a saved
 * String and a boolean flag.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IPAMServiceImpl$AjcClosure97
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure97(Object[] args)
  {
    super(args);
  }
  
  /**
   * The receiver comes from args[0], the flag is unboxed from slot 2, and null stands in for the
   * missing return value.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    IPAMServiceImpl.deleteIpPool_aroundBody96((IPAMServiceImpl)args[0], (String)savedState[1], Conversions.booleanValue(savedState[2]), (JoinPoint)savedState[3]);return null;
  }
}
