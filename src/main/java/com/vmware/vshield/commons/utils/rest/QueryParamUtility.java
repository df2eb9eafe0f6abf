/*
 * Reads each property the BeanInfo lists from object x through its getter and maps the property
 * name to string values, the form Utils.getUrlEncodedString accepts. Null values are left out; a
 * String[] is used as is, a String becomes a one-element array, and any other value becomes its
 * toString.
 */
package com.vmware.vshield.commons.utils.rest;

import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class QueryParamUtility {

    public static Map<String, String[]> getQueryParam(BeanInfo beanInfo, Object x) {
        HashMap<String, String[]> map = new HashMap<String, String[]>();
        PropertyDescriptor[] beanDescriptor = beanInfo.getPropertyDescriptors();
        for (PropertyDescriptor property : beanDescriptor) {
            try {
                Object value = property.getReadMethod().invoke(x);
                if (value != null) {
                    if (value instanceof String[]) {
                        map.put(property.getName(), (String[]) value);
                    }
                    else if (value instanceof String) {
                        map.put(property.getName(), new String[] { (String) value });
                    }
                    else {
                        map.put(property.getName(), new String[] { value.toString() });
                    }
                }
            } catch (IllegalAccessException e) {
                // A getter that cannot be accessed, or that throws, leaves its property out; the
                // stack trace goes to standard error and the loop goes on.
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return map;
    }

}
