/*
 * Builds the JPQL text and named parameters for a global search over SearchObject. Each call to
 * queryBuilder creates a fresh builder with its own query buffers and parameter map. The step
 * interfaces force the order: object types, then text filters, then sorting, then build, though
 * the two filter steps may be skipped. The where clause is copied into the count query during the
 * sort step, before any ORDER BY, so the count covers the same rows without ordering. The only
 * state shared across builders is the default field list, filled once after construction.
 */
package com.vmware.vshield.vsm.search.query.builder;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.SortDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.search.filter.SearchFilter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

/**
 * The Class GlobalSearchQueryBuilder.
 */
@Component
public class GlobalSearchQueryBuilder {

    /**
     * Serves as the set of fields searched when a filter names none, and as the only names a sort
     * may use.
     */
    private List<String> defaultFieldsList = new ArrayList<String>();

    /**
     * Runs once after Spring creates the component; the order set here is the order of the OR
     * terms for a filter with no field names.
     */
    @PostConstruct
    private void init() {
        defaultFieldsList.add(GlobalSearchQueryConstants.NAME_FIELD_NAME);
        defaultFieldsList.add(GlobalSearchQueryConstants.OBJECTTYPE_FIELD_NAME);
        defaultFieldsList.add(GlobalSearchQueryConstants.OBJECTID_FIELD_NAME);
        defaultFieldsList.add(GlobalSearchQueryConstants.SCOPE_FIELD_NAME);
    }

    public QueryBuilderFirstStep queryBuilder() {
        return new GlobalSearchQueryBuilderImpl();
    }

    /**
     * Package-private, so code outside this package cannot create instances directly.
     */
    GlobalSearchQueryBuilder() {

    }

