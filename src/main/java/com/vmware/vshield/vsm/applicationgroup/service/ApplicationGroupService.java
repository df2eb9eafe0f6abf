package com.vmware.vshield.vsm.applicationgroup.service;

import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.TransportElement;
import com.vmware.vshield.vsm.modelsupport.NameAndIdInfo;
import com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This service interface define major methods provided by certain
 * {@link ApplicationGroup} resource
 */
public interface ApplicationGroupService extends
        GroupContainerService<ApplicationGroup> {

    /**
     * Return a list of Collection<TransportElement>.Only get the first element
     * of the map, whose key is dc object id.
     * 
     * @param serviceGroupId
     * @return
     */
    public Collection<TransportElement> getLayer2Applications(
            String serviceGroupId);

    /**
     * Return a list of Collection<TransportElement>.Only get the first element
     * of the map, whose key is dc object id.
     * 
     * @param serviceGroupId
     * @return
     */
    public Collection<TransportElement> getLayer3Applications(
            String serviceGroupId);

    /**
     * Get all Top Level {@link ApplicationGroup} by {@link VsmDistributedApp}
     * id fetched from {@link FirewallRuleElement}, either include or exclude.
     * 
     * @param fwRuleId
     * @param filter fetched from {@link DatacenterContainerService} .
     * @param ruleElementOperator
     * @return
     */
    public List<ApplicationGroup> getApplicationGroups(String fwRuleId,
            Map<String, String> filter, QueryOperator ruleElementOperator);

    /**
     * List all service group for one container.
     * -constraint=security:null
     * -script=ApplicationGroupGetObjectListScript.groovy
     * -format=ApplicationGroupGetObjectListFormat.groovy
     * -module=applicationgroup.list
     * -groupLabelMsgCode=applicationgroup
     * -oneQueryLabelMsgCode=applicationgroup.list
     * -resDesc=All Application Groups
     * -jsonDesc=service/group/list/{scopeId}.json?filter={filterType}
     * 
     * {
     * "elements":[
     * {"parents":[
     * {"scope":{"name":"Org-
     * 0","id":"ORG-65695ee7-2dbb-4cea-9171-a2e00304d03b"}}],
     * "description":"ALM internal test group SG_1376694159389",
     * "objectId":"applicationgroup-2",
     * "objectTypeName":"ApplicationGroup",
     * "revision":0,
     * "name":"NamedGroups_1376694159389",
     * "objectName":"ApplicationGroup",
     * "typeName":"ApplicationGroup",
     * "family":"applicationgroup",
     * "relationships":[
     * {"type":"member",
     * "objects":{"NamedGroups_1376694158404":{"scope":{"name":"Org-0","id":"ORG-65695ee7-2dbb-4cea-9171-a2e00304d03b"},"name":"NamedGroups_1376694158404","objectId":"applicationgroup-1"}}},
     * {"type":"parent", "objects":{"Org-0":{"name":"Org-
     * 0","id":"ORG-65695ee7-2dbb-4cea-9171-a2e00304d03b"}}}],
     * "scope":{"name":"Org-
     * 0","id":"ORG-65695ee7-2dbb-4cea-9171-a2e00304d03b"},
     * "containsCount":2,
     * "id":"applicationgroup-2",
     * "version":1}],
     * "pageInfo": {
     * "lastPage": true,
     * "pageNumber":1,
     * "pageSize":1,
     * "totalCount": 12
     * }
     * }
     * 
     * @param scopeId
     * @param pageInfo
     * @param domainObjectFilter
     * @return
     */
    public List<ApplicationGroup> list(String scopeId,
            DomainObjectPageAttribute pageInfo,
            DomainObjectFilter<ApplicationGroup> domainObjectFilter);

    /**
     * List all application groups for one container. The caller should not have
     * to specify the scope id. This will be resolved by the service.
     * 
     * @param pageInfo
     * @param domainObjectFilter
     * @return List<ApplicationGroup> list of application groups
     */
    public List<ApplicationGroup> list(DomainObjectPageAttribute pageInfo,
            DomainObjectFilter<ApplicationGroup> domainObjectFilter);

    /**
     * Get a set of application groups for a given container.
     * 
     * @param containerId
     * @return
     */
    public Set<ApplicationGroup> getApplicationGroups(String containerId);

    /**
     * Get the filtered apps inside service groups under a given container.
     * Currently, the used filter is name filter. Note that for container other
     * than datacenter, filter may be NULL . In this case just get the all apps.
     * 
     * @param containerId
     * @param filter
     * @return
     */
    public Set<Application> getFilteredApplications(String containerId,
            String filter);

    /**
     * List the name and object ids for all application groups that are not
     * hidden
     * 
     * @param fromObjectPicker if set to true, the application groups that
     *            cannot be deleted will not be included
     *            in the returned results.
     * @param includePrecanned if set to false, the results will not include
     *            precanned application groups.
     */
    public Collection<NameAndIdInfo> listNameAndIds(boolean fromObjectPicker,
            boolean includePrecanned);

    /**
     * Unlike the list methods above, this takes no scope, container, paging or filter argument.
     */
    public Collection<ApplicationGroup> getAllL7ApplicationGroups();

}
