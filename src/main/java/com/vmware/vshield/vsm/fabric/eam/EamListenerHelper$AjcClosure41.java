/*
 * Holds a paused call to the onPreUninstallEvent body so AspectJ around advice can resume it
 * through run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure41
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure41(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  /**
   * Declares Throwable so any checked exception thrown by the body reaches the advice that called
   * run.
   */
  public Object run(Object[] closureArgs) throws Throwable
  {
    // The target comes from the run arguments; the deployment unit, string, event and join point
    // come from stored state.
    Object[] closureState = this.state;EamListenerHelper.onPreUninstallEvent_aroundBody40((EamListenerHelper)closureArgs[0], (DeploymentUnit)closureState[1], (String)closureState[2], (FabricEvent)closureState[3], (JoinPoint)closureState[4]);return null;
  }
}
