/*
 * Converts user-management domain objects to DTOs and back: user info, access control entries with
 * their resources, and hint question and answer pairs. Each user conversion copies fields by hand,
 * converts a nested entry through the matching overload, and then hands both objects to the
 * injected DomainObjectConverter. The two directions differ: password and answer travel only from
 * DTO to domain, while the group and CLI flags travel only from domain to DTO.
 */
package com.vmware.vshield.vsm.usermgmt.utils;

import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.usermgmt.dto.AccessControlEntryDto;
import com.vmware.vshield.vsm.usermgmt.dto.HintQuestionAnswerDto;
import com.vmware.vshield.vsm.usermgmt.dto.ResourceDto;
import com.vmware.vshield.vsm.usermgmt.dto.UserInfoDto;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.HintQuestionAnswer;
import com.vmware.vshield.vsm.usermgmt.model.Resource;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ObjectConverter {
    /**
     * This shared converter is called after the fields copied by hand in the user and resource
     * conversions. It is injected by Spring, so an instance built with new leaves it null.
     */
    @Autowired
    DomainObjectConverter converter;

    /**
     ********************************************************************************
     * toDto
     *
     * Method to convert the UserInfo domain object to User dto object
     *
     *
     * @param userInfoDo
     * @return UserInfoDto
     ********************************************************************************
     */
    public UserInfoDto toDto(UserInfo userInfoDo) {
        UserInfoDto userInfoDto = new UserInfoDto();
        // A null userInfoDo throws a NullPointerException at this first getter.
        userInfoDto.setUserId(userInfoDo.getUserId());
        userInfoDto.setFullname(userInfoDo.getFullname());
        userInfoDto.setEmail(userInfoDo.getEmail());
        userInfoDto.setLocal(userInfoDo.isLocal());
        userInfoDto.setEnabled(userInfoDo.isEnabled());
        userInfoDto.setIsGroup(userInfoDo.isGroup());
        userInfoDto.setIsCli(userInfoDo.isCli());
        AccessControlEntry accessControlEntry = userInfoDo.getAccessControlEntry();
        // The entry is optional, and when it is absent the DTO's entry stays unset rather than
        // being replaced by an empty one.
        if (accessControlEntry != null) {
            AccessControlEntryDto accessControlEntryDto = toDto(accessControlEntry);
            userInfoDto.setAccessControlEntry(accessControlEntryDto);
        }

        // This runs after the explicit copies and the nested entry, so any field it also writes
        // ends up holding its value.
        converter.toDto(userInfoDto, userInfoDo);

        return userInfoDto;
    }

    public AccessControlEntryDto toDto(AccessControlEntry accessControlEntryDo) {
        AccessControlEntryDto accessControlEntryDto = new AccessControlEntryDto();
        accessControlEntryDto.setRole(accessControlEntryDo.getRole());
        accessControlEntryDto.setContext(accessControlEntryDo.getContext());
        Set<Resource> resources = accessControlEntryDo.getResources();
        // A null resource set is skipped; otherwise each resource is converted and appended to the
        // DTO's list in the set's iteration order.
        if (resources != null) {
            for (Resource resourceDo : resources) {
                accessControlEntryDto.getResources().add(toDto(resourceDo));
            }
        }
        return accessControlEntryDto;
    }

    public ResourceDto toDto(Resource resourceDo) {
        // No fields are copied by hand here; only the shared converter fills the DTO.
        ResourceDto resourceDto = new ResourceDto();
        converter.toDto(resourceDto, resourceDo);

        return resourceDto;
    }

    /**
     * This works like the Resource overload but for any DomainObject. Java picks the most specific
     * overload at compile time, so an argument typed as Resource goes to the method above.
     */
    public ResourceDto toDto(DomainObject domainObject) {
        ResourceDto dto = new ResourceDto();
        converter.toDto(dto, domainObject);
        return dto;
    }

    public HintQuestionAnswerDto toDto(HintQuestionAnswer hintQuestionAnswer) {
        HintQuestionAnswerDto hintQuestionAnswerDto = new HintQuestionAnswerDto();
        // Only the question is copied, so the answer in the DTO stays unset.
        hintQuestionAnswerDto.setQuestion(hintQuestionAnswer.getQuestion());

        return hintQuestionAnswerDto;
    }

    public List<HintQuestionAnswerDto> toDto(List<HintQuestionAnswer> hintQuestionAnswers) {
        // A null list gives null, and an empty list gives a new empty list. A null element throws
        // at its getter.
        if (hintQuestionAnswers == null) {
            return null;
        }

        List<HintQuestionAnswerDto> hintQuestionAnswerDtos = new ArrayList<HintQuestionAnswerDto>();
        for (HintQuestionAnswer hintQuestionAnswer : hintQuestionAnswers) {
            hintQuestionAnswerDtos.add(toDto(hintQuestionAnswer));
        }

        return hintQuestionAnswerDtos;
    }

    /**
     ********************************************************************************
     * toDo
     *
     * Method to convert the UserInfoDto dto object to UserInfo domain object
     *
     *
     * @param userInfoDto
     * @return UserInfo
     ********************************************************************************
     */
    public UserInfo toDo(UserInfoDto userInfoDto) {
        UserInfo userInfoDo = new UserInfo();
        userInfoDo.setUserId(userInfoDto.getUserId());
        userInfoDo.setPassword(userInfoDto.getPassword());
        userInfoDo.setFullname(userInfoDto.getFullname());
        userInfoDo.setEmail(userInfoDto.getEmail());
        // The group and CLI flags are not read back from the DTO, so they keep whatever a new
        // UserInfo starts with.
        userInfoDo.setLocal(userInfoDto.isLocal());
        userInfoDo.setEnabled(userInfoDto.isEnabled());
        AccessControlEntryDto accessControlEntryDto = userInfoDto.getAccessControlEntry();
        if (accessControlEntryDto != null) {
            AccessControlEntry accessControlEntry = toDo(accessControlEntryDto);
            userInfoDo.setAccessControlEntry(accessControlEntry);
        }

        // This call comes last, after the explicit fields and the nested entry, the same order
        // that toDto uses.
        converter.toDo(userInfoDo, userInfoDto);

        return userInfoDo;
    }

    public AccessControlEntry toDo(AccessControlEntryDto accessControlEntryDto) {
        AccessControlEntry accessControlEntry = new AccessControlEntry();
        accessControlEntry.setRole(accessControlEntryDto.getRole());
        List<ResourceDto> resourceDtos = accessControlEntryDto.getResources();
        if (resourceDtos != null) {
            // The HashSet merges resources that are equal under Resource's equals, and the list
            // order is lost. A null list leaves the entry's resources unset.
            Set<Resource> resources = new HashSet<Resource>();
            for (ResourceDto resourceDto : resourceDtos) {
                resources.add(toDo(resourceDto));
            }
            // links each resource back to the entry
            accessControlEntry.setResources(resources);
        }
        accessControlEntry.setContext(accessControlEntryDto.getContext());
        return accessControlEntry;
    }

    public Resource toDo(ResourceDto resourceDto) {
        Resource resourceDo = new Resource();
        // The resourceId is copied by hand before the shared converter runs.
        resourceDo.setResourceId(resourceDto.getResourceId());
        converter.toDo(resourceDo, resourceDto);

        return resourceDo;
    }

    public HintQuestionAnswer toDo(HintQuestionAnswerDto hintQuestionAnswerDto) {
        HintQuestionAnswer hintQuestionAnswerDo = new HintQuestionAnswer();
        hintQuestionAnswerDo.setQuestion(hintQuestionAnswerDto.getQuestion());
        hintQuestionAnswerDo.setAnswer(hintQuestionAnswerDto.getAnswer());

        return hintQuestionAnswerDo;
    }

    public List<HintQuestionAnswer> toDo(List<HintQuestionAnswerDto> hintQuestionAnswerDtos) {
        // Nulls and empty lists are handled as in the list toDto, but here each answer is copied
        // along with its question.
        if (hintQuestionAnswerDtos == null) {
            return null;
        }

        List<HintQuestionAnswer> hintQuestionAnswers = new ArrayList<HintQuestionAnswer>();
        for (HintQuestionAnswerDto hintQuestionAnswerDto : hintQuestionAnswerDtos) {
            hintQuestionAnswers.add(toDo(hintQuestionAnswerDto));
        }

        return hintQuestionAnswers;
    }
}
