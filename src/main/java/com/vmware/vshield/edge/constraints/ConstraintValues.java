package com.vmware.vshield.edge.constraints;

import com.vmware.vshield.edge.dto.IpAddressesDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.validation.ConstraintDeclarationException;

/**
 * The values an edge constraint checks: a String field is one value, a collection field holds one
 * value per entry and an IpAddressesDto holds its address list. Null stands for an absent value.
 */
final class ConstraintValues {

    private ConstraintValues() {
    }

    /**
     * Returns null when the field (or the address list of the DTO) is null or empty, so that
     * acceptNull decides for both.
     */
    static List<String> of(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof String) {
            return Collections.singletonList((String) value);
        }
        Collection<?> values;
        if (value instanceof IpAddressesDto) {
            values = ((IpAddressesDto) value).getIpAddress();
        } else if (value instanceof Collection) {
            values = (Collection<?>) value;
        } else {
            throw new ConstraintDeclarationException("Edge constraint on unsupported type "
                    + value.getClass().getName());
        }
        if (values == null || values.isEmpty()) {
            return null;
        }
        List<String> result = new ArrayList<String>(values.size());
        for (Object entry : values) {
            result.add(entry == null ? null : entry.toString());
        }
        return result;
    }

    /**
     * Loads the enum named by a constraint's enumClass.
     */
    static Class<?> enumClass(String className) {
        try {
            Class<?> type = Class.forName(className, true, ConstraintValues.class.getClassLoader());
            if (!type.isEnum()) {
                throw new ConstraintDeclarationException(className + " is not an enum");
            }
            return type;
        } catch (ClassNotFoundException e) {
            throw new ConstraintDeclarationException("Unknown enum class " + className, e);
        }
    }
}
