/*
 * Checks a generic key/value attribute: the key must be non-null, and a value under key "failOpen"
 * must read true or false. Other keys and null values pass unchecked.
 */
package com.vmware.vshield.vsm.si.validator;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.si.model.Attribute;

public class AttributeValidator {
	private static Logger logger = Logger.getLogger();
	
	/**
	 * attr itself must be non-null, since its key is read before any check.
	 */
	public static void validate(Attribute attr) {
		validateKey(attr.getKey());
		
		if (attr.getKey() != null && attr.getValue() != null) {
			String key = attr.getKey().trim();
			// Trimming and lowercasing let " TRUE " pass as "true"; the key is trimmed too, so "
			// failOpen " still matches.
			String value = attr.getValue().trim().toLowerCase();
			
		    if ("failOpen".equals(key)) {
		        validateFailOpen(value);
			}
		}

	}

	private static void validateFailOpen(String value) {
		// An empty trimmed value only logs and returns.
		if (value.length() == 0) {
			logger.info("Input value for failOpen is empty. " + "It will be set to true by default.");
		} else if ( !value.equals("true") && !value.equals("false")) {
			throw new InvalidArgumentException(value, "failOpen", "true or false");
		}
		
	}

	private static void validateKey(String key) {
		if (key == null) {
			logger.error("Attribute key should not be null.");
			throw new InvalidArgumentException("null" , "attribute key", "not null");
		}		
	}
	
}
