/*
 * Serves two GET endpoints that turn request values into queries on the injected facade and return
 * what it finds as the response body. The paged query packs page size, start index and object type
 * into a filter. The universal listing passes the path's type straight to the facade and wraps the
 * list it returns. The handlers share only the logger and the facade.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller to query user interface related information for configuration
 * elements.
 */
@Controller
@VsmPublicController
@RequestMapping(value = "/2.0/services/common/*")
public class QueryServiceController extends BaseRestController {
	
	Logger logger = Logger.getLogger();

	/**
	 * Injected by Spring; both handlers hand all querying to it.
	 */
	@Autowired
	QueryServiceFacade queryServiceFacade;

	/**
	 * Get all components of a specific type
	 */
	@RequestMapping(value = "/query", method = RequestMethod.GET)
	@ResponseBody
	public DataPage<BasicDomainObjectInfo> get(
			@RequestParam(value = "pageSize", required = false, defaultValue = "256") int pageSize,
			@RequestParam(value = "startIndex", required = false, defaultValue = "0") int startIndex,
			@RequestParam(value = "object", required = true) String objectType) {
		
		logger.debug("LifecycleManagerController: Getting objects");
		logger.debug("Filter params : { pageSize : {} , startIndex : {}, object : {} } " , pageSize, startIndex, objectType);
		// With no paging parameters sent, the defaults give a page of 256 entries starting at
		// index 0.
		PagingInfo pagingInfo = new PagingInfo(pageSize, startIndex, 0L, true, "name");
		// The object type is the only criterion set on the filter, and the paging built above
		// rides along with it.
		FilterDto filter = new FilterDto(objectType, null, null, pagingInfo, null);
		// The facade applies the paging and filtering and builds the data page, which is returned
		// unchanged.
		DataPage<BasicDomainObjectInfo> objects = queryServiceFacade.list(filter);
		return objects;
	}

	/**
	 * Lists all universally scoped objects of a specific type
	 */
	@RequestMapping(value = "/query/universal/{objectType}", method = RequestMethod.GET)
	@ResponseBody
	public BasicDomainObjectInfoList listUniversalObjects(@PathVariable("objectType") String objectType) {
		logger.debug("QueryServiceController: List all Universal objects of type {}", objectType);

		List<BasicDomainObjectInfo> list = queryServiceFacade.listUniversalObjects(objectType);

		// The list is wrapped in a container object, so the response body is that object rather
		// than a bare list.
		return new BasicDomainObjectInfoList(list);
	}

}
