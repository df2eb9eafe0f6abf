/*
 * Holds a paused call to the checkForAgentHookState body and hands its boolean result back through
 * run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EamListenerHelper$AjcClosure45
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure45(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // The body returns a primitive boolean, and Conversions.booleanObject boxes it because run
    // must return an Object; the target comes from the run arguments.
    Object[] closureState = this.state;return Conversions.booleanObject(EamListenerHelper.checkForAgentHookState_aroundBody44((EamListenerHelper)closureArgs[0], (String)closureState[1], (FabricEvent)closureState[2], (JoinPoint)closureState[3]));
  }
}
