/*
 * Runs the CDO status read when the around advice proceeds. The slots follow the array built in
 * getCdoStatus, with the controller first and the join point last, so the two must change
 * together.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnCdoController$StatusClosure extends AroundClosure {
   public VdnCdoController$StatusClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      VdnCdoController controller = (VdnCdoController)state[0];
      HttpServletRequest request = (HttpServletRequest)state[1];
      HttpServletResponse response = (HttpServletResponse)state[2];
      JoinPoint point = (JoinPoint)state[3];
      return VdnCdoController.doGetCdoStatus(controller, request, response, point);
   }
}
