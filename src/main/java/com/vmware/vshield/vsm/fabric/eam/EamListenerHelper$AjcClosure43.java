/*
 * Holds a paused call to the onPreUninstallEvent body so AspectJ around advice can resume it
 * through run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure43
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure43(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  /**
   * Declares Throwable so any checked exception from the body passes out of run unchanged.
   */
  public Object run(Object[] closureArgs) throws Throwable
  {
    // Every argument comes from stored state, with the target in slot 0.
    Object[] closureState = this.state;EamListenerHelper.onPreUninstallEvent_aroundBody42((EamListenerHelper)closureState[0], (DeploymentUnit)closureState[1], (String)closureState[2], (FabricEvent)closureState[3], (JoinPoint)closureState[4]);return null;
  }
}
