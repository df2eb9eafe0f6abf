/*
 * Handles POST requests that create a deployment container, on the mapped path with or without a
 * trailing slash. createDeploymentContainer bundles its arguments and a join point into a closure
 * and hands it to RequestBodyValidatorAspect's around advice. When the closure runs,
 * createDeploymentContainerBody asks the facade to create the container, sets the Location header
 * and returns the new id with status 201. The join point's static part is built once, when the
 * class loads.
 */
package com.vmware.vshield.vsm.deploymentcontainer.restcontroller;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.deploymentcontainer.dto.DeploymentContainerDto;
import com.vmware.vshield.vsm.deploymentcontainer.facade.DeploymentContainerFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.vdn.utils.RestUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@VsmPublicController
@RequestMapping({"/4.0/services/deploymentcontainers/",
     "/4.0/services/deploymentcontainers"})
public class DeploymentContainerBasicController extends BaseRestController {
    
    @Autowired
    DeploymentContainerFacade facade;

    // Describes the create method's signature for join points; initJoinPoints sets it in the
    // static initializer, and every request shares it.
    private static JoinPoint.StaticPart createStaticPart;

    static {
        initJoinPoints();
    }

    @RequestMapping(method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.CREATED)
    public @ResponseBody
    String createDeploymentContainer(@RequestBody DeploymentContainerDto dto, HttpServletRequest request, HttpServletResponse response) {
        try {
            Object[] args = new Object[] {dto, request, response};
            JoinPoint joinPoint = Factory.makeJP(createStaticPart, this, this, args);
            // The order here is the order in which the closure's run method reads the values back.
            Object[] state = new Object[] {this, dto, request, response, joinPoint};
            // The request body validator runs around the actual method body
            return (String) RequestBodyValidatorAspect.aspectOf().aroundController(
                    new DeploymentContainerBasicController$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Rethrows the original throwable unwrapped, checked or not; the throw keyword only
            // closes the method's return path, since rethrow never returns.
            throw rethrow(t);
        }
    }

    static final String createDeploymentContainerBody(DeploymentContainerBasicController controller,
            DeploymentContainerDto dto, HttpServletRequest request, HttpServletResponse response, JoinPoint joinPoint) {
        
        // The id the facade returns is passed to the Location header and also returned as the
        // response body.
        String id = controller.facade.create(dto);
        RestUtils.setLocationHeader(request.getRequestURI(), response, id);
        return id;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DeploymentContainerBasicController.java",
                DeploymentContainerBasicController.class);
        // The parameter type and name lists must stay in step with createDeploymentContainer's
        // signature, colon-separated and in the same order.
        createStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createDeploymentContainer",
                "com.vmware.vshield.vsm.deploymentcontainer.restcontroller.DeploymentContainerBasicController",
                "com.vmware.vshield.vsm.deploymentcontainer.dto.DeploymentContainerDto:javax.servlet.http.HttpServletRequest:javax.servlet.http.HttpServletResponse",
                "dto:request:response", "", "java.lang.String"), 41);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
