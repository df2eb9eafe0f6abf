/*
 * Static helpers that convert between Java values, strings and Literal objects, using one shared
 * BaseLiteralFormatter for all parsing and formatting. fromConstantValue maps a Java object to a
 * literal by its runtime class, then checks the result against an optional expected DataType; the
 * only conversion it makes is from a String to an EntityReference. The boolean and numeric getters
 * fall back to formatting a literal as a string and parsing that string. getCoerceValue adapts a
 * literal to a target type by parsing strings, and for date-time targets it accepts epoch
 * milliseconds. The remaining helpers read constant values out of evaluators and parameter
 * mappings.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.literals.format.BaseLiteralFormatter;
import com.vmware.vcac.platform.content.params.ParameterMapping;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.content.schema.EntityReferenceDataType;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class LiteralUtil {
	/**
	 * This single formatter serves parseStringValue and getStringValue, and through them the
	 * boolean, numeric and coercion helpers.
	 */
	private static BaseLiteralFormatter defaultLiteralFormatter = new BaseLiteralFormatter();
	
	public static Literal getConstantValue(Evaluator valueResolver) {
		Literal result = null;
		if (valueResolver != null) {
			result = valueResolver.getConstantValue();
		}
		
		return result;
	}
	
	/**
	 * Returns null for a null collection, but an empty map when no mapping is constant.
	 * Non-constant mappings are skipped rather than stored with a null value.
	 */
	public static LiteralMap getConstantValueMap(Collection<ParameterMapping> parameterMappings) {
		LiteralMap result = null;
		if (parameterMappings != null) {
			result = new LiteralMap();
			for (ParameterMapping parameterMapping : parameterMappings) {
				Evaluator value = parameterMapping.getValue();
				if (value.isConstant()) {
					result.put(parameterMapping.getKey(), value.getConstantValue());
				}
			}
		}
		
		return result;
	}
	
	public static Literal fromConstantValue(Object value, DataType expectedDataType) {
		Literal literal = null;
		if (value == null) { return null; }
		
		if (value instanceof String) {
			literal = new StringLiteral((String) value);
		}
		else if (value instanceof Boolean) {
			literal = BooleanLiteral.fromBoolean((Boolean) value);
		}
		else if (value instanceof Double || value instanceof Float) {
			literal = new DecimalLiteral(((Number) value).doubleValue());
		}
		else if (value instanceof Number) {
			literal = new IntegerLiteral(((Number) value).longValue());
		}
		else if (value instanceof Date) {
			literal = new DateTimeLiteral((Date) value);
		}
		else if (value instanceof EntityReference) {
			// An EntityReference is already a Literal, so it is cast and kept as it is.
			literal = (Literal) value;
		}
		else {
			throw new UnsupportedOperationException("Cannot compute a Literal for " + value);
		}
		
		if (expectedDataType == null) {
			return literal;
		}
		
		if (literal.getTypeId() == expectedDataType.getTypeId()) {
			return literal;
		}
		
		
		// Only an entity-reference target gets a conversion. For example, the string "abc" becomes
		// an EntityReference with the type's component id and class id, "abc" as the third
		// argument and null as the fourth.
		if (expectedDataType.getTypeId() == DataTypeId.ENTITY_REFERENCE) {
			// a single string value needs conversion to an EntityReference
			
			if (value instanceof String) {
				EntityReferenceDataType entityReferenceDataType = (EntityReferenceDataType) expectedDataType;
				
				literal = new EntityReference(entityReferenceDataType.getComponentId(),
						entityReferenceDataType.getClassId(), (String) value, null);
			}
			else {
				throw new UnsupportedOperationException(
						"Value for entity reference field can only be a string. Specified java type: "
								+ value.getClass().getSimpleName());
			}
		}
		
		// Every other mismatch is rejected rather than converted; for example, Integer 5 with an
		// expected string type throws here.
		if (expectedDataType.getTypeId() != literal.getTypeId()) {
			throw new IllegalArgumentException(
					"Type of inferred literal " + literal.getTypeId()
							+ " doesn't match expected type " + expectedDataType.getTypeId()
							+ ". Java type of value is " + value.getClass().getSimpleName());
		}
		
		return literal;
	}
	
	public static Literal fromConstantValue(Object value) {
		return fromConstantValue(value, null);
	}
	
	public static Literal parseStringValue(String value, DataType dataType) {
		return defaultLiteralFormatter.parse(value, dataType);
	}
	
	public static String getStringValue(Literal value) {
		if (value == null) { return null; }
		
		return defaultLiteralFormatter.formatValue(value);
	}
	
	/**
	 * Gets the secure String value in real representation.
	 *
	 * @param secureStringLiteral the secure string literal
	 * @return the real secure string value
	 */
	public static String getRealSecureStringValue(SecureStringLiteral secureStringLiteral) {
		if (secureStringLiteral == null) {
			return null;
		}
		return secureStringLiteral.getValue();
	}
	
	/**
	 * Returns false if the value is null, otherwise returns the value interpreted as a boolean.
	 */
	public static boolean getBooleanValue(Literal value) {
		// Both a null literal and a literal whose payload is null count as false.
		if ((value == null) || (value.getValue() == null)) {
			return false;
		}
		
		if (value instanceof BooleanLiteral) {
			return ((BooleanLiteral) value).getValue();
		}
		else {
			// Any other literal is formatted and then passed to Boolean.parseBoolean, which is
			// true only for "true" in any letter case. A literal formatted as "yes" therefore
			// gives false.
			String stringValue = getStringValue(value);
			return Boolean.parseBoolean(stringValue);
		}
	}
	
	/**
	 * Returns the default value if no numeric value can be obtained, otherwise returns the numeric value.
	 */
	public static Number getNumericValue(Literal value, Number defaultValue) {
		Number numericValue = getNumericValue(value);
		return (numericValue == null) ? defaultValue : numericValue;
	}
	
	public static Number getNumericValue(Literal value) {
		if ((value == null) || (value.getValue() == null)) {
			return null;
		}
		
		if (value instanceof NumericLiteral) {
			return ((NumericLiteral) value).getValue();
		}
		else if (value instanceof DateTimeLiteral) {
			// A date-time literal becomes a number through normalizeForComparison instead of
			// through string parsing.
			return DateTimeLiteral.normalizeForComparison(((DateTimeLiteral) value).getValue());
		}
		else {
			// Any other literal is formatted and parsed as a double. For example, the string "42"
			// gives the Double 42.0, while "abc" gives null instead of an exception.
			String stringValue = getStringValue(value);
			try {
				double result = Double.parseDouble(stringValue);
				return result;
			}
			catch (NumberFormatException nfe) {
				//return null instead of throwing exception.
				return null;
			}
		}
	}
	
	/**
	 * Relies on fromTypeId throwing IllegalArgumentException for a type id with no primitive
	 * counterpart; that exception is the only one turned into false.
	 */
	public static boolean isPrimitive(Literal value) {
		try {
			PrimitiveDataType.fromTypeId(value.getTypeId());
			return true;
		}
		catch (IllegalArgumentException e) {
			return false;
		}
	}

	public static List<String> multipleLiteralToStringCollection(MultipleLiteral
		multipleLiteral)	{
		// Returns null for null input. Otherwise it returns one string per element, in the same
		// order, each produced by the shared formatter.
		if (multipleLiteral != null)	{
			List<Literal> literalValues = multipleLiteral.getValue();
			List<String> stringValues = new ArrayList<String>(literalValues.size());
			for (Literal literal:literalValues) {
				stringValues.add(getStringValue(literal));
			}
			return stringValues;
		}
		return null;
	}

	public static List<PermissibleValue> convertToPermissibleValues(List<Literal> literals) {
		List<PermissibleValue> result = new ArrayList<PermissibleValue>(literals.size());
		for (Literal literal : literals) {
			result.add(new PermissibleValue(literal));
		}
		return result;
	}
	
	/**
	 * Try to get constant integer literal.
	 */
	public static Long tryGetConstantIntegerLiteralValue(Evaluator evaluator) {
		Long value = null;
		// Returns null unless the evaluator is constant and its value is an IntegerLiteral, so a
		// decimal constant also yields null.
		if (evaluator != null && evaluator.isConstant()) {
			Literal literal = evaluator.getConstantValue();
			if (literal instanceof IntegerLiteral) {
				value = ((IntegerLiteral) literal).getValue();
			}
		}
		return value;
	}
	
	//Coercing is based on parsing the expected type from the input value.
	//The fallback to literal is only done for String literal types currently where parsing of expected type from the string value may fail.
	//Date parsing supports epoch milliseconds passed as a string.
	public static Literal getCoerceValue(Literal input, DataType targetType) {
		// When the input already has the target type id, it is returned unchanged.
		if (input.getTypeId().equals(targetType.getTypeId()))	{
			return input;
		}
		if (input instanceof StringLiteral)		{
			String stringValue = ((StringLiteral) input).getValue();
			// Targets other than date-time go through the shared formatter. The three listed
			// exceptions are caught so that control falls to the UnsupportedOperationException at
			// the end of the method.
			if (!PrimitiveDataType.DATE_TIME.equals(targetType))	{
				try {
					return parseStringValue(stringValue, targetType);
				} catch (UnsupportedOperationException | NumberFormatException | NullPointerException e) {
					//Fall through to the exception below.
				}
			}	else	{
				//Attempt parsing date from the string value.
				if (StringUtil.isNullOrEmpty(stringValue)) {
					// A null or empty string with a date-time target gives null rather than an
					// exception.
					return null;
				}
				// Only epoch milliseconds are accepted. For example, "1000" gives one second after
				// the epoch, while non-numeric text gives null and reaches the final exception.
				Date dateValue = parseDate(stringValue);
				if (dateValue != null)	{
					return new DateTimeLiteral(dateValue);
				}
			}
		}	else if (targetType.getTypeId().equals(DataTypeId.STRING))	{
			// A non-string input with a string target is returned unchanged rather than formatted,
			// so the result keeps its original type id.
			return input;
		}
		throw new UnsupportedOperationException(
				"Input literal should be of same type as expected type or string literal which can be parsed to expected type. Specified java type: "
						+ input.getClass().getSimpleName() +
						" : Expected Java type :" + targetType.getTypeId().toString());
	}
	
	private static Date parseDate(String value) {
		try {
			// Long.parseLong rejects fractions and blank text; for example, "1.5" gives null.
			long time = Long.parseLong(value);
			return new Date(time);
		} catch (NumberFormatException e) {
			return null; //Ignore exception and continue.
		}
	}
}
