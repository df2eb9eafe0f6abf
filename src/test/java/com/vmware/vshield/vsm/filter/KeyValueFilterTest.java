/*
 * Checks that each of the four comparison factories of KeyValueFilter, given a key and the number
 * 5, builds a filter whose getOperator returns the matching QueryOperator: less than, at most,
 * greater than or at least.
 */
package com.vmware.vshield.vsm.filter;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.dto.QueryOperator;

import org.junit.Test;

/**
 * The comparison factories build a filter with their own operator and accept a number.
 */
public class KeyValueFilterTest {

    @Test
    public void comparisonFiltersUseTheirOperator() {
        assertEquals(QueryOperator.LESS_THAN, KeyValueFilter.lessThanFilter("revision", 5).getOperator());
        assertEquals(QueryOperator.LESS_THAN_EQUAL, KeyValueFilter.lessThanOrEqualToFilter("revision", 5).getOperator());
        assertEquals(QueryOperator.GREATER_THAN, KeyValueFilter.greaterThanFilter("revision", 5).getOperator());
        assertEquals(QueryOperator.GREATER_THAN_EQUAL, KeyValueFilter.greaterThanOrEqualToFilter("revision", 5).getOperator());
    }
}
