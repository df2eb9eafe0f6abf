package com.vmware.vcloud.vlsi.diagnostics;

import java.net.URI;

/**
 * Factory class to manage {@link MethodDiagnosticsLogger}s
 */
public interface MethodDiagnosticsLoggerFactory {
	/**
	 * Append diagnostics logger. Note, that order is important
	 * @param diagnosticsLogger new {@link MethodDiagnosticsLogger}
	 */
	public void appendDiagnosticsLogger(MethodDiagnosticsLogger diagnosticsLogger);
	
	/**
	 * Execute preprocessors before main method call
	 */
	public void preProcess(MethodInterceptorCallContext callContext);	
	
	/**
	 * Execute postprocessors after main method call
	 */
	public void postProcess(MethodInterceptorCallContext callContext);
	
	/**
	 * This one target solely to feed recorded data to factory
	 * This call context will be preprocessed and postprocessed by this
	 * Factory
	 */
	public MethodInterceptorCallContext createCallContext(URI uri, String methodName, String diagName);
}
