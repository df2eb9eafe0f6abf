package com.vmware.vshield.vsm.modelsupport;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;

/**
 * Builds JPA Criteria predicates from key/operator/value filters, and post-filters query results
 * for the SIMILAR_TO operator, which has no Criteria form here.
 */
public class DaoUtils {
    private static final Logger logger = Logger.getLogger();

    /**
     * Same as the four-argument form with conjunctionOperation set to true.
     */
    public static <E extends DomainObject> List<Predicate> appendPropertiesFilter(CriteriaBuilder cb,
            Path<E> root, List<KeyValueFilter> properties) {
        return appendPropertiesFilter(cb, root, properties, true);
    }

    /**
     * Returns one predicate per filter without combining them; callers can join them with
     * getEffectivePredicate. A null or empty filter list gives an empty list.
     */
    public static <E extends DomainObject> List<Predicate> appendPropertiesFilter(CriteriaBuilder cb,
            Path<E> root, List<KeyValueFilter> properties, boolean conjunctionOperation) {
        List<Predicate> predicateList = new ArrayList<Predicate>();
        //check if list is null or empty.. return empty list
        if (properties == null || properties.isEmpty()) {
            return predicateList;
        }

        Predicate p = null;
        Path<E> property = null;
        for (KeyValueFilter filter : properties) {
            logger.debug("Generating predicate for filter : Key " + filter.getKey() + ", Operator "
                    + filter.getOperator() + ", Value " + filter.getValue());
            property = root;
            //dot separated keys implies join!! 
            for (String field : filter.getKey().split("\\.")) {
                // Each dot-separated segment navigates one level, so "a.b.c" becomes
                // root.get("a").get("b").get("c").
                property = property.get(field);
            }

            //filter's key could either be a key name or a sequence of keys separated by '.' for 
            //specifying joins etc.

            p = null;
            //operator contains which operator needs to be applied to this filter
            QueryOperator op = filter.getOperator();

            //value is an object again based on the RHS of the expression
            //key operator value
            // name EQUALS Foo
            Object value = filter.getValue();

            p = DaoUtils.getPredicate(property, value, op, cb, conjunctionOperation,
                    filter.isCaseSensitive());

            // Operators with no Criteria form here, such as SIMILAR_TO, yield null and are
            // skipped. They are left to processResults.
            if (p != null) {
                predicateList.add(p);
            }
        }

        return predicateList;
    }

    /**
     * Returns a {@link Predicate} for the evaluative expression <code>property OPERATOR value</code>
     * 
     * @param property
     *            Property, which is the left hand side of evaluative expression
     * @param value
     *            Value, which is the right hand side of evaluative expression
     * @param op
     *            Operator that specifies the relation between left hand side value and right hand
     *            side value
     * @param cb
     *            instance of {@link CriteriaBuilder}
     * @return {@link Predicate} representing evaluation of the expression
     */
    public static Predicate getPredicate(Path<?> property, Object value, QueryOperator op,
            CriteriaBuilder cb) {
        return getPredicate(property, value, op, cb, true);
    }

    /**
     * Returns a {@link Predicate} for the evaluative expression <code>property OPERATOR value</code>
     * 
     * @param property
     *            Property, which is the left hand side of evaluative expression
     * @param value
     *            Value, which is the right hand side of evaluative expression
     * @param op
     *            Operator that specifies the relation between left hand side value and right hand
     *            side value
     * @param cb
     *            instance of {@link CriteriaBuilder}
     * @param conjunctionOperation
     *            Boolean value that indicates if predicate must be surrounded by "AND" or "OR"
     * @return {@link Predicate} representing evaluation of the expression
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Predicate getPredicate(Path<?> property, Object value, QueryOperator op,
            CriteriaBuilder cb, boolean conjunctionOperation) {
        return getPredicate(property, value, op, cb, true, false);
    }

    /**
     * Builds the predicate for one filter. Unrecognised operators return null rather than
     * throwing.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Predicate getPredicate(Path property, Object value, QueryOperator op,
            CriteriaBuilder cb, boolean conjunctionOperation, boolean isCaseSensitive) {
        Predicate p = null;

        Expression<String> propertyToCompare;
        Object valueToCompare;
        // Case-insensitive matching lowers both sides, but only for String values. Other types are
        // always compared as they are.
        if (!isCaseSensitive && value instanceof String) {
            propertyToCompare = cb.lower(property);
            valueToCompare = value.toString().toLowerCase();
        } else {
            propertyToCompare = property;
            valueToCompare = value;
        }

        // LIKE wildcards in the value are escaped so they match literally. For example, "a_b%"
        // becomes "a\_b\%". The plain value is still used for the equality and range operators.
        Object valueToCompareWithoutWildcards = valueToCompare;
        if (value instanceof String) {
            valueToCompareWithoutWildcards = valueToCompareWithoutWildcards.toString().replaceAll(
                    "_", "\\\\_"); // only needed for LIKE queries
            valueToCompareWithoutWildcards = valueToCompareWithoutWildcards.toString().replaceAll(
                    "%", "\\\\%"); // only needed for LIKE queries
        }

        switch (op) {
        case EQUAL:
            p = cb.equal(propertyToCompare, valueToCompare);
            break;
        case NOT_EQUAL:
            p = cb.notEqual(propertyToCompare, valueToCompare);
            break;
        case IS_NULL:
            p = cb.isNull(propertyToCompare);
            break;
        case IS_NOT_NULL:
            p = cb.isNotNull(propertyToCompare);
            break;
        case LESS_THAN:
            // The range operators require the value to be Comparable. Any other type fails with
            // ClassCastException here.
            p = cb.lessThan((Expression) propertyToCompare, (Comparable) valueToCompare);
            break;
        case GREATER_THAN:
            p = cb.greaterThan((Expression) propertyToCompare, (Comparable) valueToCompare);
            break;
        case LESS_THAN_EQUAL:
            p = cb.lessThanOrEqualTo((Expression) propertyToCompare, (Comparable) valueToCompare);
            break;
        case GREATER_THAN_EQUAL:
            p = cb.greaterThanOrEqualTo((Expression) propertyToCompare, (Comparable) valueToCompare);
            break;
        case CONTAINS:
            p = cb.like(propertyToCompare,
                    new StringBuilder("%").append(valueToCompareWithoutWildcards).append("%")
                            .toString());
            break;
        case STARTS_WITH:
            p = cb.like(propertyToCompare, valueToCompareWithoutWildcards + "%");
            break;
        case ENDS_WITH:
            p = cb.like(propertyToCompare,
                    new StringBuilder("%").append(valueToCompareWithoutWildcards).toString());
            break;
        default:
            break;
        }

        // Wrapping a single predicate in and() or or() does not change its meaning. The flag only
        // affects how the predicate is wrapped, not how it combines with others.
        if (p != null) {
            if (conjunctionOperation) {
                p = cb.and(p);
            } else {
                p = cb.or(p);
            }
        }
        return p;
    }

    /**
     * Returns a {@link Predicate} for a given set of @{link Predicate}s
     * 
     * @param cb
     *            instance of {@link CriteriaBuilder}
     * @param conjunctionOpeartion
     *            specifies if predicate to be generated to "AND" the predicates or to "OR" them
     * @param predicates
     *            Set of predicates involved in conjunction operation
     * @return {@link Predicate} including conjunction of predicates
     */
    public static Predicate getEffectivePredicate(CriteriaBuilder cb,
            boolean conjunctionOpeartion, Predicate... predicates) {
        // With no predicates this returns null instead of the always-true empty and() or the
        // always-false empty or(), so callers must handle null.
        if (predicates == null || predicates.length == 0) {
            return null;
        }
        if (conjunctionOpeartion) {
            return cb.and(predicates);
        } else {
            return cb.or(predicates);
        }
    }

