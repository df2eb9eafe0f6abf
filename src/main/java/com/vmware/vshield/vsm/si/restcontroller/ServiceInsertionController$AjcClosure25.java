/*
 * Holds the arguments for ServiceInsertionController.updateVendorTemplate_aroundBody24, which are
 * the controller, a service id, a vendor template DTO, the request and the response, plus the join
 * point, so AspectJ around advice can proceed into that body through run.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.VendorTemplateDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure25 extends AroundClosure {

   /**
    * Expects six slots, with the join point last at index 5.
    */
   public ServiceInsertionController$AjcClosure25(Object[] args) {
      super(args);
   }

   /**
    * Ignores args and rebuilds each typed value from state, and the body's return value is passed
    * back as is.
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
      // The same request and response objects captured at construction reach the body.
      return ServiceInsertionController.updateVendorTemplate_aroundBody24(controller, serviceId, template, request, response, joinPoint);
   }
}
