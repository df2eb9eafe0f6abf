/*
 * Holds a paused call to the onAgencyDestroyed body so AspectJ around advice can resume it through
 * run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure3
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure3(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // The target is read from stored state slot 0, followed by the event, two strings and join
    // point; null is returned after the call.
    Object[] closureState = this.state;EamListenerHelper.onAgencyDestroyed_aroundBody2((EamListenerHelper)closureState[0], (FabricEvent)closureState[1], (String)closureState[2], (String)closureState[3], (JoinPoint)closureState[4]);return null;
  }
}
