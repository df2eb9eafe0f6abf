/*
 * Stores the controller, a service id, the request and the join point so AspectJ around advice can
 * proceed into ServiceInsertionController.getVendorTemplates_aroundBody18 via run, returning
 * whatever that body returns.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure19 extends AroundClosure {

   /**
    * The four-slot array must follow the order run reads: controller, serviceId, request, join
    * point.
    */
   public ServiceInsertionController$AjcClosure19(Object[] args) {
      super(args);
   }

   /**
    * Every slot is cast before the call, so a mismatched array fails here rather than inside the
    * body.
    */
   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object requestArg = this.state[2];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[3];
      return ServiceInsertionController.getVendorTemplates_aroundBody18(controller, serviceId, request, joinPoint);
   }
}
