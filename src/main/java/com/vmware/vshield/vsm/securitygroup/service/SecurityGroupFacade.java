/*
 * Declares the security group operations that Spring's RemotingDestination annotation publishes to
 * Flex clients. The calls cover creating, saving, deleting and listing groups, changing static
 * members, and looking up applicable member types, members and groups for a scope. Create and save
 * each come in plain, with-members, dynamic and bulk forms. The dynamic forms that take separate
 * include and exclude criteria are deprecated; the Version2 forms take one DynamicMemberDto
 * instead.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dto.ObjectTypeDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dto.SecurityGroupMemberVMDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.KeyCriteriaListDto;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface SecurityGroupFacade {

    /**
     * Create takes the target scope and returns a String. In the with-members form, included and
     * excluded member ids arrive as sets, so duplicate ids collapse.
     */
    public String create(SecurityGroupDto securityGroup, String scopeIdentifier);

    public String createWithMembers(SecurityGroupDto securityGroup,
            String scopeId, Set<String> memberIds, Set<String> excludedMemberIds);

    /**
     * Deprecated. It takes separate include and exclude DynamicMemberDto arguments, unlike
     * createWithDynamicMembersVersion2.
     */
    @Deprecated
    public String createWithDynamicMembers(SecurityGroupDto securityGroup,
            String scopeId, Set<String> memberIds, Set<String> excludedMemberIds,
            DynamicMemberDto includeDynamicMember,
            DynamicMemberDto excludeDynamicMember);

    /**
     * This API supports the new configuration of dynamic membership. It defines
     * members of Security Group based on asynchronous dynamic membership.
     * 
     * @param securityGroup
     * @param scopeId
     * @param memberIds
     * @param excludedMemberIds
     * @param dynamicMember
     * @return String
     */
    public String createWithDynamicMembersVersion2(
            SecurityGroupDto securityGroup, String scopeId,
            Set<String> memberIds, Set<String> excludedMemberIds,
            DynamicMemberDto dynamicMember);

    /**
     * A second createBulk overload near the end also takes a name and puts the scope id first, so
     * the argument order picks the overload.
     */
    public String createBulk(SecurityGroupDto securityGroup, String scopeId);

    /**
     * Save forms take no scope, unlike create, and they return the group DTO rather than a String.
     */
    public SecurityGroupDto save(SecurityGroupDto securityGroup);

    public SecurityGroupDto saveWithMembers(SecurityGroupDto securityGroup,
            Set<String> memberIds, Set<String> excludedMemberIds);

    /**
     * Deprecated like createWithDynamicMembers. saveWithDynamicMembersVersion2 takes a single
     * DynamicMemberDto instead.
     */
    @Deprecated
    public SecurityGroupDto saveWithDynamicMembers(
            SecurityGroupDto securityGroup, Set<String> memberIds,
            Set<String> excludedMemberIds,
            DynamicMemberDto includeDynamicMember,
            DynamicMemberDto excludeDynamicMember);

    /**
     * This API supports the new configuration of dynamic membership. It updates
     * members of Security Group based on asynchronous dynamic membership.
     * 
     * @param securityGroup
     * @param memberIds
     * @param excludedMemberIds
     * @param dynamicMember
     * @return SecurityGroupDto
     */
    public SecurityGroupDto saveWithDynamicMembersVersion2(
            SecurityGroupDto securityGroup, Set<String> memberIds,
            Set<String> excludedMemberIds, DynamicMemberDto dynamicMember);

    public SecurityGroupDto saveBulk(SecurityGroupDto securityGroup);

    public KeyCriteriaListDto getDynamicMembershipKeys();

    public SecurityGroupDto get(String securityGroupId);

    /**
     * Both delete overloads take a cascade flag. This one takes one group id, and the next takes a
     * collection of ids for a single call.
     */
    public void delete(String securityGroupId, boolean cascade);

    public void delete(Collection<String> securityGroupIds, boolean cascade);

    /**
     * Set-based and single-member forms of adding and removing static members. The IfAbsent,
     * IfExists and IfExist methods below take the same arguments.
     */
    public void addMembers(String securityGroupId, Set<String> memberIds);

    public void removeMembers(String securityGroupId, Set<String> memberIds);

    public void add(String securityGroupId, String memberId);

    public void remove(String securityGroupId, String memberId);

    /**
     * The unpaged list for one scope returns a Set. The overload returns a DataPage shaped by
     * PagingInfo, a filter string and sorting field names.
     */
    public Set<SecurityGroupDto> list(String scopeId);

    public DataPage<SecurityGroupDto> list(String scopeId,
            PagingInfo pagingInfo, String filter, List<String> sortingFields);

    /*
     * To get the list of Security Groups, configured on multiple Scope Id.
     */
    public DataPage<SecurityGroupDto> listSGOnMultipleScopes(
            List<String> scopeIds, PagingInfo pagingInfo, String filter,
            List<String> sortingFields);

    /*
     * Gets the list of Universal Security Groups.
     */
    public DataPage<SecurityGroupDto> listUniversalSecurityGroup(
            PagingInfo pagingInfo, boolean restoreContext, String filter,
            List<String> sortingFields);

    /**
     * Takes eligableScopeId as its only input and returns object type DTOs as a set.
     */
    public Set<ObjectTypeDto> getApplicableMemberTypes(String eligableScopeId);

    /**
     * Narrows applicable members to one member type, with criteria filters as key-value pairs and
     * a fuzzy search string. getApplicableMembers takes the same inputs without a type.
     */
    public Set<BasicDomainObjectInfo> getApplicableMembersByType(
            String defaultSelectedScopeId, String memberType,
            Map<String, String> criteriaFilters, String fuzzySearch);

    public Set<BasicDomainObjectInfo> getApplicableMembers(
            String defaultSelectedScopeId,
            Map<String, String> criteriaFilters, String searchText);

    /**
     * The only list call that takes no scope and no paging.
     */
    public Set<SecurityGroupDto> listAll();

    public Set<SecurityGroupDto> getApplicableSecurityGroups(String scopeId,
            Map<String, String> filters, String filterBy);

    public void addIfAbsent(String securityGroupId, String memberId);

    public void removeIfExists(String securityGroupId, String memberId);

    public void addMembersIfAbsent(String securityGroupId, Set<String> memberIds);

    public void removeMembersIfExist(String securityGroupId,
            Set<String> memberIds);

    public Set<SecurityGroupDto> getSecurityGroups(String selectedScopeId,
            Map<String, String> filters, String callFrom);

    public Set<BasicDomainObjectInfo> getMembers(String securityGroupId,
            String memberType);

    /**
     * VM translations for one group come back paged in a DataPage and narrowed by a FilterDto.
     */
    public DataPage<SecurityGroupMemberVMDto> getVmTranslations(
            String securityGroupId, FilterDto pFilter);

    /*
     * Creates a SecurityGroup with the given scopeId and name.
     */
    public String createBulk(String scopeId, SecurityGroupDto securityGroup,
            String name);

    /**
     * Overload of get with a restoreContext flag, the same flag that listUniversalSecurityGroup
     * takes.
     */
    public SecurityGroupDto get(String securityGroupId, boolean restoreContext);
}
