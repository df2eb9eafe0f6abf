/*
 * Exposes tag operations on VM id holders as a Spring service facade. Each public method is marked
 * @Transactional and carries a FeatureToggleSwitch naming feature.multivcdr.enabled. Writes turn
 * incoming DTOs into domain objects through the two converters and hand them to the intermediate
 * security tag service. The read path goes the other way: it loads a holder and its tags
 * separately and joins them into one VmIdHolderDto.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.feature.FeatureToggleSwitch;
import com.vmware.vshield.vsm.converter.IntermediateTagConvertor;
import com.vmware.vshield.vsm.converter.SecurityTagDtoConverter;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.tags.dto.SecurityTagAssignmentDto;
import com.vmware.vshield.vsm.tags.dto.SecurityTagDto;
import com.vmware.vshield.vsm.tags.dto.SecurityTagListDto;
import com.vmware.vshield.vsm.tags.dto.VmIdHolderDto;
import com.vmware.vshield.vsm.tags.model.SecurityTag;
import com.vmware.vshield.vsm.tags.model.VmIdHolder;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service("intermediateSecurityTagFacade")
public class IntermediateSecurityTagFacadeImpl implements IntermediateSecurityTagFacade {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private IntermediateSecurityTagService intermediateSecurityTagService;

    @Autowired
    private IntermediateTagConvertor intermediateTagConvertor;

    @Autowired
    private SecurityTagDtoConverter securityTagConverter;

    @Transactional
    @FeatureToggleSwitch(onByFeatureName = "feature.multivcdr.enabled")
    public void applyTag(String id, SecurityTagAssignmentDto dto) {
        // The assignment DTO becomes a VmIdHolder domain object, which is passed to the service
        // together with the tag id; detachTag follows the same steps.
        VmIdHolder vmIdHolder = intermediateTagConvertor.toDo(dto);
        intermediateSecurityTagService.applyTag(id, vmIdHolder, true);
    }

    @Transactional
    @FeatureToggleSwitch(onByFeatureName = "feature.multivcdr.enabled")
    public void detachTag(String id, SecurityTagAssignmentDto dto) {
        VmIdHolder vmIdHolder = intermediateTagConvertor.toDo(dto);
        intermediateSecurityTagService.detachTag(id, vmIdHolder, true);
    }

    @Transactional(readOnly = true)
    @FeatureToggleSwitch(onByFeatureName = "feature.multivcdr.enabled")
    public VmIdHolderDto getVmIdHolderById(String vmIdHolderId) {

        VmIdHolder vmIdHolder =
                intermediateSecurityTagService.getVmIdHolder(vmIdHolderId);

        // A missing holder raises ObjectNotFoundException, so a caller never gets back a result
        // whose assignment part is null.
        if (vmIdHolder == null) {
            throw new ObjectNotFoundException("VmIdHolder", vmIdHolderId);
        }

        SecurityTagAssignmentDto vmIdHolderDto =
                intermediateTagConvertor.toDto(vmIdHolder);

        // Tags are fetched by the same holder id in a separate service call. An empty or null
        // result still gives a SecurityTagListDto, but its tag list is left unset.
        List<SecurityTag> tagsOnVmIdHolder =
                intermediateSecurityTagService.getTagsOnVmIdHolder(vmIdHolderId);

        SecurityTagListDto listDto = getSecurityTagListDto(tagsOnVmIdHolder);

        VmIdHolderDto vmIdHolderWithTagDto = new VmIdHolderDto();

        vmIdHolderWithTagDto.setSecurityTagAssignmentDto(vmIdHolderDto);
        vmIdHolderWithTagDto.setSecurityTagListDto(listDto);

        return vmIdHolderWithTagDto;
    }

    @Transactional
    @FeatureToggleSwitch(onByFeatureName = "feature.multivcdr.enabled")
    public void createOrUpdateVmHolderWithRelationship(VmIdHolderDto vmIdHolderDto) {

        logger.info("updateVmHolderWithRelationship intermediate facade ");

        // A request is rejected before any lookup if the DTO is null, its assignment is null, or
        // the objectId is null, empty or whitespace only, as StringUtils.hasText checks. That
        // objectId is the key for the lookup that follows.
        if (vmIdHolderDto == null || vmIdHolderDto.getSecurityTagAssignmentDto() == null || !StringUtils.hasText(
                vmIdHolderDto.getSecurityTagAssignmentDto().getObjectId())) {
            logger.error("Null or empty vmIdHolderDto");
            throw new InvalidArgumentException("Null or empty vmIdHolderDto");
        }

        // create or update vm holder
        VmIdHolder vmIdHolder =
                intermediateSecurityTagService.getVmIdHolder(vmIdHolderDto.getSecurityTagAssignmentDto().getObjectId());

        if (vmIdHolder == null) {
            vmIdHolder = intermediateTagConvertor.toDo(vmIdHolderDto.getSecurityTagAssignmentDto());
        } else {
            intermediateTagConvertor.toDo(vmIdHolder, vmIdHolderDto.getSecurityTagAssignmentDto());
        }

        // The objectId is set after either branch, so the holder always carries the id it was
        // looked up by, whatever the converter copied.
        vmIdHolder.setObjectId(vmIdHolderDto.getSecurityTagAssignmentDto().getObjectId());

        // create or update tag relationship
        List<SecurityTag> newTagsOnVmIdHolder = getSecurityTagListDo(vmIdHolderDto.getSecurityTagListDto());

        // The service receives the holder and the full tag list taken from the request.
        intermediateSecurityTagService.createOrUpdateVmIdHolderWithRelationship(vmIdHolder, newTagsOnVmIdHolder);
    }

    @Transactional
    @FeatureToggleSwitch(onByFeatureName = "feature.multivcdr.enabled")
    public void deleteVmHolderWithRelationship(String vmIdHolderId) {
        // The id is passed straight through; this facade does no existence check before the
        // delete.
        intermediateSecurityTagService.deleteVmIdHolderWithRelationship(vmIdHolderId);
    }


    /**
     * Each tag DTO is converted in order. A null or empty DTO list gives a new empty ArrayList
     * rather than null.
     */
    private List<SecurityTag> getSecurityTagListDo(SecurityTagListDto securityTagListDto) {

        List<SecurityTagDto> tagDtoList = securityTagListDto.getSecurityTagDtoList();
        List<SecurityTag> tags = new ArrayList<SecurityTag>();

        if (!CollectionUtils.isNullOrEmpty(tagDtoList)) {

            for (SecurityTagDto dto : tagDtoList) {

                SecurityTag tag = securityTagConverter.toDo(dto);

                // For universal tags the flag is forced to true. The DTO's objectId is copied only
                // when it has text, so a blank one keeps whatever value the converter set.
                if (dto.getIsUniversal()) {
                    tag.setUniversal(true);

                    if (StringUtils.hasText(dto.getObjectId())) {
                        tag.setObjectId(dto.getObjectId());
                    }
                }

                tags.add(tag);
            }

            return tags;
        }

        return tags;
    }
    /**
     * Each tag is converted back to its DTO form. For a null or empty input the returned list DTO
     * has no tag list set at all.
     */
    private SecurityTagListDto getSecurityTagListDto(List<SecurityTag> securityTag) {

        SecurityTagListDto securityTagListDto = new SecurityTagListDto();

        if (!CollectionUtils.isNullOrEmpty(securityTag)) {
            List<SecurityTagDto> securityTagDtoList = new ArrayList<SecurityTagDto>();
            for (SecurityTag tag : securityTag) {
                SecurityTagDto securityTagDto = securityTagConverter.toDto(tag);
                securityTagDtoList.add(securityTagDto);
            }
            securityTagListDto.setSecurityTagDtoList(securityTagDtoList);
            return securityTagListDto;
        }
        return securityTagListDto;
    }
}
