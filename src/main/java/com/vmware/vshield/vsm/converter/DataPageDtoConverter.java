/*
 * Builds a DTO page from a domain page, pairing PagingInfoConverter for the paging metadata with
 * any BdoiConverterProvider for the items.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DataPageDtoConverter {

	@Autowired
	private PagingInfoConverter pagingInfoConverter;

	/**
	 * Converts a page of domain objects into a page of DTOs, using the given
	 * converter for each object.
	 */
	public <E extends DomainObject, F extends BasicDomainObjectInfo> DataPage<F> toDto(
			DomainObjectDataPage<E> doDataPage, BdoiConverterProvider<E, F> converter) {

		PagingInfo pagingInfo = pagingInfoConverter.toDto(doDataPage
				.getPagingInfo());
		DataPage<F> dto = new DataPage<F>();
		List<F> list = new ArrayList<F>();
		dto.setPagingInfo(pagingInfo);

		// Objects are converted one at a time in the page's order, with one converter call per
		// object, so the DTO list keeps the same order and size.
		for (E object : doDataPage.getObjects()) {
			list.add(converter.toDto(object));
		}

		dto.setData(list);

		return dto;
	}

}
