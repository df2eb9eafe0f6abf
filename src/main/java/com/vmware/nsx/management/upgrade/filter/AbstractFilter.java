/*
 * Filters a list of items against the key/value criteria in a FilterDto, keeping an item only when
 * it matches every criterion whose value is non-blank. The array overload wraps its input and
 * passes it to the list overload. That overload gathers property filters then attribute filters,
 * trims and upper-cases each key, and asks the subclass's per-item filter method whether the item
 * matches. Subclasses reach the shared matcher through getPatternMatcher.
 */
package com.vmware.nsx.management.upgrade.filter;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.filter.matcher.DefaultPatternMatcher;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dto.KeyValueFilterDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractFilter<T> implements Filter<T> {

    /**
     * Used in place of a null or blank key; a user key such as " all " also reaches it after
     * trimming and upper-casing.
     */
    protected final String SEARCH_ALL_COLUMNS = "ALL";

    private final PatternMatcher patternMatcher = new DefaultPatternMatcher();

    private final Logger logger = Logger.getLogger(AbstractFilter.class.getSimpleName());

    @Override
    public List<T> filter(final FilterDto filterDto, final T[] data) {
        // Arrays.asList gives a fixed-size view backed by the array. That view itself is returned
        // when filterDto is null or holds no filters.
        final List<T> dataList = (data == null) ? new ArrayList<>() : Arrays.asList(data);
        return filter(filterDto, dataList);
    }

    @Override
    public List<T> filter(final FilterDto filterDto, final List<T> data) {

        // Empty or null data gives a new empty list, even when filters are present.
        if (data == null || data.isEmpty()) {
            logger.debug("Data is empty so filtering is skipped.");
            return new ArrayList<>(0);
        }

        // A null filterDto, like a filterDto with no filters, returns the data unchanged.
        if (filterDto == null) {
            logger.debug("Filter is not provided so filtering is skipped.");
            return data;
        }

        logger.debug("Filtering the data of size {}", data.size());
        final List<KeyValueFilterDto> allFilters = getAllFilters(filterDto);

        if (allFilters.isEmpty()) {
            logger.debug("No filters found. Skipping the filtering operation.");
            return data;
        }

        logger.debug("Filter = {}", allFilters);

        final List<T> filteredData = new ArrayList<>(data.size());
        boolean isFilterApplied = false; // To check whether any filter is applied or not.

        // Filters are AND-ed: because of the && below, once one filter fails for an item the
        // subclass is not called for that item's remaining filters.
        for (T dataItem : data) {

            if (dataItem == null) {
                logger.debug("Null data item found in the input list. Preserving it as it is.");
                filteredData.add(dataItem);
                continue;
            }

            // To check whether the current data item satisfies all the filters or not
            boolean isFilterSatisfied = true;

            for (KeyValueFilterDto filter : allFilters) {

                String key = filter.getKey();
                final String value = filter.getValue();

                // Keys are normalised so subclasses can switch on upper-case names; for example "
                // displayName " becomes "DISPLAYNAME".
                if (key == null || key.trim().isEmpty()) {
                    logger.debug("Empty key found in filter. Considering the all columns for filtering.");
                    key = SEARCH_ALL_COLUMNS;
                } else {
                    key = key.trim().toUpperCase();
                }

                // A blank value drops only that filter; for example filters {STATUS=FAILED} and
                // {NAME="  "} act as STATUS=FAILED alone.
                if (value == null || value.trim().isEmpty()) {
                    logger.debug("Value is empty. Skipping Filter.");
                    continue;
                }

                isFilterApplied = true;
                isFilterSatisfied = isFilterSatisfied && filter(dataItem, key, value);
            }

            if (isFilterSatisfied) {
                filteredData.add(dataItem);
            }

        }

        // No filter had a non-blank value, so every item, nulls included, is returned in a fresh
        // list rather than the input list.
        if (!isFilterApplied) {
            logger.debug("No filter is applied.");
            filteredData.clear();
            filteredData.addAll(data);
        }

        logger.debug("Filtered data size = {}", filteredData.size());

        return filteredData;
    }

    /**
     * Returns whether dataItem matches value in the column named by key; key is already trimmed,
     * upper-case and non-null, dataItem is non-null, and value is non-null and non-blank.
     */
    protected abstract boolean filter(final T dataItem, final String key, final String value);

    /**
     * Property filters come before attribute filters, which sets the order in which subclass
     * checks run for each item; either list may be null.
     */
    private List<KeyValueFilterDto> getAllFilters(final FilterDto filterDto) {

        final List<KeyValueFilterDto> filters = new ArrayList<>(0);

        final List<KeyValueFilterDto> propertyFilters = filterDto.getPropertyFilter();
        if (propertyFilters != null) {
            filters.addAll(propertyFilters);
        }

        final List<KeyValueFilterDto> attributeFilters = filterDto.getAttributeFilter();
        if (attributeFilters != null) {
            filters.addAll(attributeFilters);
        }

        logger.debug("Filter count = {}", filters.size());
        return filters;

    }

    protected PatternMatcher getPatternMatcher() {
        return patternMatcher;
    }

}
