/*
 * Answers translation queries and security group lookups. The four get*Translations methods share
 * getTranslations, which fetches a context's entities of one model class, drops duplicates and
 * converts them to DTOs in one page. Both lookups wrap an input string in a DTO, convert it to a
 * model entity and reach lookupSecurityGroups, whose body runs inside the transaction aspect's
 * around advice through a closure. lookupSgForVm enters that advice once for itself and again for
 * the inner lookup. Static join point descriptors, built once at class load, describe each advised
 * method to the aspect.
 */
package com.vmware.vshield.vsm.translation.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.converter.SecurityGroupDtoConverter;
import com.vmware.vshield.vsm.converter.TranslationConverter;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.translation.dto.IpNodeDto;
import com.vmware.vshield.vsm.translation.dto.MacNodeDto;
import com.vmware.vshield.vsm.translation.dto.TranslatedEntityDto;
import com.vmware.vshield.vsm.translation.dto.VmNodeDto;
import com.vmware.vshield.vsm.translation.dto.VnicNodeDto;
import com.vmware.vshield.vsm.translation.facade.TranslationFacade;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.translation.service.TranslationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service("TranslationFacade")
public class TranslationFacadeImpl implements TranslationFacade {

    @Autowired
    TranslationService translationService;

    @Autowired
    TranslationConverter translationConverter;

    @Autowired
    SecurityGroupDtoConverter securityGroupDtoConverter;
    
    private static final Logger logger = Logger.getLogger();

    /**
     * Handed to the aspect on every advised call, so they must be set before any call; the static
     * block does this at class load.
     */
    private static JoinPoint.StaticPart lookupSgForVmJoinPoint;
    private static JoinPoint.StaticPart lookupSecurityGroupsJoinPoint;

    static {
        initJoinPoints();
    }


    /* (non-Javadoc)
	 * @see com.vmware.vshield.vsm.translation.facade.TranslationFacade#getVmTranslations(java.lang.String, com.vmware.vshield.vsm.dto.PagingInfo)
	 */
    @Override
    public DataPage<VmNodeDto> getVmTranslations(String contextId, PagingInfo pagingInfo) {
        return getTranslations(contextId, VmNodeDto.class, VmNode.class);
    }

    /* (non-Javadoc)
	 * @see com.vmware.vshield.vsm.translation.facade.TranslationFacade#getIpTranslations(java.lang.String, com.vmware.vshield.vsm.dto.PagingInfo)
	 */
    @Override
    public DataPage<IpNodeDto> getIpTranslations(String contextId, PagingInfo pagingInfo) {
        return getTranslations(contextId, IpNodeDto.class, IpNode.class);
    }

    /* (non-Javadoc)
	 * @see com.vmware.vshield.vsm.translation.facade.TranslationFacade#getMacTranslations(java.lang.String, com.vmware.vshield.vsm.dto.PagingInfo)
	 */
    @Override
    public DataPage<MacNodeDto> getMacTranslations(String contextId, PagingInfo pagingInfo) {
        return getTranslations(contextId, MacNodeDto.class, MacNode.class);
    }
    
    @Override
    public DataPage<VnicNodeDto> getVnicTranslations(String contextId, PagingInfo pagingInfo) {
        return getTranslations(contextId, VnicNodeDto.class, VnicNode.class);
    }

