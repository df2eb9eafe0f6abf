/*
 * Hands the request-body validator's around advice a way back into the delete endpoint: run
 * unpacks the controller, deployment unit id and join point held in state, calls
 * deleteDeploymentUnit_aroundBody0, and returns null.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitOpsController$AjcClosure1 extends AroundClosure { public DeploymentUnitOpsController$AjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeploymentUnitOpsController.deleteDeploymentUnit_aroundBody0(
            (DeploymentUnitOpsController) state[0], //this
            (String)      state[1],   // deploymentUnitId
            (JoinPoint) state[2]);
    return null; }
}
