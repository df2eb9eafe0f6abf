/*
 * Accepts a value only if it is listed in the attribute's comma-separated supported values.
 */
package com.vmware.vshield.vsm.si.validator;

import com.vmware.vshield.vsm.si.model.TypedAttribute;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class StringEnumValidator extends AbstractValidator implements TypedValidator {

	@Override
	public boolean isValid(TypedAttribute tattr) {
		// No trimming after split, so "a, b" yields " b" and value "b" fails; matching is exact
		// and case-sensitive.
		Set<String> supVals = new HashSet<String>(Arrays.asList(tattr.getSupportedValues().split(",")));
		return supVals.contains(tattr.getValue());
	}

}