    /* (non-Javadoc)
	 * @see com.vmware.vshield.vsm.translation.facade.TranslationFacade#lookupSgForVm(java.lang.String, com.vmware.vshield.vsm.dto.PagingInfo)
	 */
    @Override
    @Transactional
    public DataPage<SecurityGroupDto> lookupSgForVm(String vmId, PagingInfo pagingInfo) {
        // The body runs inside the transaction aspect's around advice
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // The state array order {this, vmId, pagingInfo} must match the indices
        // LookupSgForVmClosure.run reads.
        return (DataPage) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new LookupSgForVmClosure(new Object[] {this, vmId, pagingInfo}), lookupSgForVmJoinPoint);
    }

    /**
     * Runs lookupSecurityGroupsBody under the transaction aspect; the state array {this, entity}
     * must keep entity at index 1 for LookupSecurityGroupsClosure. Both public lookups end here.
     */
    @Transactional(readOnly = true)
    private <E extends TranslatedEntity> DataPage<SecurityGroupDto> lookupSecurityGroups(E entity) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        return (DataPage) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new LookupSecurityGroupsClosure(new Object[] {this, entity}), lookupSecurityGroupsJoinPoint);
    }

    /**
     * Builds one page holding every translated entity of model class doClass for contextId,
     * converted to dtoClass; callers pass matching pairs such as VmNodeDto and VmNode.
     */
    private <E extends TranslatedEntityDto, F extends TranslatedEntity> DataPage<E> getTranslations(
            String contextId, Class<E> dtoClass, Class<F> doClass) {

        logger.debug("Fetching translations for context {}",contextId);
        List<F> translatedEntities = translationService.translate(contextId, doClass);

        // Deduplicates by the entities' equals and hashCode, so [a, b, a] becomes two entries; the
        // list then follows HashSet iteration order, not the service's order.
        Set<F> translatedEntitiesSet = new HashSet<F>(translatedEntities);
        translatedEntities = new ArrayList<F>(translatedEntitiesSet);

        DataPage<E> page = new DataPage<E>();
        page.setData(translationConverter.toDtos(dtoClass, translatedEntities));

        logger.debug("Fetched translations for context {}" , contextId);
        return page;
    }
    
          
   @Override
    public DataPage<SecurityGroupDto> lookupSgForIP(String ipAddress, PagingInfo pagingInfo) {
        
        logger.debug("Performing lookup on SG for an IP {}",ipAddress);
        // A DTO holding only this one address lets the converter produce the IpNode model entity
        // to look up.
        IpNodeDto ipDto = new IpNodeDto();
        ipDto.setIpAddresses(Arrays.asList(new String[] { ipAddress }));
        IpNode ip = (IpNode) translationConverter.toDo(IpNodeDto.class,ipDto);
        // This method has no transaction annotation of its own, so only the inner
        // lookupSecurityGroups call enters the aspect.
        return lookupSecurityGroups(ip);
   
    }

    /**
     * Body of lookupSgForVm, called from LookupSgForVmClosure.run inside the advice; it is static
     * with an explicit owner so the closure can reach that instance's converter and private
     * lookup.
     */
    static final DataPage lookupSgForVmBody(
            TranslationFacadeImpl ownerInstance, String vmId, PagingInfo pagingInfo) {

        logger.debug("Performing lookup on SG for VM {}", vmId);
        VmNodeDto vmDto = new VmNodeDto();
        vmDto.setVmId(vmId);
        VmNode vm = (VmNode) ownerInstance.translationConverter.toDo(VmNodeDto.class, vmDto);
       
        // Nested advised call: enters the aspect again while the transaction for lookupSgForVm is
        // still open.
        return ownerInstance.lookupSecurityGroups(vm);
    }
    
    /**
     * Body of lookupSecurityGroups: gets the SecurityGroups the service finds for entity and
     * converts each to a DTO in the set's iteration order; an empty set yields a page with an
     * empty list.
     */
    static final DataPage lookupSecurityGroupsBody(
            TranslationFacadeImpl ownerInstance, TranslatedEntity entity) {

        Set<SecurityGroup> securityGroups =
                ownerInstance.translationService.lookup(entity, SecurityGroup.class);

        List<SecurityGroupDto> vsmSecurityGroups = new ArrayList<SecurityGroupDto>();

        for (SecurityGroup securityGroup : securityGroups) {
            vsmSecurityGroups.add(ownerInstance.securityGroupDtoConverter.toDto(securityGroup));
        }

        DataPage<SecurityGroupDto> page = new DataPage<SecurityGroupDto>();
        page.setData(vsmSecurityGroups);
        logger.debug("Performed lookup on SG ");


        return page;
    }

    /**
     * Each descriptor records the method name, declaring class, parameter types and names and
     * return type; the modifier strings follow java.lang.reflect.Modifier, where 1 is public and 2
     * is private. They must change with any signature change.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TranslationFacadeImpl.java", TranslationFacadeImpl.class);
        lookupSgForVmJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "lookupSgForVm",
                "com.vmware.vshield.vsm.translation.facade.impl.TranslationFacadeImpl",
                "java.lang.String:com.vmware.vshield.vsm.dto.PagingInfo", "vmId:pagingInfo", "",
                "com.vmware.vshield.vsm.dto.DataPage"), 77);
        // The parameter type is TranslatedEntity, the erasure of the generic E.
        lookupSecurityGroupsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "lookupSecurityGroups",
                "com.vmware.vshield.vsm.translation.facade.impl.TranslationFacadeImpl",
                "com.vmware.vshield.vsm.translation.model.TranslatedEntity", "entity", "",
                "com.vmware.vshield.vsm.dto.DataPage"), 87);
    }
}
