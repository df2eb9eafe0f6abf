/*
 * Middle step of the delete chain: when the transaction retry aspect proceeds, run forwards the
 * controller, id and join point held in state to deleteDeploymentUnitWithVsmAgent_aroundBody4,
 * which adds the transaction layer, then returns null.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitOpsController$AjcClosure5 extends AroundClosure { public DeploymentUnitOpsController$AjcClosure5(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeploymentUnitOpsController.deleteDeploymentUnitWithVsmAgent_aroundBody4(
            (DeploymentUnitOpsController) state[0], //this
            (String)      state[1],   // deploymentUnitId
            (JoinPoint) state[2]);
    return null; }
}
