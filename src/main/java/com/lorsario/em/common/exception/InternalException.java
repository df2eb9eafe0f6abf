/*
 * Checked exception reported at FATAL severity; both constructors pass straight to BaseException,
 * which builds and handles the delegate.
 */
package com.lorsario.em.common.exception;

import com.lorsario.em.common.enums.SeverityEnum;
import com.lorsario.em.exception.BaseException;

public class InternalException extends BaseException 
{

	public InternalException(Class sourceClass, String message) {
		super(sourceClass, message);
	}

	public InternalException(Class sourceClass, String message, Throwable cause) 
	{
		super(sourceClass, message, cause);
	}

	@Override
	public SeverityEnum getSeverity() 
	{
		return SeverityEnum.FATAL;
	}
}
