/*
 * Runs repairVdnScope_aroundBody32 with the service and String id from state slots 0 and 1, two
 * ints unboxed from slots 2 and 3, and the JoinPoint from slot 4. args is ignored.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnScopeServiceImpl$AjcClosure33
  extends AroundClosure
{
  public VdnScopeServiceImpl$AjcClosure33(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    Object result = VdnScopeServiceImpl.repairVdnScope_aroundBody32((VdnScopeServiceImpl)state[0], (String)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);return result;
  }
}
