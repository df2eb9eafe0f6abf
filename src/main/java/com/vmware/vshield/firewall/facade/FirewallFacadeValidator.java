/*
 * Declares the validation operations the firewall facade layer can call on contexts, sections,
 * section lists, rules, anchor positions, VM container lists and section flags. The
 * @RemotingDestination annotation lets Spring Flex expose an implementing bean to Flex remoting
 * clients.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSectionDto;
import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.Operation;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.status.dto.FirewallVmContainerListDto;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface FirewallFacadeValidator {

	void validate(String context);

	void validate(String sectionId, Type sectionType,
			FirewallSectionRESTDto section, String context);

	boolean isGlobalSecton(FirewallSectionRESTDto section, String type);

	/**
	 * Unlike most checks here, which return void, this one returns a FirewallSection model, so
	 * callers get a usable object back and not only pass or fail.
	 */
	FirewallSection validateSection(String sectionId, Type sectionType,
			FirewallSectionRESTDto section);

	void validateMoveAboveSection(String sectionId, String move,
			String sectionsGenerationNumber, Type layer2, String from);

	void validateDefaultRule(FirewallRuleDto rule, Type type);

	/**
	 * The trailing VimObjectTypeBinding varargs lets a caller pass any number of allowed types,
	 * including none, for the identifier in where.
	 */
	boolean validateIdentifer(String where, VimObjectTypeBinding... dc);

	void validateSectionsBulkAddUpdate(FirewallSectionListDto sectionList);

	void validateSectionListInConfig(FirewallConfigurationRESTDto restDto);

	void validateSectionsPositionalInsert(FirewallSectionDto section,
			Operation op, String nextSectionId, Type sectionType);

	/**
	 * Section anchors arrive as a String id; the rule variant below takes a Long anchor plus the
	 * rule id being placed.
	 */
	void validateAnchorIdAndOperation(String anchorId, String operation);
	
	void validateRuleAnchorIdAndOperation(Long anchorId, String operation, Long ruleId);

	void validateSectionTcpStrictAndStatelessFlags(Type uvmSection,
			FirewallSectionDto sectionDto);

	void validateVMContainerList(FirewallVmContainerListDto vmContainerList);

	void validateSectionSidFlag(FirewallSectionDto sectionDto);

	void validateGlobalAndSidFlags(FirewallSectionDto sectionDto);
	
    /**
     * Takes the same configuration DTO as validateSectionListInConfig; the name marks it as the
     * variant that skips L3 redirect sections.
     */
    void validateSectionListInConfigSkipL3RedirectSections(
                    FirewallConfigurationRESTDto restDto);
}
