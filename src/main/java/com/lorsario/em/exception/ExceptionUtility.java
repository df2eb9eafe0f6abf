package com.lorsario.em.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Helpers for rendering exceptions as text
 */
public class ExceptionUtility
{
	/**
	 * The stack trace of the throwable and of its causes, as printed by printStackTrace.
	 */
	public static String printStackTracesToString(Throwable t)
	{
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		t.printStackTrace(pw);
		pw.flush();
		return sw.toString();
	}
}