    /**
     * Further processes the result retrieved from database based on the passed in filters
     * Currently supports filtering on name for SIMILAR_TO operator
     */
    public static <E extends DomainObject> List<E> processResults(List<E> resultList,
            DomainObjectFilter<E> filter) {
        List<E> returnList = new ArrayList<E>();
        if (filter == null) { //nothing to process. Just return
            return resultList;
        }

        List<KeyValueFilter> propertyFilter = filter.getPropertyFilter();
        //if propertyFilter is null or empty, then there is nothing to process. Just return
        if (propertyFilter == null || propertyFilter.size() == 0) {
            return resultList;
        }

        boolean foundPatternMatchingRequest = false;
        for (KeyValueFilter keyValueFilter : propertyFilter) {
            if (keyValueFilter.getOperator().equals(QueryOperator.SIMILAR_TO)) {
                String key = keyValueFilter.getKey();
                if (key.equals("name")) {
                    logger.debug("Filtering {} objects using filter {}", resultList.size(),
                            keyValueFilter);
                    foundPatternMatchingRequest = true;
                    String patternString = keyValueFilter.getValue().toString();
                    Pattern pattern = null;
                    try {
                        // A malformed pattern is reported as InvalidArgumentException with
                        // INVALID_PATTERN_AS_REGEX, so the caller sees a client error instead of
                        // PatternSyntaxException.
                        pattern = Pattern.compile(patternString);
                    } catch (PatternSyntaxException e) {
                        logger.error("Invalid pattern \"{}\" provided as regular expression.",
                                patternString);
                        throw new InvalidArgumentException(ErrorCode.INVALID_PATTERN_AS_REGEX,
                                patternString);
                    }
                    Matcher matcher = null;
                    for (E item : resultList) {
                        matcher = pattern.matcher(item.getName());
                        // find() matches anywhere in the name. For example, "web" keeps both
                        // "web-01" and "myweb". Use ^ and $ to match the whole name.
                        if (matcher.find()) {
                            returnList.add(item);
                        } else {
                            logger.debug("skipping " + item.getName()
                                    + " since it did not match the pattern " + patternString);
                        }
                    }
                    logger.debug("Filtered {} objects using filter {}", returnList.size(),
                            keyValueFilter);
                } else {
                    logger.warn("Pattern matching for attributes other than name is not supported.");
                    throw new InvalidParameterException(
                            "Pattern matching is not supported for {}", key);
                }
            }
        }
        if (!foundPatternMatchingRequest) {
            returnList = resultList;
        }
        return returnList;
    }

    /**
     * Returns comma separated constructor argument string
     * 
     * @param prefix
     *            prefix prepended to each constructor argument
     * @param fields
     *            name of constructor arguments
     * @return comma separated constructor argument string
     */
    public static String createConstructorArgsString(String prefix, Collection<String> fields) {
        if (fields == null) {
            return "()";
        }
        int count = fields.size();
        StringBuilder argsString = new StringBuilder();
        argsString.append('(');
        for (String field : fields) {
            argsString.append(prefix).append(field);
            // The count goes down once per field, so no comma follows the last field.
            if (--count != 0) {
                argsString.append(',');
            }
        }
        argsString.append(')');
        return argsString.toString();
    }
}
