/*
 * Unchecked exception at ERROR severity, thrown for example by BaseEnum when a name or ordinal is
 * registered twice.
 */
package com.lorsario.em.exception;

import com.lorsario.em.common.enums.SeverityEnum;

public class InvalidParameterException extends BaseRuntimeException
{

	public InvalidParameterException(Class sourceClass, String message) {
		super(sourceClass, message);
	}

	public InvalidParameterException(Class sourceClass, String message, Throwable cause) 
	{
		super(sourceClass, message, cause);
	}

	@Override
	public SeverityEnum getSeverity() 
	{
		return SeverityEnum.ERROR;
	}
}
