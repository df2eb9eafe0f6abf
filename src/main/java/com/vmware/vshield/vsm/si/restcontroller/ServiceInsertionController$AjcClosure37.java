/*
 * Holds the controller, a service id, a numeric spec id, the request and the join point so AspectJ
 * around advice can proceed into
 * ServiceInsertionController.deleteVersionedDeploymentSpec_aroundBody36 via run.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionController$AjcClosure37 extends AroundClosure {

   /**
    * Expects five slots, with a boxed number at index 2.
    */
   public ServiceInsertionController$AjcClosure37(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object specIdArg = this.state[2];
      // Converts the boxed id back to a primitive long, so a Long of 9 becomes 9L for the body.
      long specId = Conversions.longValue(specIdArg);
      Object requestArg = this.state[3];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[4];
      ServiceInsertionController.deleteVersionedDeploymentSpec_aroundBody36(controller, serviceId, specId, request, joinPoint);
      // Null is returned because the body has no value to give back.
      return null;
   }
}
