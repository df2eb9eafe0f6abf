package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.draft.util.ConfigChangeType;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallFilterObject;
import com.vmware.vshield.firewall.dto.FirewallFilteredConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.facade.FirewallDraftFacade;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.security.model.Permission;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade over IFirewallService that adds transaction boundaries and, on the public read and
 * add-and-publish entry points, a permission check against the context id.
 */
@Service
public class FirewallFacadeImpl implements FirewallFacade {
  
  @Autowired
  private IFirewallService service;

  private final Logger log = Logger.getLogger();
  
  @Autowired
  private FirewallDraftFacade draftFacade;

  @Override
  @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ_WRITE)
  public Long addSectionAndPublish(String contextId,
      FirewallSectionRESTDto sectionDto, Type type, Boolean autoSaveDraft,
      String operation, String anchorId) {
    // The section is created first because publishing needs its generation number and the clusters
    // derived from the stored section.
    FirewallSection section = addSection(contextId, sectionDto, type, autoSaveDraft,
        operation, anchorId);
    // Only the clusters resolved for this section are published to, not every cluster in the
    // context.
    publishSection(contextId, getClusterIds(contextId, section), section.getGenerationNumber());
    return section.getId();
  }
  
  @Override
  @Transactional
  public FirewallSection addSection(String contextId,
      FirewallSectionRESTDto sectionDto, Type type, Boolean autoSaveDraft,
      String operation, String anchorId) {
    return service.addSection(contextId, sectionDto, type, autoSaveDraft,
        operation, anchorId);
  }
  
  @Transactional
  @TransactionRetry(numberOfRetries = 3)
  private FirewallSection updateSection(
      FirewallSectionRESTDto dto,
      String generationNumber,
      String contextId,
      Type type,
      Boolean autoSaveDraft,
      String operation,
      String anchorId) {
    return service.updateSection(dto, Utils.parseGenerationNumber(generationNumber), type, contextId);
  }
  
  @Transactional(readOnly = true)
  @Override
  public Set<String> getClusterIds(String contextId, String sectionId) {
    // The String and Long overloads differ only in how the section is looked up; both resolve the
    // section, then share one cluster lookup.
    FirewallSection section = service.getSectionById(contextId, sectionId);
    return getClusterIds(contextId, section);
  }
  
  @Transactional(readOnly = true)
  @Override
  public Set<String> getClusterIds(String contextId, Long sectionId) {
    FirewallSection section = service.getSectionById(contextId, sectionId);
    return getClusterIds(contextId, section);
  }
  
  private Set<String> getClusterIds(String contextId, FirewallSection section) {
    return service.getClusterIds(contextId, section);
  }
  
  @Transactional
  @Override
  public void publishSection(String contextId, Set<String> clusterIds,
      Long generationNumber){
    service.publishSection(contextId, clusterIds, generationNumber);
  }

  @Transactional
  @Override
  public void publish(FirewallRule rule, String contextId, String sectionContextId,
      Long generationNumber, Set<String> previousClusterIds) {
    service.publish(rule, contextId, sectionContextId, generationNumber, previousClusterIds);
  }

  @Transactional
  @Override
  public void publish(String contextId, Long generationNumber) {
    service.publish(contextId, generationNumber);
  }
  
  @Override
  public void saveFirewallSection(
      FirewallSectionLayer3 layer3Section,
      FirewallSectionLayer2 layer2Section,
      String contextId,
      String generationNumber) {
    // Layer 3 is written before layer 2, and both use the same generation number parsed from one
    // input string.
    try {
    service.updateSection(
        layer3Section, 
        Utils.parseGenerationNumber(generationNumber),
        Type.LAYER3, 
        contextId);
    service.updateSection(
        layer2Section, 
        Utils.parseGenerationNumber(generationNumber),
        Type.LAYER2, 
        contextId);
    // A draft is recorded only after both section updates have returned without an exception, and
    // only when autodraft is on.
    if (draftFacade.autodraftIsEnabled()) {
        draftFacade.saveSectionWithPositionChange(contextId, layer3Section, ConfigChangeType.UPDATE);
        draftFacade.saveSectionWithPositionChange(contextId, layer2Section, ConfigChangeType.UPDATE);
      }
     } catch (BaseException e) {
          log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception :");
          throw e;
      } catch (Exception e) {
          log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
          throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
      }
  }

  /**
   * The read methods require only READ permission on the context, while addSectionAndPublish
   * requires READ_WRITE.
   */
  @Override
  @Transactional(readOnly = true)
  @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ)
  public FirewallConfigurationRESTDto getFirewallConfiguration(String contextId) {
    return service.getFirewallConfiguration(contextId);
  }

  @Override
  @Transactional(readOnly = true)
  @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ)
  public FirewallFilteredConfigurationRESTDto getFirewallConfiguration(String contextId,
      FirewallFilterObject filterObject, String ruleType) {
    return service.getFirewallConfiguration(contextId, filterObject, ruleType);
  }

  @Override
  @Transactional(readOnly = true)
  @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ)
  public FirewallSectionListDto getSectionByName(String name, Type type, String contextId) {
    return service.getSectionByName(name, type, contextId);
  }

  @Override
  @Transactional(readOnly = true)
  @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ)
  public FirewallSectionRESTDto getSection(String id, Type type, String contextId) {
    return service.getSection(id, type, contextId);
  }

  /**
   * The listWithoutRules flag is passed straight through to the service; this overload and the
   * shorter one otherwise share the same checks.
   */
  @Override
  @Transactional(readOnly = true)
  @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ)
  public FirewallSectionListDto getSections(String managedBy, Type type, String contextId,
      boolean listWithoutRules) {
    return service.getSections(managedBy, type, contextId, listWithoutRules);
  }

  @Override
  @Transactional(readOnly = true)
  @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ)
  public FirewallSectionListDto getSections(String managedBy, Type type, String contextId) {
    return service.getSections(managedBy, type, contextId);
  }

  @Override
  @Transactional
  public String getGenerationNumberSection(String sectionId) {
    return service.getGenerationNumberSection(sectionId);
  }
  
}
