/*
 * Keeps a TaskContext per thread.
 */
package com.vmware.vshield.vsm.task.service;

public class TaskContextHolder  {
	
	private static ThreadLocal<TaskContext> contextHolder = new ThreadLocal<TaskContext>();

	public static void clearContext() {
		contextHolder.set(null);
	}

	public static TaskContext getContext() {
		return contextHolder.get();
	}

	public static void setContext(TaskContext context) {
		// A null argument is ignored, so clearContext is the only way to drop a stored context.
		if(context != null)
			contextHolder.set(context);
	}
}
