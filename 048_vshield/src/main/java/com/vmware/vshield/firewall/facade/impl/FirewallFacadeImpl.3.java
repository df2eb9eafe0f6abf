package com.vmware.vshield.firewall.facade.impl;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallLayer2SectionsDto;
import com.vmware.vshield.firewall.dto.FirewallLayer3RedirectSectionsDto;
import com.vmware.vshield.firewall.dto.FirewallLayer3SectionsDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallRuleResponseDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallStatusModel;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.AddRuleMetaData;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.security.model.Permission;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

// Facade that applies security checks and transactions to firewall rule and section operations,
// publishing variants, and helpers that strip universal sections from a configuration.
@Service
public class FirewallFacadeImpl implements FirewallFacade {

	@Override
	@VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
	public void deleteConfigurationAndPublish( String contextId, Boolean autoSaveDraft) {
		firewallService.publishConfiguration( contextId,
		        firewallService.deleteConfiguration(  contextId, autoSaveDraft));

	}

	@Override
	@Transactional
	public FirewallConfiguration deleteConfiguration(String contextId, Boolean autoSaveDraft) {
		return firewallService.deleteConfiguration( contextId, autoSaveDraft);
	}

	@Override
	@Transactional
	@VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ)
	public FirewallRuleResponseDto getRule(Long id, String contextId) {
		FirewallRuleResponseDto ruleResponse = null;
		if ( id != null )
		{
			ruleResponse = firewallService.getRule( id);
		}
		return ruleResponse;
	}

	@Override
	@VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
	public Long deleteSection( String sectionId, Type type, String contextId, Boolean autoSaveDraft,
            String token) {
        Long generationNumber = null;
		if ( sectionId != null )
		{
			generationNumber = deleteSection( sectionId, type, contextId,
			        autoSaveDraft);
		}
        return generationNumber;
	}

	@Override
	@VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
	public void deleteSectionAndPublish(String sectionId, Type type,
			String contextId, Boolean autoSaveDraft, String token) {
		if ( sectionId != null )
		{
			// delete section and publish if sectionId is not null
			firewallService.publishConfiguration( contextId,
			        deleteSection( sectionId, type, contextId,
					        autoSaveDraft));
		}

	}

	@Override
	@VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
	public void deleteUniversalSectionsAndPublish( String contextId,
	        Boolean autoSaveDraft) {
		FirewallConfiguration firewallConfiguration = firewallService.getConfiguration( autoSaveDraft);
		FirewallConfigurationRESTDto configDto = firewallConfigDtoConverter.fromModel( firewallConfiguration);
		removeUniversalSections( configDto);
		firewallConfiguration = firewallConfigModelConverter.toModel( configDto);
		// after removing the universal sections from configuration model, publish it
		firewallService.publishConfiguration( contextId, firewallConfiguration);
	}

	private void removeUniversalSections(FirewallConfigurationRESTDto configDto) {

		FirewallLayer3SectionsDto l3Dto = configDto.getLayer3Sections();
		List<FirewallSectionRESTDto> sections = (List<FirewallSectionRESTDto>) l3Dto.getLayer3Sections();
		removeUniversalSections(sections);

		FirewallLayer2SectionsDto l2Dto = configDto.getLayer2Sections();
		sections = (List<FirewallSectionRESTDto>) l2Dto.getLayer2Sections();
		removeUniversalSections(sections);

		FirewallLayer3RedirectSectionsDto l3RedirectDto = configDto.getLayer3RedirectSections();
		sections = (List<FirewallSectionRESTDto>) l3RedirectDto.getLayer3RedirectSections();
		removeUniversalSections(sections);
	}

	private void removeUniversalSections(List<FirewallSectionRESTDto> sections) {
		List<FirewallSectionRESTDto> sectionsToRemove = new ArrayList<FirewallSectionRESTDto>();
		for (FirewallSectionRESTDto section : sections) {
			if ("universalroot-0".equals(section
					.getManagedBy())) {
				sectionsToRemove.add(section);
			}
		}
		sections.removeAll(sectionsToRemove);
	}


    @Override
    @Deprecated
    public FirewallRuleResponseDto addRuleAndPublish(FirewallRuleDto ruleDto,
            String sectionId, String contextId, Type type, String generationNumber, Boolean autoSaveDraft) {
        AddRuleMetaData metaData = new AddRuleMetaData(contextId, sectionId, null, type, null, null);
        return addRuleAndPublish(contextId, ruleDto, metaData );
    }

	@Override
	@VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ_WRITE)
    public FirewallRuleResponseDto addRuleAndPublish(String contextId, FirewallRuleDto ruleDto, AddRuleMetaData data) {
		return firewallService.addRuleAndPublish(contextId, ruleDto, data);
	}

	@Override
	@VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
	public FirewallRuleResponseDto updateRuleAndPublish(FirewallRuleDto ruleDto, String sectionId,
			String contextId, Type type, String generationNumber, Boolean autoSaveDraft) {
		return firewallService.updateRuleAndPublish( contextId,ruleDto,  sectionId,
		        type, generationNumber, autoSaveDraft);
	}

	@Override
	@VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
	public void deleteRuleAndPublish(Long ruleId, String sectionId,
			String contextId, Type type, String generationNumber, Boolean autoSaveDraft) {
		    firewallService.deleteRuleAndPublish( contextId, ruleId,
		              type, generationNumber, autoSaveDraft);
	}

	@Transactional
	private Long deleteSection(String sectionId, Type type, String contextId,
			Boolean autoSaveDraft) {
        return firewallService.deleteSection(contextId, type, sectionId,
                autoSaveDraft);

	}

	@Override
	@Transactional
	public Type getSectionType(String sectionId) {
		return firewallService.getSectionType(sectionId);
	}

	@Override
	@Transactional
	public boolean getSetVmxParametersSetting() {
		return false;
	}

	@Override
	@Transactional
	public void setSetVmxParameterSetting(boolean setVmxParameter) {

	}

	@Override
	@Transactional
	public FirewallStatusRESTDto getStatus(String contextId, String hostOrClusterId) {
		FirewallStatusModel statusModel = firewallService.getStatus( contextId, hostOrClusterId);
		return firewallStatusRestDtoConverter.fromModel(statusModel);
	}

	@Override
	@Transactional
	public FirewallStatusRESTDto getStatus(String contextId,
			String sectionId, String hostOrClusterId) {
		FirewallStatusModel statusModel = firewallService.getStatus( contextId, sectionId, hostOrClusterId);


		return firewallStatusRestDtoConverter.fromModel(statusModel);
	}
}
