/*
 * Contract for filtering an array or list of items by a FilterDto's criteria.
 */
package com.vmware.nsx.management.upgrade.filter;

import com.vmware.vshield.vsm.dto.FilterDto;

import java.util.List;

public interface Filter<T> {

    List<T> filter(final FilterDto filterDto, final T[] data);

    List<T> filter(final FilterDto filterDto, final List<T> data); // NOSONAR
}
