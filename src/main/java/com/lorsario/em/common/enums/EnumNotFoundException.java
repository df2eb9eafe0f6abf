/*
 * Abstract checked base for lookups that find no enum constant; it reports DEBUG severity and a
 * message naming the missing value.
 */
package com.lorsario.em.common.enums;

import com.lorsario.em.exception.BaseException;

public abstract class EnumNotFoundException extends BaseException 
{
	private String name;

	public EnumNotFoundException(Class sourceClass, String name) 
	{
		super(sourceClass, "Could not find the enum: "+name);
		this.name = name;
	}

	@Override
	public SeverityEnum getSeverity() 
	{
		return SeverityEnum.DEBUG;
	}

}
