/*
 * Checked application exception whose message, cause, source class and severity are held in an
 * ExceptionDelegate from the singleton factory. Each constructor sets any error code or module,
 * then creates the delegate with the subclass's severity and this exception, and calls
 * handleException at once. The Throwable accessors read from the delegate. Error codes,
 * parameters, the error collection and the module are plain mutable fields.
 */
package com.lorsario.em.exception;

import com.lorsario.em.common.enums.SeverityEnum;

import java.util.Collection;

/**
 * Base checked exception of the application.
 */
public abstract class BaseException extends Exception implements Exceptionable
{
	/* exception delegate */
	protected ExceptionDelegate delegatedException;
	
	/**
	 * Defaults kept unless a constructor or setter replaces them; subErrorCode is changed only by
	 * its setter.
	 */
	protected int errorCode = 1000;
	protected int subErrorCode = 70004;
	
	private String module = null;
	
	protected Collection errorCollection;
	
	protected Object[] errorParams = null;
	
	public BaseException(Class sourceClass, String message)
	{
		super(message);
		// getSeverity is a virtual call made before subclass fields are initialized, so
		// implementations must not depend on instance state; the subclasses shown return static
		// constants.
		delegatedException = ExceptionDelegateFactory.getInstance().createDelegate(
				sourceClass, getSeverity(), this, message, null);
		delegatedException.handleException();
	}
	
	public BaseException(Class sourceClass, String message, String module)
	{
		super(message);
		// Set before the delegate is created and handled, so the module is already in place when
		// handleException runs.
		setModule(module);
		delegatedException = ExceptionDelegateFactory.getInstance().createDelegate(
				sourceClass, getSeverity(), this, message, null);
		delegatedException.handleException();
	}
	
	public BaseException(Class sourceClass, String message, int errorCode)
	{
		super(message);
		this.errorCode = errorCode;
		delegatedException = ExceptionDelegateFactory.getInstance().createDelegate(
				sourceClass, getSeverity(), this, message, null);
		delegatedException.handleException();
	}
	
	public BaseException(Class sourceClass, String message, Throwable cause)
	{
		super(message);
		delegatedException = ExceptionDelegateFactory.getInstance().createDelegate(
				sourceClass, getSeverity(), this, message, cause);
		delegatedException.handleException();
	}
	
	/**
	 * No message reaches the delegate here, so getMessage returns null and toString shows MESSAGE:
	 * null. The cause is available only through the overridden getCause.
	 */
	public BaseException(Class sourceClass, int errorCode, Throwable cause)
	{
		this.errorCode = errorCode;
		delegatedException = ExceptionDelegateFactory.getInstance().createDelegate(
				sourceClass, getSeverity(), this, null, cause);
		delegatedException.handleException();
	}
	
	public BaseException(Class sourceClass, int errorCode, Throwable cause, String message)
	{
		super(message);
		this.errorCode = errorCode;
		delegatedException = ExceptionDelegateFactory.getInstance().createDelegate(
				sourceClass, getSeverity(), this, message, cause);
		delegatedException.handleException();
	}
	
	public BaseException(Class sourceClass, Throwable cause)
	{
		super(cause);
		delegatedException = ExceptionDelegateFactory.getInstance().createDelegate(
				sourceClass, getSeverity(), this, null, cause);
		delegatedException.handleException();
	}
	
	@Override
	public abstract SeverityEnum getSeverity();
	
	@Override
	public Class getExceptionSource()
	{
		return delegatedException.getExceptionSource();
	}

	/**
	 * Returns the delegate's cause rather than Throwable's own field, which some constructors
	 * never set.
	 */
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
	
	public int getErrorCode() {
		return this.errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
	public Collection getErrorCollection() {
		return errorCollection;
	}
	public void setErrorCollection(Collection errorCollection) {
		this.errorCollection = errorCollection;
	}
	
	public void setErrorParams(Object[] errorParams) {
		this.errorParams = errorParams;
	}
	public Object[] getErrorParams() {
		return this.errorParams;
	}
	
	public int  getSubErrorCode() {
		return subErrorCode;
	}

	public void setSubErrorCode(int subErrorCode) {
		this.subErrorCode = subErrorCode;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public String getModule() {
		return module;
	}
}
