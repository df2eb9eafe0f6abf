/*
 * Holds the fixed URI, method name and diagnostics name of one intercepted call, plus a per-call
 * key-value map in which loggers and the factory record data.
 */
package com.vmware.vcloud.vlsi.diagnostics.impl;

import com.vmware.vcloud.vlsi.diagnostics.MethodInterceptorCallContext;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Default call context impl
 */
public class MethodInterceptorCallContextImpl implements MethodInterceptorCallContext {
	private final URI uri;
	private final String methodName;
	private final String diagName;
	/**
	 * HashMap, so a put on an existing key replaces the earlier value, get on an absent key
	 * returns null, and null keys and values are accepted. The factory uses the key "successList",
	 * and overwriting it changes which loggers receive after.
	 */
	private Map<String, Object> data;
	
	/**
	 * Stores the arguments as given, without checks; each context starts with an empty map.
	 */
	public MethodInterceptorCallContextImpl(URI uri, String methodName, String diagName) {
		super();
		this.uri = uri;
		this.methodName = methodName;
		this.diagName = diagName;
		this.data = new HashMap<String, Object>();
	}
	
	/* (non-Javadoc)
	 * @see com.vmware.vcloud.vlsi.diagnostics.MethodInterceptorCallContext#getUri()
	 */
	@Override
	public URI getUri() {
		return uri;
	}

	/* (non-Javadoc)
	 * @see com.vmware.vcloud.vlsi.diagnostics.MethodInterceptorCallContext#getMethodName()
	 */
	@Override
	public String getMethodName() {
		return methodName;
	}
	
	/* (non-Javadoc)
	 * @see com.vmware.vcloud.vlsi.diagnostics.MethodInterceptorCallContext#getDiagName()
	 */
	@Override
	public String getDiagName() {
		return diagName;
	}

	/* (non-Javadoc)
	 * @see com.vmware.vcloud.vlsi.diagnostics.MethodInterceptorCallContext#put(java.lang.String, java.lang.Object)
	 */
	@Override
	public void put(String key, Object newData) {
		data.put(key, newData);		
	}

	/* (non-Javadoc)
	 * @see com.vmware.vcloud.vlsi.diagnostics.MethodInterceptorCallContext#get(java.lang.String)
	 */
	@Override
	public Object get(String key) {
		return data.get(key);
	}
}
