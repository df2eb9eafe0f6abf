/*
 * Lets AspectJ around advice proceed into addBridgedEdge_aroundBody38 with the controller,
 * BridgedEdgeDto, request and join point from state[0..3].
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.BridgedEdgeDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceController$AjcClosure39 extends AroundClosure{
	public ServiceInstanceController$AjcClosure39(Object[] state) {
		super(state);
	}

	/**
	 * The body is void, so run returns null and ignores its args parameter.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		ServiceInstanceController.addBridgedEdge_aroundBody38((ServiceInstanceController) state[0] ,(BridgedEdgeDto)  state[1] ,(HttpServletRequest)  state[2] ,(JoinPoint)  state[3] );
        return null;
	}
}
