/*
 * Holds the controller, a service id, a numeric template id, the request and the join point so
 * AspectJ around advice can proceed into
 * ServiceInsertionController.getServiceInstanceTemplate_aroundBody60 through run.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionController$AjcClosure61 extends AroundClosure {

   /**
    * Expects five slots, with the boxed template id at index 2.
    */
   public ServiceInsertionController$AjcClosure61(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object templateIdArg = this.state[2];
      // Unboxes the template id into a primitive long, so a Long holding 20 reaches the body as
      // 20L.
      long templateId = Conversions.longValue(templateIdArg);
      Object requestArg = this.state[3];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[4];
      // The body's result is returned to the advice as an Object.
      return ServiceInsertionController.getServiceInstanceTemplate_aroundBody60(controller, serviceId, templateId, request, joinPoint);
   }
}
