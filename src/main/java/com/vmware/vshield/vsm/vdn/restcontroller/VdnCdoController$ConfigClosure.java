/*
 * Runs the CDO configuration read when the around advice proceeds, unpacking the controller,
 * request and response from the state array. Slot order must match the array built in
 * getCdoConfig, with the join point last.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnCdoController$ConfigClosure extends AroundClosure {
   public VdnCdoController$ConfigClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      VdnCdoController controller = (VdnCdoController)state[0];
      HttpServletRequest request = (HttpServletRequest)state[1];
      HttpServletResponse response = (HttpServletResponse)state[2];
      JoinPoint point = (JoinPoint)state[3];
      return VdnCdoController.doGetCdoConfig(controller, request, response, point);
   }
}
