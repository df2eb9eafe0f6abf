/*
 * Diagnostics logger whose before and after hooks do nothing, so adding it to the factory leaves
 * calls and their shared context unchanged.
 */
package com.vmware.vcloud.vlsi.diagnostics.impl;

import com.vmware.vcloud.vlsi.diagnostics.MethodDiagnosticsLogger;
import com.vmware.vcloud.vlsi.diagnostics.MethodInterceptorCallContext;

/**
 * Sample Impl that does nothing
 *
 */
public class EmptyMethodDiagnosticsLoggerImpl implements MethodDiagnosticsLogger {
	@Override
	public void before(MethodInterceptorCallContext callContext) {
	}
	
	@Override
	public void after(MethodInterceptorCallContext callContext) {
	}
}
