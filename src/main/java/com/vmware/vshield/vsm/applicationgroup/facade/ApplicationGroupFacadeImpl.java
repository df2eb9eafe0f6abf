/*
 * Exposes application groups to callers by loading and changing them through the group service,
 * converting between DTOs and model objects with the injected converters, and writing an audit
 * record for every change. Each change follows the same order: read the current DTO first, which
 * throws ObjectNotFoundException for an unknown id, then call the service, then read the group
 * again through get so that the audit's new value shows the stored state. The bulk and
 * with-members variants build on create and save and then set membership, either with a single add
 * or by reconciling it in updateMembers. Read methods convert results through toDtos or toInfos
 * and may filter them by extended attributes; an unrecognised operator string falls back to EQUAL.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.application.service.ApplicationService;
import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.applicationgroup.service.ApplicationGroupService;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.converter.ApplicationDtoConverter;
import com.vmware.vshield.vsm.converter.ApplicationGroupDtoConverter;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.converter.DomainObjectFilterConverter;
import com.vmware.vshield.vsm.converter.PagingInfoConverter;
import com.vmware.vshield.vsm.dto.ApplicationGroupDto;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.dto.UIApplicationDto;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.idempotency.VsmIdempotent;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.modelsupport.NameAndIdInfo;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;
import com.vmware.vshield.vsm.utils.DomainObjectFilterUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade for application groups (service groups): converts between DTOs and the model, and
 * records an audit entry for each change.
 */
@Service("ApplicationGroupFacade")
public class ApplicationGroupFacadeImpl implements ApplicationGroupFacade {

    private static final Logger logger = Logger.getLogger();

    @Autowired
    private ApplicationGroupService applicationGroupService;

    @Autowired
    private ApplicationService applicationService;

    @Autowired
    private ApplicationGroupDtoConverter applicationGroupConverter;

    @Autowired
    private ApplicationDtoConverter applicationConverter;

    @Autowired
    private DomainObjectConverter domainObjectConverter;

    @Autowired
    private PagingInfoConverter pagingInfoConverter;

    @Autowired
    private DomainObjectFilterConverter domainObjectFilterConverter;

    /**
     * Holds the filter utilities that filter() uses to match objects against extended-attribute
     * parameters.
     */
    @Autowired
    private DomainObjectFilterUtils domainObjectFilter;

    @Override
    @Transactional
    @VsmIdempotent(clienthandle = "#container.getClientHandle", modulename = "DOMAIN_OBJECT",
            objecttype = ApplicationGroup.class)
    public String create(ApplicationGroupDto container, String scopeId) {
        // Passes a null objectId and isDefault false, so the stored group is not marked precanned.
        return create(null, container, scopeId, false);
    }

    /**
     * objectId is the id the group is created with, or null for a new one. isDefault marks the
     * group as one of the manager's own (precanned).
     */
    @Override
    @Transactional
    @VsmIdempotent(clienthandle = "#container.getClientHandle", modulename = "DOMAIN_OBJECT",
            objecttype = ApplicationGroup.class)
    public String create(String objectId, ApplicationGroupDto container, String scopeId, boolean isDefault) {
        // Both the DTO and the scope are required; if either is null, a warning is logged and
        // InvalidParameterException is thrown before any conversion or service call.
        if (container == null || scopeId == null) {
            logger.warn("Cannot create application group:{} scope: {}", container, scopeId);
            throw new InvalidParameterException();
        }
        ApplicationGroup applicationGroup = applicationGroupConverter.toDo(container);
        // The precanned flag is set on the model object before the service create, so it is stored
        // together with the group.
        applicationGroup.setPrecanned(isDefault);
        // The inheritance choice from the DTO is applied before the create call; save passes false
        // as the last argument where this passes true.
        applicationGroupService.setInheritance(applicationGroup, container.isInheritanceAllowed(), true);
        String groupId = applicationGroupService.create(objectId, applicationGroup, scopeId);
        // The group is read back by its new id so that the audit text comes from the stored group
        // and its members. The old value is "" because no group existed before.
        ApplicationGroupDto created = get(groupId);
        AuditMessageUtils.addAuditLogForSuccess("APPLICATION_GROUP", "CREATE", created, "",
                getAuditableString(created));
        return groupId;
    }

