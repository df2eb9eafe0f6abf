/*
 * Around-closure for getCurrentSystemCPUUsage: state[0] holds the facade and state[1] its join
 * point, and run ignores its args and calls the plain body with those two.
 */
package com.vmware.vshield.vsm.cpuusage.facade;

import com.vmware.vshield.vsm.cpuusage.dto.CPUUsageSummaryDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ManagerCPUReportingFacadeImpl$AjcClosure1 extends AroundClosure{
public ManagerCPUReportingFacadeImpl$AjcClosure1(Object[] state) {
	super(state);
}
public Object run(Object[] args){
	Object[] state = super.state;
	CPUUsageSummaryDto cpuusagesummarydto = ManagerCPUReportingFacadeImpl.getCurrentSystemCPUUsage_aroundBody0((ManagerCPUReportingFacadeImpl)state[0], (JoinPoint)state[1]);
	return cpuusagesummarydto;
}
}
