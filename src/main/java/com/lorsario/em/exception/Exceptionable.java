package com.lorsario.em.exception;

import com.lorsario.em.common.enums.SeverityEnum;

/**
 * Common view shared by the checked and unchecked base exceptions, exposing severity, source class
 * and cause.
 */
public interface Exceptionable 
{
	/**
	 * The nested cause or root cause of the exception, if any.  
	 * 
	 * @return the cause of the exception, if any.  
	 */
	public Throwable getCause();
	
	/**
	 * Severity of the exception.
	 * 
	 * @return severity of the exception.
	 */
	public SeverityEnum getSeverity();
	
	/**
	 * The class that throw the exception.
	 * 
	 * @return the class that threw the exception.
	 */
	public Class getExceptionSource();
}
