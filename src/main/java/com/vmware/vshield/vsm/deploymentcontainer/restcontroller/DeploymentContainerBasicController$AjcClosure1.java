/*
 * Packs one call of the deployment-container create handler so the request body validator's around
 * advice can run it. run reads the controller, DTO, request, response and join point from the
 * state array, calls createDeploymentContainerBody and returns the new id.
 */
package com.vmware.vshield.vsm.deploymentcontainer.restcontroller;

import com.vmware.vshield.vsm.deploymentcontainer.dto.DeploymentContainerDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentContainerBasicController$AjcClosure1 extends AroundClosure {

    public DeploymentContainerBasicController$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        // Positions 0 to 4 must match the state array built in createDeploymentContainer.
        Object controller = super.state[0];
        Object dto = super.state[1];
        Object request = super.state[2];
        Object response = super.state[3];
        JoinPoint joinPoint = (JoinPoint) super.state[4];
        return DeploymentContainerBasicController.createDeploymentContainerBody((DeploymentContainerBasicController) controller, (DeploymentContainerDto) dto, (HttpServletRequest) request, (HttpServletResponse) response, joinPoint);
    }
}