    @Override
    @Transactional
    public String createWithMembers(ApplicationGroupDto container, String scopeId, Set<String> memberIds) {
        // The audit record is written inside create, before the members are added, and adding
        // members writes no audit record of its own. A null or empty set skips the service call
        // entirely.
        String groupId = create(container, scopeId);
        if (memberIds != null && !memberIds.isEmpty()) {
            applicationGroupService.add(groupId, memberIds);
        }
        return groupId;
    }

    /**
     * Creates the group with the members its DTO lists.
     */
    @Override
    @Transactional
    public String createBulk(String objectId, ApplicationGroupDto container, String scopeId) {
        // Uses the caller's objectId; the member ids come from the DTO's member list and are added
        // only after create has already written its audit record.
        String groupId = create(objectId, container, scopeId, false);
        Set<String> memberIds = getMemberIds(container);
        if (!memberIds.isEmpty()) {
            applicationGroupService.add(groupId, memberIds);
        }
        return groupId;
    }

    @Override
    @Transactional
    public ApplicationGroupDto save(ApplicationGroupDto container) {
        // A null DTO is rejected with InvalidParameterException; an unknown object id is rejected
        // by getGroup on the next line, so save never creates a group.
        if (container == null) {
            logger.warn("Cannot save application group since the DTO object provided is null");
            throw new InvalidParameterException();
        }
        ApplicationGroup applicationGroup = getGroup(container.getObjectId());
        ApplicationGroupDto oldDto = applicationGroupConverter.toDto(applicationGroup);
        String oldValue = getAuditableString(oldDto);
        applicationGroupConverter.toDo(applicationGroup, container);
        applicationGroupService.setInheritance(applicationGroup, container.isInheritanceAllowed(), false);
        applicationGroup = applicationGroupService.save(applicationGroup);
        // Copies the saved state back into the caller's DTO, so the caller's object is changed and
        // is also the value returned.
        applicationGroupConverter.toDto(container, applicationGroup);
        AuditMessageUtils.addAuditLogForSuccess("APPLICATION_GROUP", "MODIFY", container, oldValue,
                getAuditableString(container));
        return container;
    }

    /**
     * Saves the group and makes its members the given ones: members not listed are removed and
     * the others added.
     */
    @Override
    @Transactional
    public ApplicationGroupDto saveWithMembers(ApplicationGroupDto container, Set<String> memberList) {
        // Members are reconciled only when memberList is non-null; a null list leaves them as they
        // are. An empty set removes every member, because updateMembers then finds no ids to keep
        // and none to add.
        ApplicationGroupDto saved = save(container);
        if (memberList != null) {
            updateMembers(container.getObjectId(), memberList);
        }
        // The group is read again so the result includes the members as they stand after
        // updateMembers.
        return get(saved.getObjectId());
    }

    /**
     * Saves the group and makes its members the ones its DTO lists.
     */
    @Override
    @Transactional
    public ApplicationGroupDto saveBulk(ApplicationGroupDto container) {
        // Membership is always reconciled here. A DTO whose member list is null gives an empty
        // set, and every current member is then removed.
        ApplicationGroupDto saved = save(container);
        updateMembers(container.getObjectId(), getMemberIds(container));
        return get(saved.getObjectId());
    }

    @Override
    @Transactional(readOnly = true)
    public ApplicationGroupDto get(String containerId) {
        // The converted group gets its members from a separate service call, turned into basic
        // infos by toInfos.
        ApplicationGroupDto dto = applicationGroupConverter.toDto(getGroup(containerId));
        dto.setMembers(toInfos(applicationGroupService.getMembers(containerId)));
        return dto;
    }

