/*
 * Innermost step of the delete chain, which the Spring transaction aspect proceeds into. run takes
 * the controller from the args passed to it and the id and join point from state, calls the
 * agent-and-unit deletion body, and returns null.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitOpsController$AjcClosure3 extends AroundClosure { public DeploymentUnitOpsController$AjcClosure3(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeploymentUnitOpsController.deleteDeploymentUnitWithVsmAgent_aroundBody2(
            (DeploymentUnitOpsController) args[0],
            (String)      state[1],   // deploymentUnitId
            (JoinPoint) state[2]);
    return null; }
}
