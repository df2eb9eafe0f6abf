/*
 * Keeps one process-wide ordered list of diagnostics loggers and runs them around intercepted
 * calls. Spring sets the static instance in afterPropertiesSet and clears it, together with the
 * list, in destroy. While no instance is set, every operation except createCallContext throws
 * IllegalStateException. A caller creates a context, passes it to preProcess, makes the call, and
 * then passes the same context to postProcess. preProcess stores under the context key
 * "successList" the loggers whose before returned normally, and postProcess calls after only on
 * those.
 */
package com.vmware.vcloud.vlsi.diagnostics.impl;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.vlsi.diagnostics.MethodDiagnosticsLogger;
import com.vmware.vcloud.vlsi.diagnostics.MethodDiagnosticsLoggerFactory;
import com.vmware.vcloud.vlsi.diagnostics.MethodInterceptorCallContext;

import java.net.URI;
import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * Service provider Impl
 */
public class MethodDiagnosticsLoggerFactoryImpl implements InitializingBean, MethodDiagnosticsLoggerFactory, DisposableBean {
	private static final Logger log = LoggerHelper.getLogger(MethodDiagnosticsLoggerFactoryImpl.class.getName());
	private static MethodDiagnosticsLoggerFactoryImpl instance = null;
	/**
	 * Static, so all instances share it and it keeps its contents until destroy; LinkedList keeps
	 * append order, which is the order in which before and after run.
	 */
	private static final List<MethodDiagnosticsLogger> diagnosticsLoggerList = new LinkedList<MethodDiagnosticsLogger>();
	public static MethodDiagnosticsLoggerFactoryImpl getInstance() {
		// Throws rather than returning null before initialization or after destroy.
		verifyBeanProviderState();
		return instance;
	}

	@Override
	public void appendDiagnosticsLogger(MethodDiagnosticsLogger diagnosticsLogger) {
		verifyBeanProviderState();
		diagnosticsLoggerList.add(diagnosticsLogger);
		log.info("Vlsi method interceptor {0} added", new Object[] {diagnosticsLogger.toString()});
	}

	@Override
	public void preProcess(MethodInterceptorCallContext callContext) {
		verifyBeanProviderState();
		// With loggers A, B and C, if B.before throws, this list holds only A and the exception
		// propagates, so postProcess later calls only A.after.
		List<MethodDiagnosticsLogger> successList = new LinkedList<MethodDiagnosticsLogger>();
		try {
			for(MethodDiagnosticsLogger logger: diagnosticsLoggerList) {
				logger.before(callContext);
				successList.add(logger);
			}
		} finally {
			// Inside finally so that the partial list is stored even when a before throws.
			callContext.put("successList", successList);
		}
	}

	@Override
	public MethodInterceptorCallContext createCallContext(URI uri, String methodName, String diagName) {
		// Needs no initialized instance, unlike the other operations.
		return new MethodInterceptorCallContextImpl(uri, methodName, diagName);
	}

	@Override
	public void postProcess(MethodInterceptorCallContext callContext) {
		verifyBeanProviderState();
		// Requires that preProcess ran on this same context; otherwise the key is absent and the
		// loop fails on a null list.
		List<MethodDiagnosticsLogger> successList = (List<MethodDiagnosticsLogger>)callContext.get("successList");
		for(MethodDiagnosticsLogger logger: successList) {
			logger.after(callContext);
		}
	}

	public void afterPropertiesSet() throws Exception {
		// With assertions enabled a second bean initialization fails here; with them disabled, the
		// later bean replaces the instance.
		assert(instance == null): "Expected null instance";
		instance = this;
	}

	private static void verifyBeanProviderState() {
		if (instance == null) {
			throw new IllegalStateException(String.format("%s singleton is being accessed without proper initialization",
					MethodDiagnosticsLoggerFactory.class.getName()));						
		}
	}

	public void destroy() throws Exception {
		instance = null;
		diagnosticsLoggerList.clear();		
	}
}
