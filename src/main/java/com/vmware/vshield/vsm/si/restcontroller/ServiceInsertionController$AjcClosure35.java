/*
 * Captures the controller, a service id, a versioned deployment spec DTO, the request, the
 * response and the join point so AspectJ around advice can run
 * ServiceInsertionController.addVersionedDeploymentSpec_aroundBody34 through run and receive its
 * result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.VersionedDeploymentSpecDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure35 extends AroundClosure {

   /**
    * Expects six slots: controller, serviceId, spec, request, response, join point.
    */
   public ServiceInsertionController$AjcClosure35(Object[] args) {
      super(args);
   }

   /**
    * Reads only state, casting each slot before the call, so a wrongly built array fails with a
    * ClassCastException before the body starts.
    */
   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object specArg = this.state[2];
      VersionedDeploymentSpecDto spec = (VersionedDeploymentSpecDto)specArg;
      Object requestArg = this.state[3];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      Object responseArg = this.state[4];
      HttpServletResponse response = (HttpServletResponse)responseArg;
      JoinPoint joinPoint = (JoinPoint)this.state[5];
      // The body's return value is passed through as an Object, and the response object captured
      // earlier is the one the body receives.
      return ServiceInsertionController.addVersionedDeploymentSpec_aroundBody34(controller, serviceId, spec, request, response, joinPoint);
   }
}
