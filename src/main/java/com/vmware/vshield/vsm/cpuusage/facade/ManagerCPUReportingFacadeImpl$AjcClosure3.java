/*
 * Around-closure for getCPUUsageDetails: state[0] holds the facade and state[1] its join point,
 * and run ignores its args and calls the plain body with those two.
 */
package com.vmware.vshield.vsm.cpuusage.facade;

import com.vmware.vshield.vsm.cpuusage.dto.CPUUsageDetailsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ManagerCPUReportingFacadeImpl$AjcClosure3 extends AroundClosure{
public ManagerCPUReportingFacadeImpl$AjcClosure3(Object[] state) {
	super(state);
}
public Object run(Object[] args){
	Object[] state = super.state;
	CPUUsageDetailsDto cpuusagedetailsdto = ManagerCPUReportingFacadeImpl.getCPUUsageDetails_aroundBody2((ManagerCPUReportingFacadeImpl)state[0], (JoinPoint)state[1]);
	return cpuusagedetailsdto;
}
}
