/*
 * Turns a ServiceFilterDto into the ApplicationFilter that
 * getPagedApplicationsByNameProtocolOrPort takes, upper-casing every filter key and non-null value
 * and attaching the given protocol list only when the DTO asks for protocol filtering.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dto.KeyValueDto;
import com.vmware.vshield.vsm.dto.ServiceFilterDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Utility for converting objects.
 */
@Component
public class ApplicationServiceDtoConverter {
	
	@Autowired
	private LifecycleManager lifecycleManager;

	@Autowired
	private static Logger logger = Logger.getLogger();


    public ApplicationFilter convertToModel(ServiceFilterDto serviceFilterDto, List<String> protocols) {

        ApplicationFilter af = null;
        Map<String, String> kv = new HashMap<String, String>();

	    // A null DTO returns null rather than an empty filter, so callers must handle a null
	    // result.
	    if (serviceFilterDto == null) {
        	return af;
        }

		List<KeyValueDto> keyValue = serviceFilterDto.getKeyValue();

		// Keys must be non-null because toUpperCase is called on them; null values stay null. Keys
		// that differ only in case collapse and the last one wins, e.g. "name"->"a" then
		// "NAME"->"b" leaves NAME=B.
		for (KeyValueDto kv1 : keyValue) {
			String key = kv1.getKey().toUpperCase();
			String value = kv1.getValue();
			if (value != null) {
				value = value.toUpperCase();
			}
			logger.debug("key {} value {}", key, value);
			kv.put(key, value);

		}

		af = new ApplicationFilter();
		af.setKeyValue(kv);
		boolean filterProtocol = serviceFilterDto
				.getRequireFilterProtocolsWithPort();
		af.setRequireFilterProtocolsWithPort(filterProtocol);
		// The protocols argument is stored only when the flag is true; otherwise protocolsToFilter
		// stays null.
		if (filterProtocol) {
			af.setProtocolsToFilter(protocols);
		}
		return af;

    }
    
}
