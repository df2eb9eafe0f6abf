package com.vmware.vcloud.vlsi.diagnostics;

import java.net.URI;

/**
 * Context of an intercepted method call, shared between the
 * {@link MethodDiagnosticsLogger}s that process it.
 */
public interface MethodInterceptorCallContext {
	/**
	 * Uri that would be accessed by method 
	 */
	public URI getUri();
	
	/**
	 * java method was called
	 */
	public String getMethodName();
	
	/**
	 * used by {@link MethodDiagnosticsLogger} for logging
	 */
	public String getDiagName();
	
	/**
	 * Put any recorded data into context using key provided
	 */
	public void put(String key, Object data);
	
	/**
	 * Get data recorded under the key provided
	 */
	public Object get(String key);
}