    /**
     * The applications of the group (those of its nested groups included), each with the groups
     * that hold it.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ)
    public DataPage<UIApplicationDto> get(String scopeId, String containerId) {
        // Called only to check that the group exists; it throws ObjectNotFoundException for an
        // unknown id, and the result is discarded.
        getGroup(containerId);
        List<UIApplicationDto> applications = new ArrayList<UIApplicationDto>();
        for (Application application : applicationGroupService.getFilteredApplications(containerId, null)) {
            UIApplicationDto applicationDto = new UIApplicationDto();
            applicationConverter.toDto(applicationDto, application);
            List<ApplicationGroupDto> groups = new ArrayList<ApplicationGroupDto>();
            // The service is asked once per application for the groups holding it, so the cost
            // grows with the number of applications.
            for (ApplicationGroup group : applicationGroupService.getApplicationGroups(application.getObjectId())) {
                groups.add(applicationGroupConverter.toDto(group));
            }
            applicationDto.setApplicationGroupList(groups);
            applications.add(applicationDto);
        }
        // No paging is applied: the page holds every application, and the total count is the list
        // size, so seven applications give a totalCount of 7.
        PagingInfo pagingInfo = new PagingInfo();
        pagingInfo.setTotalCount(applications.size());
        DataPage<UIApplicationDto> dataPage = new DataPage<UIApplicationDto>();
        dataPage.setData(applications);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    @Override
    @Transactional
    public void delete(String containerId, boolean force) {
        // The DTO is read before the delete because the group can no longer be loaded afterwards;
        // this read also throws for an unknown id before anything is deleted.
        ApplicationGroupDto dto = get(containerId);
        applicationGroupService.delete(containerId, ApplicationGroup.class, force);
        // For a delete, the old value is the group's full audit text and the new value is "".
        AuditMessageUtils.addAuditLogForSuccess("APPLICATION_GROUP", "DELETE", dto, getAuditableString(dto), "");
    }

    @Override
    @Transactional
    public void addMembers(String containerId, Set<String> memberIds) {
        // Every membership method below follows the same steps: capture the DTO, let the service
        // change the members, then record old against new through auditMembershipChange.
        ApplicationGroupDto oldDto = get(containerId);
        applicationGroupService.add(containerId, memberIds);
        auditMembershipChange(oldDto);
    }

    @Override
    @Transactional
    public void removeMembers(String containerId, Set<String> memberIds) {
        ApplicationGroupDto oldDto = get(containerId);
        applicationGroupService.remove(containerId, memberIds);
        auditMembershipChange(oldDto);
    }

    @Override
    @Transactional
    public void add(String containerId, String memberId) {
        ApplicationGroupDto oldDto = get(containerId);
        applicationGroupService.add(containerId, memberId);
        auditMembershipChange(oldDto);
    }

    @Override
    @Transactional
    public void remove(String containerId, String memberId) {
        ApplicationGroupDto oldDto = get(containerId);
        applicationGroupService.remove(containerId, memberId);
        auditMembershipChange(oldDto);
    }

    @Override
    @Transactional
    public void addIfAbsent(String containerId, String memberId) {
        ApplicationGroupDto oldDto = get(containerId);
        applicationGroupService.addIfAbsent(containerId, memberId);
        auditMembershipChange(oldDto);
    }

    @Override
    @Transactional
    public void removeIfExists(String containerId, String memberId) {
        ApplicationGroupDto oldDto = get(containerId);
        applicationGroupService.removeIfExists(containerId, memberId);
        auditMembershipChange(oldDto);
    }

    @Override
    @Transactional
    public void addMembersIfAbsent(String containerId, Set<String> memberIds) {
        ApplicationGroupDto oldDto = get(containerId);
        applicationGroupService.addIfAbsent(containerId, memberIds);
        auditMembershipChange(oldDto);
    }

    @Override
    @Transactional
    public void removeMembersIfExist(String containerId, Set<String> memberIds) {
        ApplicationGroupDto oldDto = get(containerId);
        applicationGroupService.removeIfExists(containerId, memberIds);
        auditMembershipChange(oldDto);
    }

    @Override
    @Transactional(readOnly = true)
    public List<ApplicationGroupDto> list(String scopeId) {
        return toDtos(applicationGroupService.list(scopeId));
    }

    @Override
    @Transactional(readOnly = true)
    public DataPage<ApplicationGroupDto> list(String scopeId, PagingInfo pagingInfo, String filterValue,
            List<String> filterColumns) {
        DomainObjectPageAttribute doPagingInfo = pagingInfoConverter.toDo(pagingInfo);
        Map<String, String> extendedAtts = new HashMap<String, String>();
        // The pair isReadOnly=true is handed to the filter converter together with
        // QueryOperator.NOT_EQUAL, the search text and the filter columns.
        extendedAtts.put("isReadOnly", "true");
        DomainObjectFilter<ApplicationGroup> filter = domainObjectFilterConverter.toDomainObjectFilter(
                ApplicationGroup.class, filterValue, filterColumns, extendedAtts, QueryOperator.NOT_EQUAL);
        // A null scope selects the service's list overload that takes no scope.
        List<ApplicationGroup> groups = scopeId == null ? applicationGroupService.list(doPagingInfo, filter)
                : applicationGroupService.list(scopeId, doPagingInfo, filter);
        // The service writes the total count into doPagingInfo, and that count is copied into the
        // caller's PagingInfo. That same object is returned in the page, so the caller's argument
        // is changed.
        pagingInfo.setTotalCount(doPagingInfo.getTotalCount());
        DataPage<ApplicationGroupDto> dataPage = new DataPage<ApplicationGroupDto>();
        dataPage.setData(toDtos(groups));
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    @Override
    @Transactional(readOnly = true)
    public List<ApplicationGroupDto> listAll() {
        return toDtos(applicationGroupService.listAll());
    }

    /**
     * The applications and application groups the scope offers as members; with parameters, only
     * those whose extended attributes match them under the operator.
     */
    @Override
    @Transactional(readOnly = true)
    public List<BasicDomainObjectInfo> getApplicableMembers(String scopeId, Map<String, String> parameters,
            String operator) {
        // With no parameters the service's members are converted unfiltered; otherwise filter()
        // keeps only the objects whose extended attributes match under the operator.
        return toInfos(filter(applicationGroupService.getApplicableMembers(scopeId), parameters, operator));
    }

