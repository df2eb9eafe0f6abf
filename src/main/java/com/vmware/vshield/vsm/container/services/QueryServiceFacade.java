package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.converter.BdoiConverterProvider;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Basic service to query all kinds of configuration elements as a data page.
 * The list methods support paging, filtering and sorting as defined in the
 * filter dto.
 */
@RemotingDestination
public interface QueryServiceFacade {

	/**
	 * Register a domain object type to be read and converted to BasicDomainObjectInfo objects.
	 * 
	 * @param domainObjectType
	 *            DomainObjectType supported by this converter.
	 * @param basicDomainObjectInfoType
	 *            high level UI object to be used for listing.
	 * @param bdoiConverter
	 *            converter for the domain object from and to the object info.
	 */
	public <E extends DomainObject, F extends BasicDomainObjectInfo> void register(Class<E> domainObjectType,
			Class<F> basicDomainObjectInfoType, BdoiConverterProvider<E, F> bdoiConverter);
	
	/**
	 * Unregister a supported domain object type.
	 */
	public <E extends DomainObject, F extends BasicDomainObjectInfo> void unregister(Class<E> doClass,
			Class<F> biClass, BdoiConverterProvider<E, F> bdoiConverter);

	/**
	 * Query specific domain objects as a list of basic info objects.
	 * 
	 * @param filter
	 *            Defines the filter, paging and order settings.
	 * @return A data page containing data info to display in the UI.
	 */
	public DataPage<BasicDomainObjectInfo> list(FilterDto filter);

	/**
	 * Query info object of specific id.
	 */
	public BasicDomainObjectInfo getInfo(String objectId);

	/**
	 * List all the universal objects of the given type.
	 */
	public List<BasicDomainObjectInfo> listUniversalObjects(String objectType);
}
