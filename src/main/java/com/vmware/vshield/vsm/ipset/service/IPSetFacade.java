package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.IPSetDto;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;
import java.util.Map;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Facade interface for {@link IPSetService}.
 */
@RemotingDestination
public interface IPSetFacade {
	
    /**
     * Create a new IPSet.
     * 
     * @param ipSetDto {@link IPSetDto} instance.
     * @param scopeId Scope identifier.
     */
	String create(IPSetDto ipSetDto, String scopeId);

    /**
     * Updates the given IPSet.
     * 
     * @param ipSetDto {@link IPSetDto} instance.
     */
	IPSetDto save(IPSetDto ipSetDto);

    /**
     * Gets an IPSet by its id.
     * 
     * @param ipSetId Id of an IPSet to fetch.
     */
	IPSetDto get(String ipSetId);

    /**
     * Deletes the given IPSet.
     * 
     * @param ipSetId Id of an IPSet to delete.
     */
	void delete(String ipSetId, boolean force);

    /**
     * Lists all IPSets bounded to the given scope.
     * 
     * @param scopeId Scope identifier.
     */
	List<IPSetDto> list(String scopeId);

    /**
     * List all IPSets bounded to the given scope with pagination support.
     */
	DataPage<IPSetDto> list(String scopeId, PagingInfo pagingInfo,
			String sortBy, List<String> sortOrderNeesdInString);

    /**
     * Clones an IPSet.
     * 
     * @param ipSetId Id of an IPSet to clone.
     * @param name Name of the new IPSet.
     */
	String create(String ipSetId, IPSetDto data, String name);

    /**
     * Gets all IPSets that contains the given IP address.
     * 
     * @param ipAddress IP address to search with.
     */
	List<IPSetDto> getIPSetByIPAddress(String ipAddress);

	/**
	 * Lists IPSets in the scope that match the filters, combined by queryOperator. Here the
	 * operator is a plain String, while IPSetService takes a QueryOperator.
	 */
	List<IPSetDto> list(String scopeId, Map<String, String> filters,
			String queryOperator);
}
