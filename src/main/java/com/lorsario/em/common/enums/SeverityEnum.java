/*
 * Defines six severity levels as registered BaseEnum constants with fixed ordinals 0 to 5, Fatal
 * first and Trace last. Typed lookups by name or ordinal delegate to the shared registry.
 */
package com.lorsario.em.common.enums;

import java.io.ObjectStreamException;
import java.util.Iterator;

public class SeverityEnum extends BaseEnum 
{
	public static final int FATAL_ORDINAL 							= 0;
	public static final SeverityEnum FATAL							= new SeverityEnum("Fatal", FATAL_ORDINAL);
	
	public static final int ERROR_ORDINAL 							= 1;
	public static final SeverityEnum ERROR							= new SeverityEnum("Error", ERROR_ORDINAL);
	
	public static final int WARN_ORDINAL 							= 2;
	public static final SeverityEnum WARN 							= new SeverityEnum("Warn", WARN_ORDINAL);
	
	public static final int DEBUG_ORDINAL 							= 3;
	public static final SeverityEnum DEBUG							= new SeverityEnum("Debug", DEBUG_ORDINAL);

	public static final int INFO_ORDINAL 							= 4;
	public static final SeverityEnum INFO							= new SeverityEnum("Info", INFO_ORDINAL);

	public static final int TRACE_ORDINAL 							= 5;
	public static final SeverityEnum TRACE							= new SeverityEnum("Trace", TRACE_ORDINAL);
	
	private SeverityEnum(String name, int ordinal)
	{
		super(SeverityEnum.class, name, ordinal);
	}
	
	/**
	 * Matches the exact registered name, so "Warn" returns WARN, while "warn" or an unknown name
	 * returns null.
	 */
	public static final SeverityEnum getByName(String name) 
	{
		return (SeverityEnum)BaseEnum.getByName(name, SeverityEnum.class);
	}

	public static SeverityEnum getByOrdinal(int ordinal) 
	{
		return (SeverityEnum)BaseEnum.getByOrdinal(ordinal, SeverityEnum.class);
	}

	public static Iterator iterator() 
	{
		return BaseEnum.iterator(SeverityEnum.class);
	}

	/**
	 * Swaps a deserialized copy for the registered constant with the same ordinal, so
	 * identity-based equals still holds after serialization.
	 */
	final Object readResolve() throws ObjectStreamException 
	{
		return BaseEnum.getByOrdinal(this.ordinal, SeverityEnum.class);
	}
}
