/*
 * Keeps the controller, a service id, a numeric template id, the request and the join point so
 * AspectJ around advice can proceed into
 * ServiceInsertionController.removeVendorTemplate_aroundBody26 via run.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionController$AjcClosure27 extends AroundClosure {

   /**
    * Expects five slots, and index 2 must hold a boxed number.
    */
   public ServiceInsertionController$AjcClosure27(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object templateIdArg = this.state[2];
      // Unboxes the id to a primitive long, so for example a Long of 5 arrives at the body as 5L.
      long templateId = Conversions.longValue(templateIdArg);
      Object requestArg = this.state[3];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[4];
      ServiceInsertionController.removeVendorTemplate_aroundBody26(controller, serviceId, templateId, request, joinPoint);
      // The body returns nothing, so the closure reports null back to the advice.
      return null;
   }
}
