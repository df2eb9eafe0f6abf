/*
 * Spring service that fills a DTO's resolved value for attributes whose type needs one. Only
 * SERVER_POOL is handled: the load balancer facade turns the context id and pool value into IPs.
 * Missing input or an absent facade is logged and returned from, and the DTO then has no resolved
 * value set.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.utils.Utils;
import com.vmware.vshield.vsm.si.dto.TypedAttributeDto;
import com.vmware.vshield.vsm.si.facade.SILoadBalancerFacade;
import com.vmware.vshield.vsm.si.model.DataType;
import com.vmware.vshield.vsm.si.model.TypedAttribute;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Provides method to resolve the value of TypedAttribute of certain data types.
 */
@Service
public class TypedAttributeValueResolver {
	private static final Logger log = Logger.getLogger();
	/**
	 * Optional injection: if no SILoadBalancerFacade bean exists, the field stays null, and
	 * resolution is skipped with an error log.
	 */
	@Autowired(required = false)
	private SILoadBalancerFacade siLBFacade;
	
	/**
	 * Resolves attr's value into dto's resolvedValue property for certain attr type.
	 */
	public void resolveValue(TypedAttribute attr, TypedAttributeDto dto) {
		switch(attr.getType()){
		case SERVER_POOL:
			resolveServerPool(attr, dto);
			break;
		default:
			break;
		}
	}
	
	private void resolveServerPool(TypedAttribute attr, TypedAttributeDto dto) {
		// The context id and the pool value are the facade's two arguments. If either is null or
		// empty, nothing is resolved.
		if(Utils.isNullOrEmpty(attr.getContextId()) || Utils.isNullOrEmpty(attr.getValue())) {
			log.error("TyoedAttribute :{}-{}-{}, not defined properly to be resolved : contextId-{}, value-{}", 
					attr.getId(), attr.getKey(), attr.getName(),
					attr.getContextId(), attr.getValue());
			return;
		}
		if(siLBFacade == null) {
			log.error("TyoedAttribute :{}-{}-{}, cannot be resolved : load balancer facade not available", 
					attr.getId(), attr.getKey(), attr.getName());
			return;
		}
		String resolvedValue = siLBFacade.resolveServerPoolToIps(attr.getContextId(), 
				attr.getValue());
		// A null or empty result is not written, so the DTO keeps whatever resolved value it
		// already had.
		if(!Utils.isNullOrEmpty(resolvedValue)) {
			dto.setResolvedValue(resolvedValue);
		}
	}
}
