/*
 * Gives each thread its own NsxThreadContext, created on the first getContext; clear drops it so
 * the next call starts with an empty one.
 */
package com.vmware.nsx.logging;

public class NsxThreadContextHolder {

	private static ThreadLocal<NsxThreadContext> threadLocal = new ThreadLocal<NsxThreadContext>() {
		protected NsxThreadContext initialValue() {
			return new NsxThreadContext();
		}
	};

	public static NsxThreadContext getContext() {
		return threadLocal.get();
	}

	public static void clear() {
		threadLocal.remove();
	}

}
