package com.lorsario.em.exception;

import com.lorsario.em.common.enums.SeverityEnum;

import java.io.Serializable;

/**
 * Delegate responsible for handling exceptions
 *
 */
public interface ExceptionDelegate extends Serializable
{	
	/**
	 * Set the delegatee, the Throwable this delegate describes.
	 * 
	 * @param delegatee the Throwable object to wrap and delegate.
	 */
	public void setDelegatee(Throwable delegatee);
	
	/**
	 * Get the delegatee.
	 * @return the delegatee.
	 */
	public Throwable getDelegatee();
	
	/**
	 * The human readable message describing the exception.
	 * @param message
	 */
	public void setMessage(String message);
	
	/**
	 * The human readable message describing the exception.
	 */
	public String getMessage();
	
	/**
	 * The nested cause or root cause of the exception, if any.  
	 * 
	 * @param cause the nested cause or root cause of the exception, if any.  
	 */
	public void setCause(Throwable cause);
	
	/**
	 * The nested cause or root cause of the exception, if any.  
	 * 
	 * @return the nested cause or root cause of the exception, if any.  
	 */
	public Throwable getCause();
	
	/**
	 * The class that threw the exception.
	 * 
	 * @param source the class that threw the exception.
	 */
	public void setExceptionSource(Class source); 
	
	/**
	 * The class that throw the exception.
	 * 
	 * @return the class that threw the exception.
	 */
	public Class getExceptionSource();

	/**
	 * Severity of the exception.
	 * 
	 * @param severity severity of the exception.
	 */
	public void setSeverity(SeverityEnum severity);
	
	/**
	 * Severity of the exception.
	 * 
	 * @return severity of the exception.
	 */
	public SeverityEnum getSeverity();
	
	/**
	 * Implementations of this method will handle exceptions in the appropriate fashion (logging, alerts, etc)
	 */
	public void handleException();
}
