package com.vmware.vshield.vsm.applicationgroup.facade;

import com.vmware.vshield.vsm.dto.ApplicationGroupDto;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.UIApplicationDto;
import com.vmware.vshield.vsm.modelsupport.NameAndIdInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Application Group operations.
 */
@RemotingDestination
public interface ApplicationGroupFacade {

    /**
     * Each method here is exposed to Flex clients through the remoting destination, so changing a
     * signature also changes what those clients must send.
     */
    String create(ApplicationGroupDto container, String scopeId);

    String createWithMembers(ApplicationGroupDto container, String scopeId, Set<String> memberIds);

    ApplicationGroupDto save(ApplicationGroupDto container);

    ApplicationGroupDto get(String containerId);

    void delete(String containerId, boolean force);

    void addMembers(String containerId, Set<String> memberIds);

    void removeMembers(String containerId, Set<String> memberIds);

    void add(String containerId, String memberId);

    void remove(String containerId, String memberId);

    List<ApplicationGroupDto> list(String scopeId);

    /**
     * Paged, sorted form of list(String), returning a DataPage rather than a plain list.
     */
    DataPage<ApplicationGroupDto> list(String scopeId, PagingInfo info, String filterValue, List<String> filterColumns);

    List<BasicDomainObjectInfo> getApplicableMembers(String scopeId, Map<String, String> parameters, String operator );

    List<ApplicationGroupDto> listAll();

    List<ApplicationGroupDto> getApplicableApplicationGroups(String scopeId, Map<String, String> parameters, String applicationGroupId);

    /**
     * Add member to container if the member is not already a member of the
     * container else do nothing.
     */
    void addIfAbsent(String containerId, String memberId);

    /**
     * Remove member from container if the member exists in the container else
     * do nothing.
     */
    void removeIfExists(String containerId, String memberId);

    /**
     * Add all members to container if the member is not already a member of the
     * container else do nothing.
     */
    void addMembersIfAbsent(String containerId, Set<String> memberIds);

    /**
     * Remove all members from container if the member exists in the container
     * else do nothing.
     */
    void removeMembersIfExist(String containerIds, Set<String> memberIds);

    /**
     * Unlike save, this also takes the member set to apply.
     */
    public ApplicationGroupDto saveWithMembers(ApplicationGroupDto container, Set<String> memberList);

    /**
     * Retrieves all the applicable applications and application groups for the group
     */
    public List<BasicDomainObjectInfo> getApplicationsAndGroups(String scopeId, Map<String, String> parameters, String operator);

    public List<ApplicationGroupDto> getApplicationGroups(String scopeId, Map<String, String> parameters, String operator);

    public String createBulk(String objectId, ApplicationGroupDto container, String scopeId);

    public ApplicationGroupDto saveBulk(ApplicationGroupDto container);

    /**
     * The isDefault flag is what sets this overload apart from createBulk, which takes the same
     * other arguments.
     */
    public String create(String objectId, ApplicationGroupDto container, String scopeId, boolean isDefault);

    /**
     * Unlike get(String), this returns a page of UIApplicationDto, not an ApplicationGroupDto.
     */
    public DataPage<UIApplicationDto> get(String scopeId, String containerId);

    /**
     * The single argument here is a member id, whereas the three-argument overload starts with a
     * scope id.
     */
    public List<ApplicationGroupDto> getApplicationGroups(String memberId);

    public Collection<NameAndIdInfo> listNameAndIds(boolean fromObjectPicker, boolean includePrecanned);

}
