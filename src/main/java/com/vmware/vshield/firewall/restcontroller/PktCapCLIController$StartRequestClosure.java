/*
 * Deferred call for starting a packet capture: run recovers the controller, request DTO and join
 * point from the state array built in startRequest and hands them to startRequestBody, which does
 * the work once the aspect proceeds.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.centralizedCli.PktCapRequestDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PktCapCLIController$StartRequestClosure extends AroundClosure
{
  public PktCapCLIController$StartRequestClosure(Object[] state) {
	super(state);
  }

  public Object run(Object[] args)
  {
	Object[] state = this.state;
    PktCapCLIController controller = (PktCapCLIController)state[0];
    PktCapRequestDto pktCapRequestDto = (PktCapRequestDto)state[1];
    JoinPoint point = (JoinPoint)state[2];
    return PktCapCLIController.startRequestBody(controller, pktCapRequestDto, point);
  }
}
