/*
 * Builds a QuerySpec from query parameters. It sets the page and page size, turns each
 * ';'-separated filter term into a constraint, and adds at most one ascending and one descending
 * ordering. Each property name passes through the caller's converter before it is stored.
 */
package com.vmware.vcloud.api.rest.toolkit.query;

import com.vmware.vcloud.api.presentation.entity.query.QueryConstraint;
import com.vmware.vcloud.api.presentation.entity.query.QueryOrdering;
import com.vmware.vcloud.api.presentation.entity.query.QuerySpec;

import java.util.function.Function;

/**
 * Builds query specs from the parameters of an API query: a page, a filter of
 * {@code property<op>value} terms joined by ';' (all must hold), and the properties to sort by.
 * Property names are turned into model names by the given converter.
 */
public final class QueryUtils {

    /**
     * Tried in this order, and the first operator found in a term wins. For "a!=b", "==" is
     * absent, so "!=" matches at index 1.
     */
    private static final String[] OPERATORS = {"==", "!=", "=ge=", "=le=", "=gt=", "=lt="};

    private QueryUtils() {
    }

    public static QuerySpec createQuerySpec(Integer page, int pageSize, String filter, String sortAsc,
            String sortDesc, Function<String, String> converter) {
        QuerySpec querySpec = new QuerySpec();
        // A missing page means the first page.
        querySpec.setPage(page == null ? 1 : page);
        querySpec.setPageSize(pageSize);
        if (filter != null && !filter.isEmpty()) {
            // Trailing empty terms are dropped by split, so "a==1;" gives one constraint. An empty
            // middle term, as in "a==1;;b==2", reaches createConstraint and is rejected.
            for (String term : filter.split(";")) {
                querySpec.getConstraints().add(createConstraint(term, converter));
            }
        }
        // The ascending ordering is added before the descending one, so it sorts first.
        if (sortAsc != null) {
            querySpec.getOrderings().add(createOrdering(sortAsc, false, converter));
        }
        if (sortDesc != null) {
            querySpec.getOrderings().add(createOrdering(sortDesc, true, converter));
        }
        return querySpec;
    }

    private static QueryConstraint createConstraint(String term, Function<String, String> converter) {
        for (String operator : OPERATORS) {
            int index = term.indexOf(operator);
            // Index 0 means no property name precedes the operator, so "==x" is not taken as a
            // term.
            if (index > 0) {
                QueryConstraint constraint = new QueryConstraint();
                // For "name == foo", the property is "name" after trimming and conversion. The
                // value is "foo", also trimmed, and it is not converted.
                constraint.setProperty(converter.apply(term.substring(0, index).trim()));
                constraint.setOperator(operator);
                constraint.setValue(term.substring(index + operator.length()).trim());
                return constraint;
            }
        }
        // Thrown for a term with no operator after its first character, including an empty term.
        throw new IllegalArgumentException("Not a filter term: " + term);
    }

    private static QueryOrdering createOrdering(String property, boolean descending,
            Function<String, String> converter) {
        QueryOrdering ordering = new QueryOrdering();
        // Sort property names are converted without being trimmed, unlike filter properties.
        ordering.setProperty(converter.apply(property));
        ordering.setDescending(descending);
        return ordering;
    }
}
