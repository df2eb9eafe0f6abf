package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.draft.util.ConfigChangeType;
import com.vmware.vshield.firewall.dto.FirewallDraftRESTDto;
import com.vmware.vshield.firewall.dto.FirewallDraftsRESTDto;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallSection;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Draft Facade functions
 */
@RemotingDestination
public interface FirewallDraftFacade {

	/**
	 * Save FirewallDraftDto as specified on the Server.
	 */
	public FirewallDraftRESTDto saveAsFirewallDraft(FirewallDraftRESTDto firewallDraftREST);
	
	/**
	 * Save FirewallDraftDto as specified.
	 */
	public FirewallDraftRESTDto saveFirewallDraft(FirewallDraftRESTDto firewallDraftREST);
	
	/**
	 * Retrieve a list of Drafts from the Server
	 */
	public FirewallDraftsRESTDto getFirewallDrafts();
	
	/**
	 * returns specified Drafts details - no changes to Draft
	 */
	public FirewallDraftRESTDto getFirewallDraft(Long draftId, boolean includeDetails);
		
	/**
     * delete the draft of the specified Id
     */
    public void deleteFirewallDraft(Long draftId);

    /**
     * export the draft 
     */
    public FirewallDraftRESTDto exportFirewallDraft( Long draftId,boolean includeDetails);

    /**
     * import the draft
     */
    public FirewallDraftRESTDto importFirewallDraft(FirewallDraftRESTDto importedDraftDto);
    
    /**
     * Creates an autosaved draft on publish, using the given description.
     */
    public void createAutosavedDraftOnPublish(String description);
    
    /**
     * Saves section position change in the draft
     * @param nodeId
     * @param fs
     * @param changeType
     */
    public void saveSectionWithPositionChange(String nodeId, FirewallSection fs, ConfigChangeType changeType);
    
    /**
     * Saves a section update in the draft; unlike saveSectionWithPositionChange, it takes no node
     * id or change type.
     */
    public void saveSectionUpdateChange(FirewallSection fw);
    
    /**
     * Saves configuration change in the draft
     * @param fc
     * @param changeType
     */
    public void saveConfigChange(FirewallConfiguration fc, ConfigChangeType changeType);
    
    /**
     * Reports whether autodraft is enabled; the void method below shares this name.
     */
    public boolean autodraftIsEnabled();

	/**
	 * Overload of the query above, told apart only by its parameter; the boxed Boolean lets
	 * callers pass null.
	 */
	public void autodraftIsEnabled(Boolean autodraftValue);
	

}
