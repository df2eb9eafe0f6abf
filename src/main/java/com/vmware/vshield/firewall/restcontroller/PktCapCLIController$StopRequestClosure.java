/*
 * Deferred call for stopping a capture session: run unpacks four stored values and calls
 * stopRequestBody with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.centralizedCli.PktCapSessionDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PktCapCLIController$StopRequestClosure extends AroundClosure
{
  public PktCapCLIController$StopRequestClosure(Object[] state) {
	super(state); 
  }

  public Object run(Object[] args)
  {
	// Indexes 0 to 3 follow the order stopRequest used: controller, path session id, request body
	// DTO, join point.
	Object[] state = this.state;
    PktCapCLIController controller = (PktCapCLIController)state[0];
    String sessionId = (String)state[1];
    PktCapSessionDto pktCapSessionDto = (PktCapSessionDto)state[2];
    JoinPoint point = (JoinPoint)state[3];
    return PktCapCLIController.stopRequestBody(controller, sessionId, pktCapSessionDto, point);
  }
}
