/*
 * Holds a paused call to the detectMissedHooks body and returns that body's result from run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure29
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure29(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // The target comes from the run arguments; the string and the join point come from stored
    // state.
    Object[] closureState = this.state;return EamListenerHelper.detectMissedHooks_aroundBody28((EamListenerHelper)closureArgs[0], (String)closureState[1], (JoinPoint)closureState[2]);
  }
}
