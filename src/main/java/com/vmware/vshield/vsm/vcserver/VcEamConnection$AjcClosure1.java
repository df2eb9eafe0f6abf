/*
 * An AroundClosure whose run passes its first argument, cast to VcEamConnection, to
 * logSystemEventBody and returns null.
 */
package com.vmware.vshield.vsm.vcserver;

import org.aspectj.runtime.internal.AroundClosure;

public class VcEamConnection$AjcClosure1
  extends AroundClosure
{
  public VcEamConnection$AjcClosure1(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    VcEamConnection.logSystemEventBody((VcEamConnection)args[0]);return null;
  }
}