    /**
     * The groups of the scope that the given group may be added to: all but the group itself.
     */
    @Override
    @Transactional(readOnly = true)
    public List<ApplicationGroupDto> getApplicableApplicationGroups(String scopeId, Map<String, String> parameters,
            String applicationGroupId) {
        // The service's result is copied into a local ArrayList so that removing the given group
        // changes only this copy.
        List<ApplicationGroup> groups = new ArrayList<ApplicationGroup>(applicationGroupService.list(scopeId));
        if (applicationGroupId != null) {
            // getGroup throws for an unknown id. The remove relies on ApplicationGroup equality
            // and drops only the first equal element.
            groups.remove(getGroup(applicationGroupId));
        }
        // Passes no operator, so when parameters are given the match uses the default EQUAL.
        return toDtos(filter(groups, parameters, null));
    }

    /**
     * The applications and the application groups of the scope whose extended attributes match
     * the parameters under the operator.
     */
    @Override
    @Transactional(readOnly = true)
    public List<BasicDomainObjectInfo> getApplicationsAndGroups(String scopeId, Map<String, String> parameters,
            String operator) {
        // Applications are added before groups, and that order is kept in the result after
        // filtering.
        List<DomainObject> objects = new ArrayList<DomainObject>();
        objects.addAll(applicationService.list(scopeId));
        objects.addAll(applicationGroupService.list(scopeId));
        return toInfos(filter(objects, parameters, operator));
    }

    @Override
    @Transactional(readOnly = true)
    public List<ApplicationGroupDto> getApplicationGroups(String scopeId, Map<String, String> parameters,
            String operator) {
        // Here the service does the filtering itself; the operator string is converted first, so a
        // string that does not convert becomes EQUAL.
        return toDtos(applicationGroupService.getApplicationGroups(scopeId, parameters, toQueryOperator(operator)));
    }

