package com.vmware.vshield.firewall.service;

import com.vmware.vshield.firewall.model.FirewallFilter;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * This interface provides APIs for filtering of rules/sections.
 */
@Service
public interface FirewallFilteringService {
	/**
	 * This service applies filtering on the list of provided Layer 3 sections.
	 *	
	 * @param contextId
	 * @param dfwSections
	 * @param filter
	 */
	List<FirewallSectionLayer3> getFilteredLayer3Sections(String contextId, List<FirewallSectionLayer3> dfwSections, FirewallFilter filter);

	/**
	 * Retrieval of filtered Layer 3 Redirect sections.
	 *	
	 * @param contextId
	 * @param dfwSections
	 * @param filter
	 */
	List<FirewallSectionLayer3Redirect> getFilteredLayer3RedirectSections(String contextId, List<FirewallSectionLayer3Redirect> dfwSections,
					FirewallFilter filter);

}
