/*
 * Captures a vendor template DTO together with the controller, a service id, the request, the
 * response and the join point so AspectJ around advice can run
 * ServiceInsertionController.addVendorTemplate_aroundBody22 via run and receive its result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.VendorTemplateDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure23 extends AroundClosure {

   /**
    * Expects six slots in this order: controller, serviceId, template, request, response, join
    * point.
    */
   public ServiceInsertionController$AjcClosure23(Object[] args) {
      super(args);
   }

   /**
    * Only state is read, and each slot is cast before the call, so a misordered array fails with a
    * ClassCastException before the body runs.
    */
   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object templateArg = this.state[2];
      VendorTemplateDto template = (VendorTemplateDto)templateArg;
      Object requestArg = this.state[3];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      Object responseArg = this.state[4];
      HttpServletResponse response = (HttpServletResponse)responseArg;
      JoinPoint joinPoint = (JoinPoint)this.state[5];
      // Both servlet objects are forwarded unchanged, so the body works on the live request and
      // response.
      return ServiceInsertionController.addVendorTemplate_aroundBody22(controller, serviceId, template, request, response, joinPoint);
   }
}
