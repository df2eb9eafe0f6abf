/*
 * Holds a paused call to the onAgencyDestroyed body so AspectJ around advice can resume it by
 * calling run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure1
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure1(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // The target instance comes from the run arguments; the event, two strings and join point come
    // from the stored state, and null is returned after the call.
    Object[] closureState = this.state;EamListenerHelper.onAgencyDestroyed_aroundBody0((EamListenerHelper)closureArgs[0], (FabricEvent)closureState[1], (String)closureState[2], (String)closureState[3], (JoinPoint)closureState[4]);return null;
  }
}
