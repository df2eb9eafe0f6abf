/*
 * Gives classes a type-safe enumeration pattern: each constant is built once with a name and an
 * ordinal and registers itself in a static map. That map goes from the enumerated class to an
 * aggregator that indexes its instances by name and by ordinal. The static lookups by name or
 * ordinal, and iteration, all read that registry. For a class that has not registered yet, the
 * name and ordinal lookups first load the class so its static constants run their constructors.
 * Equality is identity, so a deserialized copy must be swapped for the registered instance.
 */
package com.lorsario.em.common.enums;

import com.lorsario.em.exception.InvalidParameterException;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public abstract class BaseEnum implements Serializable
{
	protected String 		name;
	protected int 			ordinal;

	/**
	 * Auto-numbers the instance from the type's counter: the first instance built this way gets 0,
	 * the next 1, and so on. The counter ignores ordinals given to the other constructor, so
	 * mixing both constructors in one type can collide and throw.
	 */
	protected BaseEnum(Class enumeratedType, String name)
	{
		// Locks the shared registry so that creating the aggregator and registering the instance
		// happen as one step, even when enum classes initialize on different threads.
		synchronized(BaseEnum.enumTypeMap)
		{
			this.name = name;

			EnumTypeAggregator enumTypeAggregator = (EnumTypeAggregator)BaseEnum.enumTypeMap.get(enumeratedType);
			if(enumTypeAggregator == null)
			{
				enumTypeAggregator = new EnumTypeAggregator(enumeratedType);
				BaseEnum.enumTypeMap.put(enumeratedType, enumTypeAggregator);
			}

			this.ordinal = enumTypeAggregator.getNextOrdinal();

			enumTypeAggregator.addEnumeratedInstance(this);
		}
	}

	/**
	 * Registers with a caller-chosen ordinal. A duplicate name or ordinal within the type throws
	 * InvalidParameterException; during static initialization this surfaces as an
	 * ExceptionInInitializerError.
	 */
	protected BaseEnum(Class enumeratedType, String name, int ordinal)
	{
		synchronized(BaseEnum.enumTypeMap)
		{
			this.name = name;
			this.ordinal = ordinal;

			EnumTypeAggregator enumTypeAggregator = (EnumTypeAggregator)BaseEnum.enumTypeMap.get(enumeratedType);
			if(enumTypeAggregator == null)
			{
				enumTypeAggregator = new EnumTypeAggregator(enumeratedType);
				BaseEnum.enumTypeMap.put(enumeratedType, enumTypeAggregator);
			}

			enumTypeAggregator.addEnumeratedInstance(this);
		}
	}

	public String getName()
	{
		return this.name;
	}

	public int getOrdinal()
	{
		return this.ordinal;
	}

	@Override
	public String toString()
	{
		return getName();
	}

	/**
	 * equals and hashCode are final and keep Object's identity semantics, which relies on each
	 * constant existing once per type.
	 */
	@Override
	public final boolean equals(Object that)
	{
		return super.equals(that);
	}

	@Override
	public final int hashCode()
	{
		return super.hashCode();
	}

	private static Map enumTypeMap = new HashMap();

	public static final BaseEnum getByName(String name, Class enumeratedType)
	{
		EnumTypeAggregator enumTypeAggregator = BaseEnum.getEnumTypeAggregator(enumeratedType);
		if (enumTypeAggregator != null)
		{
			return enumTypeAggregator.getByName(name);
		}
		return null;
	}

	public static final BaseEnum getByOrdinal(int ordinal, Class enumeratedType)
	{
		EnumTypeAggregator enumTypeAggregator = BaseEnum.getEnumTypeAggregator(enumeratedType);
		if (enumTypeAggregator != null)
		{
			return enumTypeAggregator.getByOrdinal(ordinal);
		}
		return null;
	}

	public static final Iterator iterator(Class enumeratedType)
	{
		EnumTypeAggregator enumTypeAggregator = (EnumTypeAggregator)BaseEnum.enumTypeMap.get(enumeratedType);
		if (enumTypeAggregator != null)
		{
			return enumTypeAggregator.iterator();
		}
		return null;
	}

	private static EnumTypeAggregator getEnumTypeAggregator(Class enumeratedType)
	{
		EnumTypeAggregator enumTypeAggregator = (EnumTypeAggregator)BaseEnum.enumTypeMap.get(enumeratedType);
		if (enumTypeAggregator == null)
		{
			try
			{
				// Loading and initializing the class runs its static constant constructors, which
				// fill the registry; if it still has no entry, null is returned.
				Class.forName(enumeratedType.getName());
				enumTypeAggregator = (EnumTypeAggregator)BaseEnum.enumTypeMap.get(enumeratedType);
			}
			catch (ClassNotFoundException e)
			{}
		}
		return enumTypeAggregator;
	}

	private static class EnumTypeAggregator
	{
		private Class enumType = null;
		private int nextOrdinal = 0;
		private Map nameMap = new HashMap();
		/**
		 * Sorted by ordinal, so iteration yields constants in ordinal order, for example Fatal(0)
		 * through Trace(5) for SeverityEnum.
		 */
		private SortedMap ordinalMap = new TreeMap();

		public EnumTypeAggregator(Class enumType)
		{
			this.enumType = enumType;
		}

		public Iterator iterator()
		{
			return Collections.unmodifiableMap(this.ordinalMap).values().iterator();
		}

		public synchronized int getNextOrdinal()
		{
			return this.nextOrdinal++;
		}

		public synchronized void addEnumeratedInstance(BaseEnum enumeratedType)
		{
			if(!nameMap.containsKey(enumeratedType.getName()) && !ordinalMap.containsKey(new Integer(enumeratedType.getOrdinal())))
			{
				this.nameMap.put(enumeratedType.getName(), enumeratedType);
				this.ordinalMap.put(new Integer(enumeratedType.getOrdinal()), enumeratedType);
			}
			else
			{
				throw new InvalidParameterException(
						this.getClass(),
						"Unable to create enumerated type [" +
						enumeratedType.toString() +
						"] because the name or ordinal already exists.");
			}
		}

		public final BaseEnum getByName(String name)
		{
			return (BaseEnum)this.nameMap.get(name);
		}

		public BaseEnum getByOrdinal(int ordinal)
		{
			return (BaseEnum)this.ordinalMap.get(new Integer(ordinal));
		}
	}
}
