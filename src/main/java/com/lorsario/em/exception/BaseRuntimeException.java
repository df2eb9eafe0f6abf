/*
 * Unchecked counterpart of BaseException, without error codes. Each constructor builds an
 * ExceptionDelegate from the singleton factory using the subclass's severity, then calls
 * handleException. The message, cause, source and string form are all read back from that
 * delegate.
 */
package com.lorsario.em.exception;

import com.lorsario.em.common.enums.SeverityEnum;

/**
 * Base unchecked exception of the application.
 */
public abstract class BaseRuntimeException extends RuntimeException implements Exceptionable
{
	/* exception delegate */
	protected ExceptionDelegate delegatedException;
	
	public BaseRuntimeException(Class sourceClass, String message)
	{
		super(message);
		// As in BaseException, getSeverity runs here before subclass fields exist, so it must
		// return a value that does not depend on instance state.
		delegatedException = ExceptionDelegateFactory.getInstance().createDelegate(
				sourceClass, getSeverity(), this, message, null);
		delegatedException.handleException();
	}
	
	public BaseRuntimeException(Class sourceClass, String message, Throwable cause)
	{
		super(message);
		delegatedException = ExceptionDelegateFactory.getInstance().createDelegate(
				sourceClass, getSeverity(), this, message, cause);
		delegatedException.handleException();
	}
	
	@Override
	public abstract SeverityEnum getSeverity();
	
	@Override
	public Class getExceptionSource()
	{
		return delegatedException.getExceptionSource();
	}

	@Override
	public Throwable getCause()
	{
		return delegatedException.getCause();
	}
	
	@Override
	public String toString()
	{
		return delegatedException.toString();
	}

	@Override
	public String getMessage()
	{
		return delegatedException.getMessage();
	}
}
