package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * DTO converter to create domain object filter based on the supplied spec.
 *
 */
@Component
public class DomainObjectFilterConverter {

	/**
	 * Returns the populated domainObjectFilter instance for the supplied type
	 * 
	 * @param <E>
	 * @param filterClass
	 * @param filterValue
	 * @param filterColumns
	 * @param extendedAtts
	 * @param queryOperator
	 * @return domainObjectFilter
	 */
	public <E extends DomainObject> DomainObjectFilter<E> toDomainObjectFilter(
			Class<E> filterClass, String filterValue,
			List<String> filterColumns, Map<String, String> extendedAtts,
			QueryOperator queryOperator) {

		// This is the column searched when no filter columns are supplied.
		String searchProperty = "name";
		DomainObjectFilter<E> domainObjectFilter = new DomainObjectFilter<E>(filterClass);

		// Build the filter list
		List<KeyValueFilter> keyValueFilterList = new ArrayList<KeyValueFilter>();
		// Each explicit column gets a contains filter, even when filterValue is null or empty.
		// Values are lower-cased.
		if (filterColumns != null && !filterColumns.isEmpty()) {
			for (String filterColumn : filterColumns) {
				keyValueFilterList
						.add(KeyValueFilter.containsFilter(
								filterColumn,
								(filterValue == null ? filterValue
										: filterValue.toLowerCase())));
			}
		} else {
			// Default filter column is 'name' when column list is empty
			if (filterValue != null && !filterValue.isEmpty()) {
				// With no columns, a null or empty value adds no filter at all.
				keyValueFilterList.add(KeyValueFilter.containsFilter(
						searchProperty, filterValue.toLowerCase()));
			}
		}

		List<KeyValueFilter> keyValueFilterAttObjectList = new ArrayList<KeyValueFilter>();

		// Attribute values match exactly unless an operator is supplied. One operator applies to
		// every attribute, and values are not lower-cased.
		if (extendedAtts != null && extendedAtts.size() > 0) {
			// Set the default extended attribute query operator to EQUAL
			if (queryOperator == null) {
				queryOperator = QueryOperator.EQUAL;
			}
			for (Map.Entry<String, String> entry : extendedAtts.entrySet()) {
				keyValueFilterAttObjectList.add(new KeyValueFilter(entry
						.getKey(), entry.getValue(), queryOperator));
			}
		}
		// Both lists are always set. They may be empty but are never null.
		domainObjectFilter.setPropertyFilter(keyValueFilterList);
		domainObjectFilter.setAttributeFilter(keyValueFilterAttObjectList);

		return domainObjectFilter;
	}
}
