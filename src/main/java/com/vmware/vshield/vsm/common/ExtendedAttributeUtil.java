/*
 * Static helpers for extended-attribute queries: one turns key:value filter strings into a map,
 * and one turns the operator words eq and ne into QueryOperator text.
 */
package com.vmware.vshield.vsm.common;

import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidFormatException;

import java.util.HashMap;
import java.util.Map;

public class ExtendedAttributeUtil {

    /**
     * Method to transform the filter strings into pairs
     */
    public static Map<String, String> createExtendedAttributeFilterMap(String[] params) {
        Map<String, String> filterMap = new HashMap<String, String>();
        for (String param : params) {
            // split drops trailing empty parts, so k: gives one field and a:b:c gives three, and
            // both are rejected; :v gives two fields and passes with an empty key.
            String[] fields = param.split(":");
            if (fields.length != 2) {
                throw new InvalidFormatException(param, "key:value");
            }
            // A repeated key keeps the last value.
            filterMap.put(fields[0], fields[1]);
        }
        return filterMap;
    }
    
    /**
     * Method to convert the supported operators on the extended attributes to the db operators
     */
    public static String getExtendedAttributeQueryOperator(String param) {
        // A null param throws NullPointerException from the string switch; any word other than eq
        // or ne is rejected with the allowed list eq/ne in the error parameters.
        switch (param) {

        case "eq":
            return QueryOperator.EQUAL.toString();
        case "ne":
            return QueryOperator.NOT_EQUAL.toString();
        default:
            throw new InvalidArgumentException(ErrorCode.UNSUPPORTED_QUERY_OPERATOR, new  Object[] { param, "eq/ne" });
        }

    }
}
