package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.container.services.QueryServiceFacade;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.tags.dto.SecurityTagDto;
import com.vmware.vshield.vsm.tags.model.SecurityTag;
import com.vmware.vshield.vsm.tags.service.SecurityTagService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Component("SecurityTagDtoConverter")
public class SecurityTagDtoConverter implements
        BdoiConverterProvider<SecurityTag, SecurityTagDto> {

    /**
     * Copies the shared domain-object fields in both directions. The system-resource flag, VM
     * count and VM list are set in this class instead.
     */
    @Autowired
    DomainObjectConverter domainObjectConverter;
    
    /**
     * Used only in init, to register this converter.
     */
    @Autowired
    private QueryServiceFacade queryServiceFacade;
    
    /**
     * Supplies VM counts by tag id, either for a single tag or as a map for a batch of ids.
     */
    @Autowired
    private SecurityTagService service;

    // Join points handed to the transaction aspect, one per public conversion method
    private static JoinPoint.StaticPart convertDtoToTagPart;
    private static JoinPoint.StaticPart copyDtoIntoTagPart;
    private static JoinPoint.StaticPart convertTagToDtoPart;
    private static JoinPoint.StaticPart convertPageToDtosPart;
    private static JoinPoint.StaticPart convertTagPart;
    private static JoinPoint.StaticPart copyTagToDtoPart;
    private static JoinPoint.StaticPart copyTagToDtoWithVmsPart;

    static {
        // Runs when the class loads, so every join point field is set before any public overload
        // passes it to the aspect. The overloads read these fields without checking them.
        initJoinPoints();
    }
    
    /**
     * Runs after injection, so queryServiceFacade is already set when the registration happens.
     */
    @PostConstruct
    public void init() {
        queryServiceFacade.register(SecurityTag.class, SecurityTagDto.class, this);
    }
    
    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.converter.BdoiConverterProvider#toDo(java.lang.Object)
     */
    @Override
    @Transactional
    public SecurityTag toDo(SecurityTagDto dto) {

        // The closure captures this and dto so that the aspect can proceed into convertDtoToTag.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        return (SecurityTag) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityTagDtoConverter$ConvertDtoToTagClosure(new Object[] {this, dto}), convertDtoToTagPart);

    }

    /**
     * Copies into a tag that the caller already holds. convertDtoToTag also reaches this with a
     * fresh tag, which passes through the aspect a second time.
     */
    @Transactional
    public void toDo(SecurityTag securityTag, SecurityTagDto dto) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityTagDtoConverter$CopyDtoIntoTagClosure(new Object[] {this, securityTag, dto}),
                copyDtoIntoTagPart);
    }

    /**
     * vMs may be null, and the returned DTO then has no VM list but still gets its VM count.
     */
    @Transactional
    public SecurityTagDto toDto(SecurityTag securityTag, BasicDomainObjectInfoList vMs) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        return (SecurityTagDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityTagDtoConverter$ConvertTagToDtoClosure(new Object[] {this, securityTag, vMs}),
                convertTagToDtoPart);
    }

    /**
     * The cast is unchecked because the aspect returns Object. The list holds one DTO for each
     * page object, in page order.
     */
    @SuppressWarnings("unchecked")
    @Transactional
    public List<SecurityTagDto> toDto(DomainObjectDataPage<SecurityTag> securityTagPage,
            BasicDomainObjectInfoList vMs) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        return (List<SecurityTagDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityTagDtoConverter$ConvertPageToDtosClosure(new Object[] {this, securityTagPage, vMs}),
                convertPageToDtosPart);
    }

    /**
     * Gives the same result as calling toDto(securityTag, null).
     */
    @Override
    @Transactional
    public SecurityTagDto toDto(SecurityTag securityTag) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        return (SecurityTagDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityTagDtoConverter$ConvertTagClosure(new Object[] {this, securityTag}), convertTagPart);
    }

    /**
     * Fills a DTO that the caller supplies, without a VM list, by delegating to the three-argument
     * overload.
     */
    @Transactional
    public void toDto(SecurityTagDto dto, SecurityTag securityTag) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityTagDtoConverter$CopyTagToDtoClosure(new Object[] {this, dto, securityTag}),
                copyTagToDtoPart);
    }

    /**
     * Every single-tag path from tag to DTO ends in this overload, which does the copy with one
     * count query per tag.
     */
    @Transactional
    public void toDto(SecurityTagDto dto, SecurityTag securityTag, BasicDomainObjectInfoList vMs) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityTagDtoConverter$CopyTagToDtoWithVmsClosure(new Object[] {this, dto, securityTag, vMs}),
                copyTagToDtoWithVmsPart);
    }

    // *******************************
    // Methods that actually do the conversions
    // *******************************

    final static void copyDtoIntoTag(SecurityTagDtoConverter thisObj, SecurityTag securityTag,
            SecurityTagDto dto) {
        // Only the shared domain-object fields are copied, and nothing tag-specific is set from
        // the DTO here.
        thisObj.domainObjectConverter.toDo(securityTag, dto);
    }

    final static SecurityTag convertDtoToTag(SecurityTagDtoConverter thisObj,
            SecurityTagDto dto) {
        SecurityTag securityTag = new SecurityTag();
        thisObj.toDo(securityTag, dto);
        return securityTag;
    }

    /**
     * Builds the DTO through the three-argument toDto overload, which sets the fields, the VM
     * count and the optional VM list.
     */
    final static SecurityTagDto convertTagToDto(SecurityTagDtoConverter thisObj,
            SecurityTag securityTag, BasicDomainObjectInfoList vMs) {
        SecurityTagDto dto = new SecurityTagDto();
        thisObj.toDto(dto, securityTag, vMs);
        return dto;
    }

    /**
     * Works in two passes, so that VM counts come from one batched service call instead of one
     * query per tag.
     */
    final static List<SecurityTagDto> convertPageToDtos(SecurityTagDtoConverter thisObj,
            DomainObjectDataPage<SecurityTag> securityTagPage, BasicDomainObjectInfoList vMs) {
        List<String> tagIds = new ArrayList<String>();
        List<SecurityTagDto> tagDtos = new ArrayList<SecurityTagDto>();
        for (SecurityTag securityTag : securityTagPage.getObjects()) {
            tagIds.add(securityTag.getObjectId());
        }
        //Get vm counts for tags
        SecurityTagService service = thisObj.service;
        // This is called even for an empty page, with an empty id list, and the loop below then
        // adds nothing.
        Map<String, Integer> tagToVMCountMap = service.getVmCountForTags(tagIds);
        
        // Mirrors copyTagToDtoWithVms but uses the batched counts. A change to the fields copied
        // there needs the same change here.
        for (SecurityTag securityTag : securityTagPage.getObjects()) {
            SecurityTagDto dto = new SecurityTagDto();
            thisObj.domainObjectConverter.toDto(dto, securityTag);
            dto.setSystemResource(securityTag.isSystemResource());
            //If vm list is passed, set it on the dto
            if (vMs != null) {
                // The same VM list instance is set on every DTO of the page.
                dto.setVmList(vMs);
            }
            // Example: for a page holding tags A and B and a returned map {A=3}, A's DTO gets a
            // count of 3, and B's count is left as a new DTO holds it.
            Integer vmCount = tagToVMCountMap.get(securityTag.getObjectId());
            if(vmCount != null){
                dto.setVmCount(vmCount);
            }
            tagDtos.add(dto);
        }
        return tagDtos;
    }

    final static SecurityTagDto convertTag(SecurityTagDtoConverter thisObj,
            SecurityTag securityTag) {
        // Passes a null VM list, so the result carries no VM list.
        return thisObj.toDto(securityTag, null);
    }

    final static void copyTagToDto(SecurityTagDtoConverter thisObj, SecurityTagDto dto,
            SecurityTag securityTag) {
        // Reuses the full copy with a null VM list, so the VM count is still fetched for this tag.
        thisObj.toDto(dto, securityTag, null);
    }

    final static void copyTagToDtoWithVms(SecurityTagDtoConverter thisObj, SecurityTagDto dto,
            SecurityTag securityTag, BasicDomainObjectInfoList vMs) {
        // The shared fields are copied first, then the count from one service query for this tag's
        // id, then the system-resource flag.
        thisObj.domainObjectConverter.toDto(dto, securityTag);
        dto.setVmCount(thisObj.service.getVmCountForTag(securityTag.getObjectId()));
        dto.setSystemResource(securityTag.isSystemResource());
        //If vm list is passed, set it on the dto
        if (vMs != null) {
            dto.setVmList(vMs);
        }

    }

    /**
     * Builds one static join point for each public overload. Each one describes the method's name,
     * declaring type, parameter types, parameter names and return type, so the aspect can tie the
     * call to the matching method.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SecurityTagDtoConverter.java", SecurityTagDtoConverter.class);
        convertDtoToTagPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toDo", "com.vmware.vshield.vsm.converter.SecurityTagDtoConverter",
                "com.vmware.vshield.vsm.tags.dto.SecurityTagDto", "dto", "",
                "com.vmware.vshield.vsm.tags.model.SecurityTag"), 54);
        copyDtoIntoTagPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toDo", "com.vmware.vshield.vsm.converter.SecurityTagDtoConverter",
                "com.vmware.vshield.vsm.tags.model.SecurityTag:com.vmware.vshield.vsm.tags.dto.SecurityTagDto",
                "securityTag:dto", "", "void"), 69);
        convertTagToDtoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toDto", "com.vmware.vshield.vsm.converter.SecurityTagDtoConverter",
                "com.vmware.vshield.vsm.tags.model.SecurityTag:com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList",
                "securityTag:vMs", "", "com.vmware.vshield.vsm.tags.dto.SecurityTagDto"), 74);
        convertPageToDtosPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toDto", "com.vmware.vshield.vsm.converter.SecurityTagDtoConverter",
                "com.vmware.vshield.vsm.model.DomainObjectDataPage:com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList",
                "securityTagPage:vMs", "", "java.util.List"), 81);
        convertTagPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toDto", "com.vmware.vshield.vsm.converter.SecurityTagDtoConverter",
                "com.vmware.vshield.vsm.tags.model.SecurityTag", "securityTag", "",
                "com.vmware.vshield.vsm.tags.dto.SecurityTagDto"), 114);
        copyTagToDtoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toDto", "com.vmware.vshield.vsm.converter.SecurityTagDtoConverter",
                "com.vmware.vshield.vsm.tags.dto.SecurityTagDto:com.vmware.vshield.vsm.tags.model.SecurityTag",
                "dto:securityTag", "", "void"), 127);
        // This signature lists three parameters in the order DTO, tag, VM list, matching the array
        // that the last toDto overload builds.
        copyTagToDtoWithVmsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toDto", "com.vmware.vshield.vsm.converter.SecurityTagDtoConverter",
                "com.vmware.vshield.vsm.tags.dto.SecurityTagDto:com.vmware.vshield.vsm.tags.model.SecurityTag:com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList",
                "dto:securityTag:vMs", "", "void"), 132);
    }

}
