/*
 * Holds a paused call to the raisePowerOnHookMissedAlarm body so AspectJ around advice can resume
 * it.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure51
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure51(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // The target is taken from stored state slot 0 instead of the run arguments, followed by the
    // VSMAgent and join point.
    Object[] closureState = this.state;EamListenerHelper.raisePowerOnHookMissedAlarm_aroundBody50((EamListenerHelper)closureState[0], (VSMAgent)closureState[1], (JoinPoint)closureState[2]);return null;
  }
}
