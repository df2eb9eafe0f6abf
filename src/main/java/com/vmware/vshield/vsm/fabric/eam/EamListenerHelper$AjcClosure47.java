/*
 * Holds a paused call to the checkForAgentHookState body and hands its boolean result back through
 * run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EamListenerHelper$AjcClosure47
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure47(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // The target comes from stored state slot 0, and the primitive result is boxed with
    // Conversions.booleanObject to fit the Object return type.
    Object[] closureState = this.state;return Conversions.booleanObject(EamListenerHelper.checkForAgentHookState_aroundBody46((EamListenerHelper)closureState[0], (String)closureState[1], (FabricEvent)closureState[2], (JoinPoint)closureState[3]));
  }
}
