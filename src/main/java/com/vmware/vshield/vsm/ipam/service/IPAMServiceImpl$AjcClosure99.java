/*
 * An AroundClosure whose run calls the void IPAMServiceImpl.updateIpRanges_aroundBody98 with a
 * String and a List from saved state.
 */
package com.vmware.vshield.vsm.ipam.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure99
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure99(Object[] args)
  {
    super(args);
  }
  
  /**
   * The List is cast raw from slot 2, so its element type is not checked here; run returns null
   * since the body is void.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    IPAMServiceImpl.updateIpRanges_aroundBody98((IPAMServiceImpl)savedState[0], (String)savedState[1], (List)savedState[2], (JoinPoint)savedState[3]);return null;
  }
}
