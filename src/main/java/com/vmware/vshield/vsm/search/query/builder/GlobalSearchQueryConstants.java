/*
 * JPQL fragments that the query builder concatenates. Most carry their own leading and trailing
 * spaces so joined pieces stay separate tokens. The {0} and {1} markers are filled in by
 * MessageFormat.
 */
package com.vmware.vshield.vsm.search.query.builder;

/**
 * The Class GlobalSearchQueryConstants.
 */
public class GlobalSearchQueryConstants {
    /**
     * The filter text is appended to this prefix, giving 'select count(s) from SearchObject s
     * where ...'.
     */
    public static final String SEARCH_COUNT_QUERY = "select count(s) ";
    public static final String SEARCH_FILTER_QUERY = "from SearchObject s";
    /**
     * Compares upper-cased object types against the list bound to the objectTypeFilter parameter.
     */
    public static final String OBJECT_TYPE_FILTER_QUERY_STRING = "(UPPER(objecttype) in (:objectTypeFilter))";
    public static final String FIELD_NAME_QUERY_APPENDER_STRING = " UPPER({0}) like {1} ";
    public static final String DEFAULT_SORT_FILTER = " ORDER BY UPPER(name) asc";
    public static final String SORT_FIELD_NAME_APPENDER_STRING = " UPPER({0})";
    public static final String WILDCARD_OPERATOR = "%";
    public static final String LIKE_OPERATOR = " like ";
    public static final String UPPER_CASE_SQL_FUNCTION = " UPPER";
    public static final String RIGHT_PARANTHESIS = ")";
    public static final String LEFT_PARANTHESIS = "(";
    /**
     * Used as the ORDER BY separator and as the joiner in the builder's list upper-casing, which
     * trims it to a bare comma for splitting.
     */
    public static final String COMMA = " , ";
    public static final String DESCENDING_ORDER = " desc";
    public static final String ASCENDING_ORDER = " asc";
    public static final String ORDER_BY = " order by ";
    public static final String FILTERPARAM = "filterText";
    public static final String SCOPEOPERATOR = ":";
    public static final String AND_OPERATOR = " AND ";
    public static final String OR_OPERATOR = " OR ";
    public static final String IN_OPERATOR = " in ";
    public static final String WHERE_OPERATOR = " where ";
    public static final String NAME_FIELD_NAME = "name";
    /**
     * Stored with surrounding spaces; sort fields are checked against the default field list by
     * exact string, so a sort on this field must use this padded text.
     */
    public static final String OBJECTID_FIELD_NAME = " objectid ";
    public static final String OBJECTTYPE_FIELD_NAME = "objecttype";
    public static final String SCOPE_FIELD_NAME = "scope";
    public static final String OBJECTTYPE_FILTER_PARAM_HOLDER = "objectTypeFilter";
}
