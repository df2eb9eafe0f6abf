/*
 * Gathers counts of security and grouping objects for scale reporting: security groups, policies,
 * service definitions and deployments, IP sets, IP pools, security tags, MAC sets and group
 * membership figures. Each count comes from its own injected service. Every public getter catches
 * any exception and logs it. Most return null on failure, but the MAC set and security-group
 * membership counters start at 0 and return 0 instead. The one shared state is a cached map of
 * group counts per nesting level. getAllSGsCountWithNesting fills it on demand, and it keeps the
 * data from that first load until clearSecurityGroupNestingInfoMap drops it.
 */
package com.vmware.vshield.vsm.scale;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.converter.PagingInfoConverter;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.ipset.service.IPSetService;
import com.vmware.vshield.vsm.macset.service.MACSetService;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.nwfabric.service.FabricDeployer;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.tags.model.SecurityTag;
import com.vmware.vshield.vsm.tags.service.SecurityTagService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class VsmMetricsScaleHelper {

    private final Logger logger = Logger.getLogger();
    /**
     * Cache of group counts by nesting level; null means not loaded yet, and the key is the level
     * number.
     */
    private Map<Integer, Integer> securityGroupNestingInfoMap = null;

    @Autowired
    private LifecycleManager lifecycleManager;

    /**
     * Injected from configuration. It is the page size for the paged list queries, which here
     * serve only to obtain a total count.
     */
    @Value("#{configProperties['unifiedqueryservice.paging.minPageSize']}")
    private int MIN_PAGE_SIZE;

    private static final String GLOBALROOTID = "globalroot-0";
    @Autowired
    private SecurityGroupService securityGroupService;

    @Autowired
    private MACSetService macsetService;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private ServiceInsertionService siService;

    @Autowired
    private IPSetService ipSetService;

    @Autowired
    private IPAMService ipMgmtService;

    @Autowired
    private SecurityTagService securityTagService;

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    @Autowired
    private FabricDeployer fabricDeployer;

    @Autowired
    private PagingInfoConverter pagingInfoConverter;

    /**
     * Counts security groups that are not hidden. After securityGroupService.list runs, the total
     * is read back from doPagingInfo, and the returned page is never used.
     */
    public Integer getAllSecurityGroupsCount() {
        Integer count = null;
        try {
            PagingInfo pagingInfo = new PagingInfo(MIN_PAGE_SIZE, 0, 0L, false, null);
            DomainObjectPageAttribute doPagingInfo = pagingInfoConverter.toDo(pagingInfo);
            DomainObjectFilter<SecurityGroup> filter = new DomainObjectFilter<SecurityGroup>(
                    SecurityGroup.class);

            List<KeyValueFilter> attributeFilter = new ArrayList<KeyValueFilter>();
            // Leaves out groups whose isHidden attribute equals the string "true".
            attributeFilter.add(new KeyValueFilter("isHidden", "true", QueryOperator.NOT_EQUAL));
            filter.setAttributeFilter(attributeFilter);

            securityGroupService.list(doPagingInfo, filter);
            // The long total is narrowed to int, and that int becomes the count.
            count = (int) doPagingInfo.getTotalCount();
            logger.info("DataProvider - getAllSecurityGroupsCount : {}", new Object[] { count });
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in getAllSecurityGroupsCount");
        }
        return count;
    }

    /**
     * Unlike the paged counters, this loads every non-hidden policy through lifecycleManager.find
     * and counts the list. A null list leaves count null.
     */
    public Integer getAllSecurityPoliciesCount() {
        Integer count = null;
        try {
            DomainObjectFilter<Policy> filter = new DomainObjectFilter<Policy>(Policy.class);

            List<KeyValueFilter> attributeFilter = new ArrayList<KeyValueFilter>();
            attributeFilter.add(new KeyValueFilter("isHidden", "true", QueryOperator.NOT_EQUAL));
            filter.setAttributeFilter(attributeFilter);

            List<Policy> securityPolicies = lifecycleManager.find(filter);

            if (securityPolicies != null) {
                count = securityPolicies.size();
            }
            logger.info("DataProvider - getAllSecurityPoliciesCount : {}", new Object[] { count });
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in getAllSecurityPoliciesCount");
        }
        return count;
    }

    public Integer getAllServiceDefinitionsCount() {
        Integer count = null;
        try {
            count = siService.getAll().size();
            logger.info("DataProvider - getAllServiceDefinitionsCount : {}", new Object[] { count });
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in getAllServiceDefinitionsCount");
        }
        return count;
    }

    /**
     * Counts deployed services, minus those that belong to the network fabric service. For
     * example, 10 deployed units with 3 under the fabric service id gives 7. If the full
     * collection is null the result is null, and if the fabric collection is null the full total
     * is returned unchanged.
     */
    public Integer getAllServiceDeploymentsCount() {
        Integer count = null;
        try {
            Collection<DeploymentUnit> deploymentUnits = deploymentUnitService.getAllDeployedServices();
            if (deploymentUnits != null) {
                Collection<DeploymentUnit> nwFabricDeploymentUnits = deploymentUnitService
                        .getDeploymentUnitsForService(fabricDeployer.getServiceId());
                logger.info("Total no of deployed services: {}",
                        new Object[] { deploymentUnits.size() });
                if (nwFabricDeploymentUnits != null) {
                    count = deploymentUnits.size() - nwFabricDeploymentUnits.size();
                } else {
                    count = deploymentUnits.size();
                }
            }
            logger.info("DataProvider - getAllServiceDeploymentsCount : {}", new Object[] { count });
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in getAllServiceDeploymentsCount");
        }
        return count;
    }

    /**
     * Uses the same paged-total method as the security group count, but leaves out IP sets whose
     * isReadOnly attribute equals "true".
     */
    public Integer getAllIPSetsCount() {
        Integer count = null;
        try {
            PagingInfo pagingInfo = new PagingInfo(MIN_PAGE_SIZE, 0, 0L, false, null);
            DomainObjectPageAttribute doPagingInfo = pagingInfoConverter.toDo(pagingInfo);
            DomainObjectFilter<IPSet> filter = new DomainObjectFilter<IPSet>(IPSet.class);

            List<KeyValueFilter> attributeFilter = new ArrayList<KeyValueFilter>();
            attributeFilter.add(new KeyValueFilter("isReadOnly", "true", QueryOperator.NOT_EQUAL));
            filter.setAttributeFilter(attributeFilter);
            ipSetService.list(doPagingInfo, filter);
            count = (int) doPagingInfo.getTotalCount();
            logger.info("DataProvider - getAllIPSetsCount : {}", new Object[] { count });
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in getAllIPSetsCount");
        }
        return count;
    }

    /**
     * Universal IP sets are listed under the "universalroot-0" scope and counted by list size.
     */
    public Integer getAllUniversalIPSetsCount() {
        Integer count = null;
        try {
            count = ipSetService.list("universalroot-0").size();
            logger.info("DataProvider - getAllUniversalIPSetsCount : {}", new Object[] { count });
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in getAllUniversalIPSetsCount");
        }
        return count;
    }

    /**
     * IP pools are counted only under the "globalroot-0" scope.
     */
    public Integer getAllIPPoolsCount() {
        Integer count = null;
        try {
            count = ipMgmtService.getIpPools("globalroot-0").size();
            logger.info("DataProvider - getAllIPPoolsCount : {}", new Object[] { count });
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in getAllIPPoolsCount");
        }
        return count;
    }

    public Integer getAllSecurityTagsCount() {
        Integer count = null;
        try {
            count = securityTagService.list().size();
            logger.info("DataProvider - getAllSecurityTagsCount : {}", new Object[] { count });
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in getAllSecurityTagsCount");
        }
        return count;
    }

    /**
     * Filters by the property filter on isUniversal equal to Boolean true, not by the attribute
     * filter used elsewhere. A null tag collection counts as 0, so null comes back only when an
     * exception was caught.
     */
    public Integer getAllUniversalSecurityTagsCount() {
        Integer count = null;
        try {
            DomainObjectFilter<SecurityTag> filter = new DomainObjectFilter<SecurityTag>(
                    SecurityTag.class);
            List<KeyValueFilter> propertyFilter = new ArrayList<KeyValueFilter>();
            propertyFilter.add(new KeyValueFilter("isUniversal", Boolean.valueOf(true),
                    QueryOperator.EQUAL));
            filter.setPropertyFilter(propertyFilter);
            Collection<SecurityTag> tags = securityTagService.getTags(filter);
            count = tags != null ? tags.size() : 0;
            logger.info("DataProvider - getAllUniversalSecurityTagsCount : {}",
                    new Object[] { count });
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in getAllUniversalSecurityTagsCount");
        }
        return count;
    }

    public Integer getAllUniversalSecurityGroupCount() {
        Integer count = null;
        try {
            count = securityGroupService.list("universalroot-0").size();
            logger.info("DataProvider - getAllUniversalSecurityGroupCount : {}",
                    new Object[] { count });
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in getAllUniversalSecurityGroupCount");
        }
        return count;
    }

    /**
     * Passes the service's tag-to-VM-count map through unchanged, or null after an exception.
     * SecurityTagScaleProvider builds its per-tag breakdown from this map.
     */
    public Map<String, Long> getVmCountForTags() {
        Map<String, Long> result = null;
        try {
            result = securityTagService.getVmCountForTags();
            logger.info("DataProvider - getVmCountForTags : {}", new Object[] { result });
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in getVmCountForTags");
        }
        return result;
    }

    /**
     * Starts at 0, so a failure returns 0 rather than null; the service's long total is narrowed
     * to int.
     */
    public Integer getAllMACSetsCount() {
        Integer count = 0;
        try {
            count = (int) macsetService.getAllMACSetCount();
            logger.info("DataProvider - getAllMACSetsCount : {}", new Object[] { count });
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in getAllMACSetsCount");
        }
        return count;
    }

    public Integer getAllSGWithExclusionCount() {
        Integer count = 0;
        try {
            count = (int) securityGroupService.getSGCountHavingExcludeMember();
            logger.info("DataProvider - getAllSGWithExclusionCount : {}", new Object[] { count });
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in getAllSGWithExclusionCount");
        }
        return count;
    }

    public Integer getAllSGWithVMsIncludedStaticallyCount() {
        Integer count = 0;
        try {
            count = (int) inventoryService.getSGCountHavingStaticVMMember();
            logger.info("DataProvider - getAllSGWithVMsIncludedStaticallyCount : {}",
                    new Object[] { count });
        } catch (Exception ex) {
            logger.error(ex,
                    "DataProvider - Exception in getAllSGWithVMsIncludedStaticallyCount");
        }
        return count;
    }

    /**
     * Passes the fixed threshold 500 to the service, which counts groups by static member count
     * against it.
     */
    public Integer getAllSGsCountWithMoreThan500Members() {
        Integer count = 0;
        try {
            count = securityGroupService.getSGCountWithStaticMemberCountGreaterThan(500);
            logger.info("DataProvider - getAllSGsCountWithMoreThan500Members : {}",
                    new Object[] { count });
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in getAllSGsCountWithMoreThan500Members");
        }
        return count;
    }

    /**
     * Replaces the cache with whatever map the service returns, which may be null or empty.
     */
    private void loadSecurityGroupNestingInfoMap() {
        logger.info("Loading Map of Nesting Levels with the SecurityGroup count.");
        securityGroupNestingInfoMap = securityGroupService.getLevelwiseSgCountForMoreThan3NestingLevel();
    }

    /**
     * Drops the cache so the next getAllSGsCountWithNesting call loads it again from the service.
     */
    public void clearSecurityGroupNestingInfoMap() {
        securityGroupNestingInfoMap = null;
    }

    /**
     * Looks up the group count for one nesting level, loading the cache first if needed. A null or
     * empty map keeps the default 0. A level missing from a non-empty map returns null, because
     * Map.get gives null. For example, with {4=2, 5=1}, level 4 gives 2, level 6 gives null, and
     * an empty map gives 0 for every level.
     */
    public Integer getAllSGsCountWithNesting(int level) {
        Integer count = 0;
        try {
            // Only a null cache triggers a load, so an empty map that was loaded once stays in use
            // until it is cleared.
            if (securityGroupNestingInfoMap == null) {
                loadSecurityGroupNestingInfoMap();
            }
            if ((securityGroupNestingInfoMap != null) && (!securityGroupNestingInfoMap.isEmpty())) {
                count = securityGroupNestingInfoMap.get(Integer.valueOf(level));
            }
            logger.info("DataProvider - getAllSGsCountWithNesting for level {} : {}",
                    new Object[] { Integer.valueOf(level), count });
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in getAllSGsCountWithNesting");
        }
        return count;
    }
}
