/*
 * Plain holder for the values the factory sets on a delegate; handleException does nothing, so
 * raising an exception through it has no side effect such as logging.
 */
package com.lorsario.em.exception;

import com.lorsario.em.common.enums.SeverityEnum;

/**
 * A default implementation of an <tt>ExceptionDelegate</tt> that simply
 * holds the exception details.
 */
public class DefaultExceptionDelegateImpl implements ExceptionDelegate
{
	private Throwable delegatee;
	private String message;
	private Throwable cause;
	private Class exceptionSource;
	private SeverityEnum severity;

	/* currently no implementation here */
	@Override
	public void handleException()
	{
	}

	@Override
	public Throwable getCause()
	{
		return cause;
	}

	@Override
	public SeverityEnum getSeverity() 
	{
		return severity;
	}

	@Override
	public Class getExceptionSource()
	{
		return exceptionSource;
	}

	/**
	 * Needs the delegatee to be set; the factory passes the exception itself, so this returns that
	 * exception's class name.
	 */
	public String getClassName()
	{
		return this.delegatee.getClass().getName();
	}

	@Override
	public String getMessage()
	{
		return this.message;
	}

	@Override
	public Throwable getDelegatee() 
	{
		return delegatee;
	}

	@Override
	public void setCause(Throwable cause) 
	{
		this.cause = cause;
	}

	@Override
	public void setDelegatee(Throwable delegatee) 
	{
		this.delegatee = delegatee;
	}

	@Override
	public void setMessage(String message) 
	{
		this.message = message;
	}

	@Override
	public void setSeverity(SeverityEnum severity) 
	{
		this.severity = severity;
	}

	@Override
	public void setExceptionSource(Class exceptionSource) 
	{
		this.exceptionSource = exceptionSource;
	}

	/**
	 * Returns a <tt>String</tt> representation of this delegate.
	 *
	 * @return a <tt>String</tt> representation of this delegate
	 */
	@Override
	public String toString()
	{
		// Builds, for example, "EXCEPTION: com.lorsario.em.exception.InvalidParameterException,\n
		// MESSAGE: text". When a cause is set, it appends ";\n CAUSE: (" with the cause's toString
		// and a closing parenthesis; a null message prints as "null".
		StringBuffer buf = new StringBuffer("EXCEPTION: ");
		buf.append(delegatee.getClass().getName());
		buf.append(",\n MESSAGE: " + message);
		if(cause != null)
		{
			buf.append(";\n CAUSE: (");
			buf.append(cause.toString() + ")");
		}

		return buf.toString();
	}
}