    /**
     * The groups that hold the application or group, directly or through nested groups.
     */
    @Override
    @Transactional(readOnly = true)
    public List<ApplicationGroupDto> getApplicationGroups(String memberId) {
        return toDtos(applicationGroupService.getApplicationGroups(memberId));
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<NameAndIdInfo> listNameAndIds(boolean fromObjectPicker, boolean includePrecanned) {
        return applicationGroupService.listNameAndIds(fromObjectPicker, includePrecanned);
    }

    /**
     * Loads a group and fails fast: a null from the service is logged and turned into
     * ObjectNotFoundException carrying the id. Every read and change in this class that names a
     * group goes through this method.
     */
    private ApplicationGroup getGroup(String containerId) {
        ApplicationGroup applicationGroup = applicationGroupService.get(containerId);
        if (applicationGroup == null) {
            logger.warn("Application group with id {} could not be loaded", containerId);
            throw new ObjectNotFoundException(containerId);
        }
        return applicationGroup;
    }

    private void updateMembers(String containerId, Set<String> memberIds) {
        // Example: current members {a, b} and wanted ids {b, c} give toRemove {a}. a is removed,
        // then addIfAbsent({b, c}) adds c and leaves b as it is. Removal runs before the add.
        Set<String> toRemove = new HashSet<String>();
        for (DomainObject member : applicationGroupService.getMembers(containerId)) {
            if (!memberIds.contains(member.getObjectId())) {
                toRemove.add(member.getObjectId());
            }
        }
        if (!toRemove.isEmpty()) {
            applicationGroupService.removeIfExists(containerId, toRemove);
        }
        // An empty wanted set means no service add call; members outside it were already removed
        // above.
        if (!memberIds.isEmpty()) {
            applicationGroupService.addIfAbsent(containerId, memberIds);
        }
    }

    /**
     * Collects the ids of the DTO's listed members into a set, so duplicate ids collapse into one.
     * A null member list gives an empty set rather than null.
     */
    private Set<String> getMemberIds(ApplicationGroupDto container) {
        Set<String> memberIds = new HashSet<String>();
        if (container.getMembers() != null) {
            for (BasicDomainObjectInfo member : container.getMembers()) {
                memberIds.add(member.getObjectId());
            }
        }
        return memberIds;
    }

    private <E extends DomainObject> Collection<E> filter(Collection<E> objects, Map<String, String> parameters,
            String operator) {
        // With null or empty parameters the same collection is returned unchanged and the operator
        // is ignored.
        if (parameters == null || parameters.isEmpty()) {
            return objects;
        }
        return domainObjectFilter.filterByExtendedAttributes(objects, parameters, toQueryOperator(operator));
    }

    private static QueryOperator toQueryOperator(String operator) {
        // When fromString gives null, EQUAL is used.
        QueryOperator queryOperator = QueryOperator.fromString(operator);
        return queryOperator != null ? queryOperator : QueryOperator.EQUAL;
    }

    /**
     * Converts each group without its members; only get adds them, so lists built here carry no
     * member infos.
     */
    private List<ApplicationGroupDto> toDtos(Collection<ApplicationGroup> groups) {
        List<ApplicationGroupDto> dtos = new ArrayList<ApplicationGroupDto>();
        for (ApplicationGroup group : groups) {
            dtos.add(applicationGroupConverter.toDto(group));
        }
        return dtos;
    }

    private List<BasicDomainObjectInfo> toInfos(Collection<? extends DomainObject> objects) {
        List<BasicDomainObjectInfo> infos = new ArrayList<BasicDomainObjectInfo>();
        for (DomainObject object : objects) {
            infos.add(domainObjectConverter.toDto(object));
        }
        return infos;
    }

    private void auditMembershipChange(ApplicationGroupDto oldDto) {
        // Reloads the group after the service change so the new audit text shows the members as
        // they are now stored.
        ApplicationGroupDto newDto = get(oldDto.getObjectId());
        AuditMessageUtils.addAuditLogForSuccess("APPLICATION_GROUP", "MODIFY", newDto,
                getAuditableString(oldDto), getAuditableString(newDto));
    }

    /**
     * The audit text of a group: its name, description when set, inheritance and members.
     */
    private String getAuditableString(ApplicationGroupDto dto) {
        // A null DTO gives "", which is how create and delete fill the side of the audit record
        // that has no group.
        if (dto == null) {
            return "";
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("name", dto.getName());
        // The description is left out of the map when it is null; the name and the inheritance
        // flag are always put in, even when the name is null.
        if (dto.getDescription() != null) {
            map.put("description", dto.getDescription());
        }
        map.put("inheritance", dto.isInheritanceAllowed());
        List<String> members = new ArrayList<String>();
        if (dto.getMembers() != null) {
            for (BasicDomainObjectInfo member : dto.getMembers()) {
                // Only member object ids go into the text, in the order of the DTO's list; a null
                // list gives an empty members entry.
                members.add(member.getObjectId());
            }
        }
        map.put("members", members);
        return AuditMessageUtils.getAuditableString(map);
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final String create_aroundBody0(ApplicationGroupFacadeImpl ajc$this, ApplicationGroupDto a0, String a1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Forwards to the public two-argument create on the given instance; the join point
        // argument is not used.
        return ajc$this.create(a0, a1);
    }

    static final String create_aroundBody2(ApplicationGroupFacadeImpl ajc$this, ApplicationGroupDto a0, String a1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return ajc$this.create(a0, a1);
    }

    static final String create_aroundBody4(ApplicationGroupFacadeImpl ajc$this, String a0, ApplicationGroupDto a1, String a2, boolean a3, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Forwards to the four-argument create with the arguments in their original order; the
        // join point argument is not used.
        return ajc$this.create(a0, a1, a2, a3);
    }

    static final String create_aroundBody6(ApplicationGroupFacadeImpl ajc$this, String a0, ApplicationGroupDto a1, String a2, boolean a3, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return ajc$this.create(a0, a1, a2, a3);
    }

    static final String createBulk_aroundBody10(ApplicationGroupFacadeImpl ajc$this, String a0, ApplicationGroupDto a1, String a2, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Forwards to createBulk, so the members listed in the DTO are added after the group is
        // created.
        return ajc$this.createBulk(a0, a1, a2);
    }

    static final String createBulk_aroundBody12(ApplicationGroupFacadeImpl ajc$this, String a0, ApplicationGroupDto a1, String a2, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return ajc$this.createBulk(a0, a1, a2);
    }

    static final String createWithMembers_aroundBody16(ApplicationGroupFacadeImpl ajc$this, ApplicationGroupDto a0, String a1, java.util.Set a2, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Forwards to createWithMembers with the member id set as given; null or empty sets add no
        // members.
        return ajc$this.createWithMembers(a0, a1, a2);
    }

    static final String createWithMembers_aroundBody18(ApplicationGroupFacadeImpl ajc$this, ApplicationGroupDto a0, String a1, java.util.Set a2, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return ajc$this.createWithMembers(a0, a1, a2);
    }

    static final ApplicationGroupDto save_aroundBody22(ApplicationGroupFacadeImpl ajc$this, ApplicationGroupDto a0, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Forwards to save, which modifies and returns the caller's DTO.
        return ajc$this.save(a0);
    }

    static final ApplicationGroupDto get_aroundBody26(ApplicationGroupFacadeImpl ajc$this, String a0) {
        // Forwards to the single-argument get, which throws ObjectNotFoundException for an unknown
        // id.
        return ajc$this.get(a0);
    }

    static final void delete_aroundBody28(ApplicationGroupFacadeImpl ajc$this, String a0, boolean a1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Forwards to delete with the force flag unchanged.
        ajc$this.delete(a0, a1);
    }

    static final void addMembers_aroundBody32(ApplicationGroupFacadeImpl ajc$this, String a0, java.util.Set a1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.addMembers(a0, a1);
    }

    static final void removeMembers_aroundBody36(ApplicationGroupFacadeImpl ajc$this, String a0, java.util.Set a1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.removeMembers(a0, a1);
    }

    static final void add_aroundBody40(ApplicationGroupFacadeImpl ajc$this, String a0, String a1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.add(a0, a1);
    }

    static final void remove_aroundBody44(ApplicationGroupFacadeImpl ajc$this, String a0, String a1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.remove(a0, a1);
    }

    static final List list_aroundBody48(ApplicationGroupFacadeImpl ajc$this, String a0) {
        return ajc$this.list(a0);
    }

    static final DataPage list_aroundBody50(ApplicationGroupFacadeImpl ajc$this, String a0, PagingInfo a1, String a2, java.util.List a3) {
        // Forwards to the paged list, which writes the total count into the given PagingInfo.
        return ajc$this.list(a0, a1, a2, a3);
    }

    static final List getApplicableMembers_aroundBody52(ApplicationGroupFacadeImpl ajc$this, String a0, java.util.Map a1, String a2) {
        return ajc$this.getApplicableMembers(a0, a1, a2);
    }

    static final List listAll_aroundBody54(ApplicationGroupFacadeImpl ajc$this) {
        return ajc$this.listAll();
    }

    static final List getApplicableApplicationGroups_aroundBody56(ApplicationGroupFacadeImpl ajc$this, String a0, java.util.Map a1, String a2) {
        return ajc$this.getApplicableApplicationGroups(a0, a1, a2);
    }

    static final void addIfAbsent_aroundBody58(ApplicationGroupFacadeImpl ajc$this, String a0, String a1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.addIfAbsent(a0, a1);
    }

    static final void removeIfExists_aroundBody62(ApplicationGroupFacadeImpl ajc$this, String a0, String a1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.removeIfExists(a0, a1);
    }

    static final void addMembersIfAbsent_aroundBody66(ApplicationGroupFacadeImpl ajc$this, String a0, java.util.Set a1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.addMembersIfAbsent(a0, a1);
    }

    static final void removeMembersIfExist_aroundBody70(ApplicationGroupFacadeImpl ajc$this, String a0, java.util.Set a1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.removeMembersIfExist(a0, a1);
    }

    static final ApplicationGroupDto saveBulk_aroundBody74(ApplicationGroupFacadeImpl ajc$this, ApplicationGroupDto a0) {
        // Forwards to saveBulk, which always reconciles members against the DTO's list.
        return ajc$this.saveBulk(a0);
    }

    static final ApplicationGroupDto saveWithMembers_aroundBody76(ApplicationGroupFacadeImpl ajc$this, ApplicationGroupDto a0, java.util.Set a1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Forwards to saveWithMembers; a null member set leaves membership unchanged.
        return ajc$this.saveWithMembers(a0, a1);
    }

    static final List getApplicationsAndGroups_aroundBody80(ApplicationGroupFacadeImpl ajc$this, String a0, java.util.Map a1, String a2) {
        return ajc$this.getApplicationsAndGroups(a0, a1, a2);
    }

    static final List getApplicationGroups_aroundBody82(ApplicationGroupFacadeImpl ajc$this, String a0, java.util.Map a1, String a2) {
        return ajc$this.getApplicationGroups(a0, a1, a2);
    }

    static final DataPage get_aroundBody84(ApplicationGroupFacadeImpl ajc$this, String a0, String a1) {
        // Forwards to the two-argument get, which returns every application of the group on a
        // single page.
        return ajc$this.get(a0, a1);
    }

    static final List getApplicationGroups_aroundBody86(ApplicationGroupFacadeImpl ajc$this, String a0) {
        return ajc$this.getApplicationGroups(a0);
    }

    static final Collection listNameAndIds_aroundBody88(ApplicationGroupFacadeImpl ajc$this, boolean a0, boolean a1) {
        // Forwards both flags unchanged to the service's name-and-id listing.
        return ajc$this.listNameAndIds(a0, a1);
    }
}
