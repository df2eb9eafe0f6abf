/*
 * Carries the controller, a service id, a numeric spec id, a versioned deployment spec DTO, the
 * request and the join point so AspectJ around advice can proceed into
 * ServiceInsertionController.updateVersionedDeploymentSpec_aroundBody32 via run.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.VersionedDeploymentSpecDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionController$AjcClosure33 extends AroundClosure {

   /**
    * Expects six slots in this order: controller, serviceId, specId, spec DTO, request, join
    * point.
    */
   public ServiceInsertionController$AjcClosure33(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object specIdArg = this.state[2];
      // The boxed spec id is unboxed to a primitive long, so a Long holding 3 reaches the body as
      // 3L.
      long specId = Conversions.longValue(specIdArg);
      Object specArg = this.state[3];
      VersionedDeploymentSpecDto spec = (VersionedDeploymentSpecDto)specArg;
      Object requestArg = this.state[4];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[5];
      ServiceInsertionController.updateVersionedDeploymentSpec_aroundBody32(controller, serviceId, specId, spec, request, joinPoint);
      // The body returns nothing, so null is handed back after it completes, and any exception it
      // throws propagates instead.
      return null;
   }
}
