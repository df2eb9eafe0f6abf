/*
 * Holds a paused call to the raisePowerOnHookMissedAlarm body so AspectJ around advice can resume
 * it.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure49
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure49(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // The target comes from the run arguments; the VSMAgent and join point come from stored state;
    // null is returned after the call.
    Object[] closureState = this.state;EamListenerHelper.raisePowerOnHookMissedAlarm_aroundBody48((EamListenerHelper)closureArgs[0], (VSMAgent)closureState[1], (JoinPoint)closureState[2]);return null;
  }
}
