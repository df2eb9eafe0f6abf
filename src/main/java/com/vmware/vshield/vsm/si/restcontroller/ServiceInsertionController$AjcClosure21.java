/*
 * Holds the controller, a service id, a numeric template id, the request and the join point so
 * AspectJ around advice can proceed into ServiceInsertionController.getVendorTemplate_aroundBody20
 * through run.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionController$AjcClosure21 extends AroundClosure {

   /**
    * Expects five slots, with the template id stored boxed at index 2.
    */
   public ServiceInsertionController$AjcClosure21(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object templateIdArg = this.state[2];
      // The template id travels through the Object array as a boxed number and becomes a primitive
      // long here, so a Long holding 12 is passed on as 12L.
      long templateId = Conversions.longValue(templateIdArg);
      Object requestArg = this.state[3];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[4];
      // The body's result is returned as an Object to the advice.
      return ServiceInsertionController.getVendorTemplate_aroundBody20(controller, serviceId, templateId, request, joinPoint);
   }
}
