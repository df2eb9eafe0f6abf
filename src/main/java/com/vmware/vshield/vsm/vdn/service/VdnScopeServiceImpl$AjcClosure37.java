/*
 * Runs the body of generateRepairJob with the service from args[0], a String from slot 1, an int
 * unboxed from slot 2 and an Integer from slot 3, and returns its result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnScopeServiceImpl$AjcClosure37
  extends AroundClosure
{
  public VdnScopeServiceImpl$AjcClosure37(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    Object result = VdnScopeServiceImpl.generateRepairJob_aroundBody36((VdnScopeServiceImpl)args[0], (String)state[1], Conversions.intValue(state[2]), (Integer)state[3]);return result;
  }
}
