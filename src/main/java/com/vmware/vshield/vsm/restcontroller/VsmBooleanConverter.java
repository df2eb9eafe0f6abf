/*
 * Parses XStream boolean text leniently: it trims the value, accepts true or false in any letter
 * case, treats empty text as false, and rejects everything else.
 */
package com.vmware.vshield.vsm.restcontroller;

import com.thoughtworks.xstream.converters.ConversionException;
import com.thoughtworks.xstream.converters.basic.BooleanConverter;

import org.springframework.util.StringUtils;

public class VsmBooleanConverter extends BooleanConverter {

	@Override
    public Object fromString(String s) {
	    // A null input throws NullPointerException here instead of ConversionException, and
	    // whitespace-only text becomes empty, so it yields false.
	    s = s.trim();
	    if ("true".equalsIgnoreCase(s)) {
	        return Boolean.TRUE;
	    } else if ("false".equalsIgnoreCase(s) || StringUtils.isEmpty(s)) {
	        return Boolean.FALSE;
	    } else {
	        throw new ConversionException("Invalid boolean value: " + s);
	    }
	}

}
