/*
 * Around closure for updateAttributes. It passes a TorGatewaySpec, three strings and a PtepCluster
 * from state slots 1 to 5 to updateAttributes_aroundBody14 and returns its result. No JoinPoint is
 * passed.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure15 extends AroundClosure {
	public TorServiceImpl$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The instance comes from run's args rather than from state slot 0.
		TorServiceImpl arg0 = ((TorServiceImpl) args[0]);
		com.vmware.vshield.vsm.vdn.model.TorGatewaySpec arg1 = ((com.vmware.vshield.vsm.vdn.model.TorGatewaySpec) state[1]);
		java.lang.String arg2 = ((java.lang.String) state[2]);
		java.lang.String arg3 = ((java.lang.String) state[3]);
		java.lang.String arg4 = ((java.lang.String) state[4]);
		com.vmware.vshield.vsm.vdn.model.PtepCluster arg5 = ((com.vmware.vshield.vsm.vdn.model.PtepCluster) state[5]);
		return TorServiceImpl.updateAttributes_aroundBody14(arg0, arg1, arg2,
				arg3, arg4, arg5);
	}
}
