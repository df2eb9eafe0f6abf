package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseService;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Service interface for IPSet operations.
 */
public interface IPSetService extends VsmContainerBaseService {

	String create(IPSet ipset, String scopeId);
	
	String create(IPSet ipset, String scopeId, boolean checkExistsFlag);

	IPSet save(IPSet ipset);

	IPSet get(String ipsetId);
	
	IPSet getWithNoAuthZ(String ipsetId);

	IPSet getIPSetByName(String ipSetName, String scopeId);

	/**
	 * Deletes the specified IPSet
	 * 
	 * @param ipsetId
	 *            id of the ipset to be deleted
	 */
	void delete(String ipsetId, boolean force);

	 List<IPSet> list(String scopeId);

	 List<IPSet> list(
			DomainObjectPageAttribute pageAttribute,
			DomainObjectFilter<IPSet> filter);

	 /**
	  * Scoped form of the paged list. The overload above takes only the page attribute and filter.
	  */
	 List<IPSet> list(
			String scopeId,DomainObjectPageAttribute pageAttribute, DomainObjectFilter<IPSet> filter);

	/**
	 * Retrieves IPSets by IP range
	 * 
	 * @param startIp
	 *            the start IP addr
	 * @param endIp
	 *            the end IP address
	 * @return ipsets corresponding to this IP range
	 */
	 Collection<IPSet> getIPSetByIPRange(String startIp, String endIp);

	 /**
      * Clone IPSet
	 */
	 String create(String scopeId, IPSet ipset,String name);
	 void delete(String ipsetId, boolean deleteBehavior,boolean ignoreSg);
	 
	 List<IPSet> getIPSetByIPAddress(String address);
	 
	 /**
	  * Typed counterpart of the facade's filtered list, which passes the operator as a String.
	  */
	 List<IPSet> list(String scopeId,Map<String, String> filters, QueryOperator queryOperator);

	 List<IPSet> findIpSetByFullOrPartialIpAddress(String ipAddress);

}
