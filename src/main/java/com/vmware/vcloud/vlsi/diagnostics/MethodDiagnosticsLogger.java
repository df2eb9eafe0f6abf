/*
 * Hooks run before and after an intercepted method call, both given the same call context.
 */
package com.vmware.vcloud.vlsi.diagnostics;

public interface MethodDiagnosticsLogger {
	public void before(MethodInterceptorCallContext callContext);
	public void after(MethodInterceptorCallContext callContext);
}
