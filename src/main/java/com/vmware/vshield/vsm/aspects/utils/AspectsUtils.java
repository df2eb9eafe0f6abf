package com.vmware.vshield.vsm.aspects.utils;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * AspectsUtils class contains common functionalities to be used, by different aspect classes
 *
 */
public class AspectsUtils {

	/**
	 * @param pjp - Proceeding Join Point
	 * @param elementValues - Values to be used to create the right parameter objects
	 * @param expectedTypes - List of expected parameter types
	 * @return - Returns an array of objects to be passed to the proceed method. Throws
	 * 		     InvalidParameterException, if the values passed can't be used to create
	 * 		     the expected parameter types.
	 * @throws Throwable
	 */
	public static Object[] prepareMethodParameters(ProceedingJoinPoint pjp, Object[] elementValues,
			Class<?>[] expectedTypes) throws Throwable {
		return prepareMethodParameters(pjp, elementValues, expectedTypes, false);
	}

	/**
	 * @param pjp - Proceeding Join Point
	 * @param elementValues - Values to be used to create the right parameter objects
	 * @param expectedTypes - List of expected parameter types
	 * @param ignoreNullValue - If true doesn't trigger an exception even if
	 * 							the value of the parameter return is null.
	 * @return - Returns an array of objects to be passed to the proceed method. Throws
	 * 		     InvalidParameterException, if the values passed can't be used to create
	 * 		     the expected parameter types.
	 * @throws Throwable
	 */
	public static Object[] prepareMethodParameters(ProceedingJoinPoint pjp, Object[] elementValues,
			Class<?>[] expectedTypes, boolean ignoreNullValue) throws Throwable {
		// The result always has one slot per element value; when the two arrays differ in length
		// it is returned all null, with no exception, even if ignoreNullValue is false.
		Object[] returnValues = new Object[elementValues.length];
		if (elementValues.length != expectedTypes.length) return returnValues;
		Object[] paramValues = pjp.getArgs();
		Signature signature = pjp.getSignature();
		// Method signature check
		if (signature instanceof MethodSignature) {
			// Only method join points carry parameter names; for any other signature every slot
			// stays null and nothing is thrown.
			String[] paramNames = ((MethodSignature) signature).getParameterNames();
			Class[] paramTypes = ((MethodSignature) signature).getParameterTypes();
			int valueIndex = 0;
			for (Object elementValue : elementValues) {
				// If elementValue is an expression (#[expr]), trying to get the parameter value
				if (((elementValue instanceof String) && (((String) elementValue).startsWith("#")))) {
					int paramIndex = 0;
					for (String paramName : paramNames) {
						// This is a prefix match, so "#user.getId" matches a parameter named
						// "user". Parameters are tried in declaration order and the first one that
						// yields a value wins.
						if (((String) elementValue).startsWith("#" + paramName)) {
							// Check if the value passed can be used directly
							if (expectedTypes[valueIndex].isAssignableFrom(
									paramTypes[paramIndex])) {
								// The raw argument is used as is, even when it is null.
								returnValues[valueIndex] = paramValues[paramIndex];
								break;
							}  else {
								// The dot must come after at least the '#'. Without one there is
								// no accessor to try, so the next parameter name is checked.
								if (((String)elementValue).indexOf(".") > 0) {
									// If the value passed can't be used directly, try getting the
									// required attribute value from the parameter passed.
									try {
										Class<?> classMethodInvoker = paramValues[paramIndex].getClass();
										// Everything after the first dot is one method name,
										// called with no arguments. For example, "#user.getId"
										// calls getId() on the argument's runtime class.
										String methodName = ((String)elementValue).substring(
												((String)elementValue).indexOf(".")+1,
												((String)elementValue).length());
										Method method = classMethodInvoker.getMethod(methodName);
										returnValues[valueIndex] = method.invoke(paramValues[paramIndex]);
										break;
									} catch (Exception e) {
										// Don't do anything as we need to keep looping
										// through remaining parameter names
									}
								}
							}
						}
						paramIndex++;
					}
					// A slot left null here raises InvalidParameterException. This happens when no
					// name matches, when the accessor fails, or when the argument or accessor
					// result is null.
					if (!ignoreNullValue) {
						// Throw an exception if the returnValue was not set
						if (returnValues[valueIndex] == null)
							throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE,
																	elementValue);
					}
				} else
					returnValues[valueIndex] = elementValue;
				valueIndex++;
			}
		}
		return returnValues;
	}
}
