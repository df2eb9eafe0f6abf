/*
 * Holds a paused call to the detectMissedHooks body and returns that body's result from run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure31
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure31(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // Takes the target from stored state slot 0 rather than from the run arguments.
    Object[] closureState = this.state;return EamListenerHelper.detectMissedHooks_aroundBody30((EamListenerHelper)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
  }
}
