/*
 * Registers this bean with the translation service as the SecurityGroup-to-SidNode provider once
 * Spring has injected both services, and removes that registration before the bean is destroyed.
 * Forward translations are answered by the version 2 service, keyed by the group's identifier.
 * Both reverse lookups throw instead of answering.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.SidNode;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationServiceVersion2;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;
import com.vmware.vshield.vsm.translation.service.TranslationService;

import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.apache.commons.lang.NotImplementedException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Translates a security group to SID nodes by delegating to the version 2 translation service.
 * Reverse lookups are not supported.
 */
@Component
public final class SgToSidTranslationProvider implements TranslationProvider<SecurityGroup, SidNode> {

   private static final Logger logger = Logger.getLogger();
   
   @Autowired
   private TranslationService translationService;
   
   @Autowired
   private TranslationServiceVersion2 translationServiceVersion2;
   
   /**
    * This runs after autowiring, so translationService is already set here. Until it runs, the
    * translation service has no SecurityGroup-to-SidNode provider from this bean.
    */
   @PostConstruct
   public void init() {
      translationService.register(SecurityGroup.class, SidNode.class, this);
   }
   
   /**
    * This unregisters the same class pair and instance that init registered, so the service stops
    * routing to a bean that is being torn down.
    */
   @PreDestroy
   public void destroy() {
      translationService.unregister(SecurityGroup.class, SidNode.class, this);
   }
   
   @Override
   public List<SidNode> translate(SecurityGroup sg) {
      // Forward to the version 2 translation service
      List<SidNode> returnList = (List<SidNode>)translationServiceVersion2.translate(sg.getIdentifier(), SidNode.class);
      // Each translation logs both the group and the full resulting list at info level.
      logger.info("SG ({}) --> SID: {}", new Object[]{sg, returnList});
      return returnList;
   }

   @Override
   public Set<SecurityGroup> lookup(SidNode sidNode, Class<SecurityGroup> cls) {
      // Mapping a SID back to its groups is not provided here, so callers of either lookup get
      // NotImplementedException.
      throw new NotImplementedException();
   }

   @Override
   public Set<SecurityGroup> lookup(SidNode vmNode, DomainObjectFilter<SecurityGroup> filter) {
      throw new NotImplementedException();
   }
}