    /**
     * Holds one query under construction; it implements every step interface, so each step returns
     * itself narrowed to the calls allowed next.
     */
    private class GlobalSearchQueryBuilderImpl
            implements
                QueryBuilderFirstStep,
                QueryBuilderSecondStep,
                QueryBuilderThirdStep,
                StringQueryBuilder {
        private StringBuilder filterQuery;
        private StringBuilder countQuery;
        /**
         * Tells the text-filter step whether to join with AND or to open the where clause itself.
         */
        private Boolean whereFlag = false;
        /**
         * Set when caller sort fields were written; build adds the default name sort only when
         * this is false.
         */
        private Boolean orderByFlag = false;
        /**
         * Filled by the steps and handed to the tuple as is; the DAO binds it to both the filter
         * query and the count query.
         */
        private Map<String, Object> queryParamStringMap = new HashMap<String, Object>();

        /**
         * The filter query starts as from SearchObject s, and the count query starts as select
         * count(s); the count query later gets the whole filter text appended.
         */
        GlobalSearchQueryBuilderImpl() {
            filterQuery = new StringBuilder();
            countQuery = new StringBuilder();
            filterQuery.append(GlobalSearchQueryConstants.SEARCH_FILTER_QUERY);
            countQuery.append(GlobalSearchQueryConstants.SEARCH_COUNT_QUERY);
        }

        /**
         * Adds the object type filter to the query.
         *
         * @param objectTypesFilterList List<String>
         * @return QueryBuilderSecondStep.
         */
        @Override
        public QueryBuilderSecondStep objectTypesFilter(List<String> objectTypesFilterList) {
            // A null or empty list leaves the query unfiltered by type. Otherwise types are
            // upper-cased on both sides, so [vm, host] binds [VM, HOST] to :objectTypeFilter and
            // the match ignores case.
            if (objectTypesFilterList != null && !objectTypesFilterList.isEmpty()) {
                filterQuery.append(GlobalSearchQueryConstants.WHERE_OPERATOR);
                whereFlag = true;
                filterQuery.append(GlobalSearchQueryConstants.OBJECT_TYPE_FILTER_QUERY_STRING);
                objectTypesFilterList = toUpperList(objectTypesFilterList);
                queryParamStringMap.put(GlobalSearchQueryConstants.OBJECTTYPE_FILTER_PARAM_HOLDER, objectTypesFilterList);
            }
            return this;
        }

        @Override
        public QueryBuilderThirdStep searchFilters(List<SearchFilter> searchFiltersList) {
            if (searchFiltersList != null && !searchFiltersList.isEmpty()) {
                // Text filters join an existing object-type condition with AND, or open the where
                // clause themselves.
                if (whereFlag) {
                    filterQuery.append(GlobalSearchQueryConstants.AND_OPERATOR);
                } else {
                    filterQuery.append(GlobalSearchQueryConstants.WHERE_OPERATOR);
                    whereFlag = true;
                }
                addSearchFiltersToQuery(searchFiltersList, filterQuery);
            }
            return this;
        }

        @Override
        public StringQueryBuilder sortFilters(List<SortDto> sortDtoList) {
            // The copy is taken here so the count query gets the where clause but none of the
            // ORDER BY text appended below; build relies on this step having run.
            countQuery.append(filterQuery);
            if (sortDtoList != null && !sortDtoList.isEmpty()) {
                filterQuery.append(GlobalSearchQueryConstants.ORDER_BY);
                orderByFlag = true;
                addSortingAttributesToQueryString(sortDtoList, filterQuery);
            }
            return this;
        }

        @Override
        public GlobalSearchQueryTuple build() {
            // Without caller sorting, the page is ordered by upper-cased name ascending, so the
            // filter query always has an ORDER BY.
            if (!orderByFlag) {
                filterQuery.append(GlobalSearchQueryConstants.DEFAULT_SORT_FILTER);
            }
            GlobalSearchQueryTuple globalSearchQueryTuple = new GlobalSearchQueryTuple();
            globalSearchQueryTuple.setFilterQuery(filterQuery.toString());
            globalSearchQueryTuple.setCountQuery(countQuery.toString());
            globalSearchQueryTuple.setQueryParameters(queryParamStringMap);
            return globalSearchQueryTuple;
        }

        private List<String> toUpperList(List<String> list) {
            // Joins with ' , ', upper-cases once, then splits on commas with any surrounding
            // spaces. For example, [vm, host] becomes 'vm , host', then 'VM , HOST', then [VM,
            // HOST]. A value that itself contains a comma comes out as separate entries.
            String CommaSeparated = String.join(GlobalSearchQueryConstants.COMMA, list);
            return Arrays.asList(CommaSeparated.toUpperCase().split("\\s*" + GlobalSearchQueryConstants.COMMA.trim() + "\\s*"));
        }

        /**
         * Writes one like term, such as ' UPPER(name) like :filterText1 ', followed by the given
         * operator to chain the next term.
         */
        private void queryAppender(StringBuilder queryStringBuilder, String fieldName, String filterTextParam, String operator) {
            queryStringBuilder.append(
                    MessageFormat.format(GlobalSearchQueryConstants.FIELD_NAME_QUERY_APPENDER_STRING, fieldName, filterTextParam));
            if (operator != null) {
                queryStringBuilder.append(operator);
            }
        }

        private void addSearchFiltersToQuery(List<SearchFilter> searchFilters, StringBuilder queryStringBuilder) {
            // The counter serves both as the parameter number and as the test for the last filter,
            // which gets no trailing AND.
            int parameterIndex = 1;
            for (SearchFilter filter : searchFilters) {
                int fieldsCounter = 1;
                queryStringBuilder.append(GlobalSearchQueryConstants.LEFT_PARANTHESIS);
                // A missing filter text is rejected with InvalidArgumentException before any
                // parameter is stored for that filter.
                if (filter.getFilterText() == null) {
                    throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT, new Object[]{null, "FilterText", "String"});
                }
                String upperCaseFilterText = filter.getFilterText().toUpperCase();
                // Upper-casing matches the UPPER() on each field, and each run of whitespace
                // becomes a wildcard. For example, 'web  server' at index 1 binds filterText1 to
                // '%WEB%SERVER%', which matches the words in order with anything between them.
                upperCaseFilterText = upperCaseFilterText.replaceAll("\\s+", "%");
                // The placeholder written into the text is ':filterText1'; the map key built next
                // is the same name without the colon, as setParameter expects.
                String filterTextParam = new StringBuilder(GlobalSearchQueryConstants.SCOPEOPERATOR)
                        .append(GlobalSearchQueryConstants.FILTERPARAM).append(parameterIndex).toString();
                String hqlParamName = new StringBuilder(GlobalSearchQueryConstants.FILTERPARAM).append(parameterIndex).toString();
                queryParamStringMap.put(hqlParamName,
                        new StringBuilder(GlobalSearchQueryConstants.WILDCARD_OPERATOR).append(upperCaseFilterText)
                                .append(GlobalSearchQueryConstants.WILDCARD_OPERATOR).toString());
                List<String> fields = filter.getFieldNames();
                // A filter's named fields are ORed together, and all of them share this filter's
                // single parameter.
                if (fields != null && !fields.isEmpty()) {
                    for (String field : fields) {
                        // field names are written into the query text, so only plain identifiers are allowed
                        if (field != null && !field.matches("\\s*[A-Za-z_][A-Za-z0-9_.]*\\s*")) {
                            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT,
                                    new Object[]{null, "FieldName", "Valid field Name"});
                        }
                        queryAppender(queryStringBuilder, field, filterTextParam, null);
                        // An OR goes after every field except the last.
                        if (fieldsCounter != fields.size()) {
                            fieldsCounter++;
                            queryStringBuilder.append(GlobalSearchQueryConstants.OR_OPERATOR);
                        }
                    }
                } else {
                    // With no field names, the text is tried against each default field in turn,
                    // giving '( UPPER(name) like :filterText1  OR  UPPER(objecttype) like
                    // :filterText1  OR ... )'.
                    int queryFieldCount = 1;
                    for (String field : defaultFieldsList) {
                        if (queryFieldCount != defaultFieldsList.size()) {
                            queryAppender(queryStringBuilder, field, filterTextParam, GlobalSearchQueryConstants.OR_OPERATOR);
                            queryFieldCount++;
                        } else {
                            queryAppender(queryStringBuilder, field, filterTextParam, null);
                        }
                    }
                }
                queryStringBuilder.append(GlobalSearchQueryConstants.RIGHT_PARANTHESIS);
                // Filters are joined with AND, so every filter's text must match: ( ... ) AND (
                // ... ).
                if (parameterIndex != searchFilters.size()) {
                    parameterIndex++;
                    queryStringBuilder.append(GlobalSearchQueryConstants.AND_OPERATOR);
                }
            }
        }

        private void addSortingAttributesToQueryString(List<SortDto> sortDtoList, StringBuilder filterQueryStringBuilder) {
            int sortCount = 1;
            for (SortDto sDto : sortDtoList) {
                // A sort field must exactly equal an entry of the default field list. It is
                // written as UPPER(field), so sorting ignores case.
                if (sDto.getFieldName() == null || !(defaultFieldsList.contains(sDto.getFieldName()))) {
                    throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT,
                            new Object[]{null, "MultiSortFieldName", "Valid field Name"});
                } else {
                    filterQueryStringBuilder
                            .append(MessageFormat.format(GlobalSearchQueryConstants.SORT_FIELD_NAME_APPENDER_STRING, sDto.getFieldName()));
                    // Each field gets its own direction: name ascending then scope descending
                    // yields ' order by  UPPER(name) asc ,  UPPER(scope) desc'.
                    if (sDto.getSortOrderAscending()) {
                        filterQueryStringBuilder.append(GlobalSearchQueryConstants.ASCENDING_ORDER);
                    } else {
                        filterQueryStringBuilder.append(GlobalSearchQueryConstants.DESCENDING_ORDER);
                    }
                    if (sortCount != sortDtoList.size()) {
                        filterQueryStringBuilder.append(GlobalSearchQueryConstants.COMMA);
                        sortCount++;
                    }
                }
            }
        }
    }

    /**
     * Entry step that offers all three operations, so type filtering and text filtering can each
     * be skipped.
     */
    public interface QueryBuilderFirstStep {
        QueryBuilderSecondStep objectTypesFilter(List<String> objectTypesFilterList);

        QueryBuilderThirdStep searchFilters(List<SearchFilter> searchFiltersList);

        StringQueryBuilder sortFilters(List<SortDto> sortDtoList);
    }

    public interface QueryBuilderSecondStep {
        QueryBuilderThirdStep searchFilters(List<SearchFilter> searchFiltersList);

        StringQueryBuilder sortFilters(List<SortDto> sortDtoList);
    }

    public interface QueryBuilderThirdStep {
        StringQueryBuilder sortFilters(List<SortDto> sortDtoList);
    }

    /**
     * Only sortFilters leads here, so every built query has passed through the step that copies
     * the where clause into the count query.
     */
    public interface StringQueryBuilder {
        GlobalSearchQueryTuple build();
    }
}
