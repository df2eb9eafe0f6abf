package com.vmware.vshield.vsm.remoting.server;

import com.vmware.vshield.vsm.remoting.server.exceptions.RemoteBaseException;
import com.vmware.vshield.vsm.remoting.server.util.RemoteServerUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.remoting.httpinvoker.HttpInvokerServiceExporter;
import org.springframework.remoting.support.RemoteInvocation;
import org.springframework.remoting.support.RemoteInvocationResult;

public class VsmHttpInvokerServiceExporter extends HttpInvokerServiceExporter {

	private boolean useCustomExceptionHandling;

	public boolean isUseCustomExceptionHandling() {
		return useCustomExceptionHandling;
	}

	public void setUseCustomExceptionHandling(boolean useCustomExceptionHandling) {
		this.useCustomExceptionHandling = useCustomExceptionHandling;
	}

	@Override
	protected RemoteInvocation readRemoteInvocation(HttpServletRequest request, InputStream is) throws IOException,
			ClassNotFoundException {

		return super.readRemoteInvocation(request, is);
	}

	@Override
	protected void writeRemoteInvocationResult(HttpServletRequest request, HttpServletResponse response,
			RemoteInvocationResult result, OutputStream os) throws IOException {

		/*
		 * When custom exception handling is enabled, unwrap any InvocationTargetException and replace its target
		 * with a RemoteBaseException. Collections that are not Serializable are copied into a HashSet before
		 * being written.
		 */

		Throwable t = result.getException();
		if (useCustomExceptionHandling && t instanceof InvocationTargetException) {
			InvocationTargetException ite = (InvocationTargetException) result.getException();

			/*
			 * Convert exception to RemoteBaseException before returning it.
			 */

			RemoteBaseException remoteBaseException = RemoteServerUtil.convertException(ite.getTargetException());
			RemoteInvocationResult resultModified = new RemoteInvocationResult(new InvocationTargetException(
					remoteBaseException));
			result = resultModified;
		}

		// We only need to do this for the exception-free return object case.
		// Convert the object returned to one that is actually Serializable
		Object object = result.getValue();
		if (!(object instanceof Serializable) && object instanceof Collection<?>) {
			Set<Object> newSet = new HashSet<Object>();
			@SuppressWarnings("unchecked")
			Collection<Object> objects = (Collection<Object>) object;
			newSet.addAll(objects);

			RemoteInvocationResult resultModified = new RemoteInvocationResult(newSet);
			result = resultModified;
		}

		super.writeRemoteInvocationResult(request, response, result, os);
	}
}
