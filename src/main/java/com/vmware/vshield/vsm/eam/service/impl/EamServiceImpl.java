/*
 * Manages agencies and their agents through the EAM service: it creates them from an
 * EamAgencyConfig, updates, enables, disables, uninstalls and destroys them, and reads their
 * runtime state, agents, issues and agent VM info. Most lookups build a ManagedObjectReference of
 * type "Agency" or "Agent" from an id, cast it through the EAM connection to a typed proxy, and
 * then make a remote call on it. When that call raises ManagedObjectNotFound, the method turns it
 * into a null, an empty list or an EamException, depending on the method. Registration and update
 * share getAgencyConfigInfo, which builds an Agency.ConfigInfo and switches optional settings on
 * or off according to the vCenter API version, checked by isOptionSupported. Create and update
 * faults are turned into EamException with an ErrorCode. The static methods at the end forward to
 * the instance methods of the same names.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vcext.eam.EamConnection;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.eam.EsxAgentManager;
import com.vmware.vim.binding.eam.fault.InvalidAgencyScope;
import com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration;
import com.vmware.vim.binding.eam.fault.InvalidLogin;
import com.vmware.vim.binding.eam.fault.InvalidUrl;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.impl.eam.Agency_Impl;
import com.vmware.vim.binding.impl.eam.Agent_Impl;
import com.vmware.vim.binding.vim.EsxAgentConfigManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vshield.vsm.aspects.retry.RetryOnFailure;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.eam.EamObjectTypeBinding;
import com.vmware.vshield.vsm.eam.model.AgencyInfo;
import com.vmware.vshield.vsm.eam.model.EamAgencyConfig;
import com.vmware.vshield.vsm.eam.model.EamAgentConfig;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.DottedDecimalValue;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnectionNotAvailableException;
import com.vmware.vshield.vsm.vcserver.VcEamConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * A Spring bean. Its three injected collaborators supply the EAM proxies, the vCenter API version
 * and inventory lookups. The class keeps no other mutable state, so every call reads its data from
 * these collaborators again.
 */
@Component
public class EamServiceImpl implements EamService {
    /**
     * This field is the source of the EsxAgentManager, of the EamConnection used to cast
     * references into Agency and Agent proxies, and of the VC connection that the agent VM info
     * methods hand to VM operations.
     */
    @Autowired
    private VcEamConnection vcEamConnection;
    /**
     * Read only by getVcApiVersion. The API version it reports decides whether an optional OVF
     * URL, VMCI services and agency-level datastores are sent.
     */
    @Autowired
    public DefaultVcConnection defaultVcConnection;
    /**
     * Used by the two agent VM info methods to find VirtualMachine objects, either by id or
     * through the dependents of an agent folder.
     */
    @Autowired
    public InventoryService inventoryService;

    private static final Logger logger = Logger.getLogger();

    // minimum api version for optional ovf url support
    private static final String EAM_OPTIONAL_MINIMUM_VERSION       = "5.1";
    /**
     * This minimum is compared against two values: the vCenter API version and each agent's host
     * version, after any trailing ".*" has been removed.
     */
    private static final String EAM_VMCI_MINIMUM_VERSION           = "5.1";
    /**
     * When the VC API version is below 5.5 (for example "5.1"), getAgencyConfigInfo leaves
     * agentVmDatastore unset even if datastore ids are given.
     */
    private static final String EAM_AGENCY_LEVEL_DATASTORE_MINIMUM_VERSION = "5.5";
    /**
     * getAgencyUri appends the agency id to this path. For example, id "agency-7" gives
     * "/api/2.0/eam/agency/agency-7".
     */
    private static final String EAM_SERVICE_AGENCY_URI = "/api/2.0/eam/agency/";
    /**
     * detectAndGetUpgradeVmInfo prepends this prefix to the agent VM name when it searches for the
     * upgrade VM. For example, "vm1" becomes "upgrade:vm1".
     */
    private static final String UPGRADE_VM_NAME_PREFIX = "upgrade:";

    /**
     * When the API version equals this string, isOptionSupported accepts every option and does not
     * parse the version.
     */
    private static final String VC_API_DEV2 = "dev2";

    /**
     * Fetched from vcEamConnection on every call; this class never caches the manager.
     */
    private EsxAgentManager getEsxAgentManager() {
        return vcEamConnection.getEsxAgentManager();
    }

    /**
     * Lookups in this class pass their ManagedObjectReference to this connection's cast to obtain
     * a typed Agency, Agent or EamObject proxy.
     */
    private EamConnection getEamConnection() {
        return vcEamConnection.getEamConnection();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public Agency getAgency(String agencyId) {
        // The method returns null for two cases: a null id, and an agency that is not found.
        // disable, enable, uninstall, update, getAgents and getAgencyState all treat null as
        // "missing" and throw AGENCY_NOT_FOUND.
        Agency agency = null;
        if (agencyId != null) {
            logger.debug("Getting agency for {} ", agencyId);
            try {
                ManagedObjectReference agencyRef = new ManagedObjectReference("Agency",
                        agencyId);
                agency = getEamConnection().cast(Agency.class, agencyRef);
                // The runtime value is discarded. This remote call exists only as a probe, so that
                // a missing agency raises ManagedObjectNotFound here and the method returns null
                // instead of a proxy for an object that no longer exists.
                agency.getRuntime();
            } catch (ManagedObjectNotFound e) {
                // The proxy is cleared because cast may already have assigned it before getRuntime
                // failed.
                agency = null;
                logger.debug("Agency for {}, not found.", agencyId);
            }
        }

        return agency;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public EamObject.RuntimeInfo getAgencyRuntime(String agencyId) {
        // A null id gives null without any remote call.
        if (agencyId == null) {
            return null;
        }
        logger.debug("Getting agency for {} ", agencyId);
        Agency agency = null;
        try {
            ManagedObjectReference agencyRef = new ManagedObjectReference("Agency",
                    agencyId);
            // A not-found raised by the cast and a null returned by the cast both give null.
            agency = getEamConnection().cast(Agency.class, agencyRef);
            if (agency == null) {
                return null;
            }
        } catch (ManagedObjectNotFound e) {
            logger.debug("Agency for {}, not found.", agencyId);
            return null;
        }

        // The runtime fetch has its own catch block, so an agency that disappears between the cast
        // and this call also yields null rather than an exception.
        try {
            return agency.getRuntime();
        } catch (ManagedObjectNotFound e) {
            logger.debug("Agency for {}, not found.", agencyId);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public Agency.ConfigInfo getAgencyConfig(String agencyId) {
        if (agencyId == null) {
            return null;
        }
        logger.debug("Getting agency for {} ", agencyId);
        // Here queryConfig is both the existence check and the result. An agency that is not found
        // gives null, the same result as a null id.
        try {
            ManagedObjectReference agencyRef = new ManagedObjectReference("Agency",
                    agencyId);
            Agency agency = getEamConnection().cast(Agency.class, agencyRef);
            return agency.queryConfig();
        } catch (ManagedObjectNotFound e) {
            logger.debug("Agency for {}, not found.", agencyId);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public Collection<Agency> getAllAgencies() {
        // An empty result is returned as a new empty ArrayList, never null, so callers can iterate
        // without a null check.
        ManagedObjectReference[] agencyRefs = getEsxAgentManager().queryAgency();
        Collection<Agency> agencies = new ArrayList<Agency>();
        if (agencyRefs == null || agencyRefs.length <= 0) {
            return agencies;
        }
        for (ManagedObjectReference agencyRef : agencyRefs) {
            // Proxies are added without any per-agency existence probe, in the order queryAgency
            // returned their references.
            Agency agency = getEamConnection().cast(Agency.class, agencyRef);
            agencies.add(agency);
        }

        return agencies;
    }

    /**
     * {@inheritDoc}
     */
    @VsmSecured(objectid = "globalroot-0", featurename = "eam.install", permission = Permission.READ_WRITE)
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public Agency register(EamAgencyConfig eamAgencyConfig) {
        // The config is built first. createAgency then asks for goal state enabled and turns
        // create faults into EamException, and the returned reference is cast into an Agency
        // proxy.
        return getEamConnection().cast(Agency.class, createAgency(getAgencyConfigInfo(eamAgencyConfig)));
    }

    private Agency.ConfigInfo getAgencyConfigInfo(EamAgencyConfig eamAgencyConfig) {
        // One Agent.ConfigInfo is built for each EamAgentConfig. The array is sized to the
        // collection and filled in iteration order, so agentCnt ends equal to its size.
        Agent.ConfigInfo[] agentConfigInfos = new Agent.ConfigInfo[eamAgencyConfig
                .getEamAgentConfigs().size()];
        int agentCnt = 0;
        // The API version is read once here and reused for every agent, so all agents in one build
        // are judged against the same vCenter version.
        String vcApiVersion = getVcApiVersion();
        logger.debug("vcApiVersion: {}", vcApiVersion);

        // if OVF Url is being set in any agent, then agency level network and
        // datastore needs to be set
        boolean setAgentSettings = false;
        for (EamAgentConfig eamAgentConfig : eamAgencyConfig.getEamAgentConfigs()) {
            Agent.ConfigInfo agentConfigInfo = new Agent_Impl.ConfigInfoImpl();
            // The OVF URL is sent as null only when the agent marks it optional and the VC API is
            // at least 5.1, or is "dev2". In every other case the URL is sent and setAgentSettings
            // becomes true. Example: on VC "5.0", an agent with optional OVF still sends its URL,
            // because the version check fails.
            if (eamAgentConfig.isOvfOptional()
                    && isVcOptionalOvfEligible(vcApiVersion)) {
                agentConfigInfo.setOvfPackageUrl(null);
            } else {
                agentConfigInfo.setOvfPackageUrl(eamAgentConfig.getOvfUrl());
                // A single agent that sends an OVF URL is enough to make the agency-level network,
                // and possibly the datastore, be set below.
                setAgentSettings = true;
            }
            agentConfigInfo.setVibUrl(eamAgentConfig.getVibUrl());
            agentConfigInfo.setHostVersion(eamAgentConfig.getHostVersion());
            agentConfigInfo.setProductLineId(eamAgentConfig.getProductLine());
            agentConfigInfo.setVibName(eamAgentConfig.getVibName());
            // update only if vmci can be sent
            if (eamAgentConfig.isVmciEnabled()) {
                // reconcileVmci can still leave vmciService unset if the VC API or the host
                // version is below 5.1, or if the VMCI list is empty.
                reconcileVmci(eamAgentConfig, agentConfigInfo, vcApiVersion);
            }

            // set ovf environment
            if (eamAgentConfig.getOvfEnvParams() != null
                    && eamAgentConfig.getOvfEnvParams().keySet().size() > 0) {
                // ovfPropCnt indexes the property array. It is reset for each agent, because each
                // agent gets its own OvfEnvironmentInfo.
                int ovfPropCnt = 0;
                Agent.OvfEnvironmentInfo ovfEnvironment = new Agent_Impl.OvfEnvironmentInfoImpl();
                // The property array is sized to the key count and then filled in the map's entry
                // order. Example: three parameters give an array of length 3, filled at indexes 0,
                // 1 and 2. A null or empty map skips this block, and the OVF environment stays
                // unset.
                ovfEnvironment.setOvfProperty(
                        new Agent_Impl.OvfEnvironmentInfoImpl.OvfPropertyImpl[eamAgentConfig
                                .getOvfEnvParams().keySet().size()]);
                for (Map.Entry<String, String> ovfKeyValue : eamAgentConfig
                        .getOvfEnvParams().entrySet()) {
                    Agent_Impl.OvfEnvironmentInfoImpl.OvfPropertyImpl ovfProp = new Agent_Impl.OvfEnvironmentInfoImpl.OvfPropertyImpl();
                    ovfProp.setKey(ovfKeyValue.getKey());
                    ovfProp.setValue(ovfKeyValue.getValue());
                    ovfEnvironment.getOvfProperty()[ovfPropCnt++] = ovfProp;
                }
                agentConfigInfo.setOvfEnvironment(ovfEnvironment);
            }
            agentConfigInfos[agentCnt++] = agentConfigInfo;
        }
        Agency.ConfigInfo agencyConfigInfo = new Agency_Impl.ConfigInfoImpl();
        agencyConfigInfo.setAgencyName(eamAgencyConfig.getAgencyName());
        agencyConfigInfo.setAgentName(eamAgencyConfig.getAgentName());
        agencyConfigInfo.setAgentConfig(agentConfigInfos);
        // clusterIds must be non-null, because buildAgencyComputeResourceScope calls size() on it.
        agencyConfigInfo.setScope(buildAgencyComputeResourceScope(eamAgencyConfig
                .getClusterIds()));

        // set network and datastore
        if (setAgentSettings && eamAgencyConfig.getNetworkIds() != null) {
            // The network ids become DistributedVirtualPortgroup references. They are only sent
            // when at least one agent supplied an OVF URL and the id collection is non-null.
            agencyConfigInfo.setAgentVmNetwork(buildMors(eamAgencyConfig.getNetworkIds(),
                    VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getObjectType()
                            .getName()));
        }

        // do not set datastore Ids for 5.0 and 5.1 release
        if (isAgencyLevelDatastoreSupported() && setAgentSettings
                && eamAgencyConfig.getDatastoreIds() != null) {
            // Datastores need the same two conditions as networks, plus a VC API of at least 5.5.
            // isAgencyLevelDatastoreSupported reads the API version a second time for this check.
            agencyConfigInfo.setAgentVmDatastore(buildMors(
                    eamAgencyConfig.getDatastoreIds(), VimObjectTypeBinding.DATASTORE
                            .getObjectType().getName()));
        }
        // The three manual-marking and provisioning flags are copied as given, whatever the
        // version.
        agencyConfigInfo.setManuallyMarkAgentVmAvailableAfterPowerOn(eamAgencyConfig
                .isMarkAgentVmsAvailableAferPowerOn());
        agencyConfigInfo.setManuallyMarkAgentVmAvailableAfterProvisioning(eamAgencyConfig
                .isMarkAgentVmsAvailableAferProvisioning());
        agencyConfigInfo.setManuallyProvisioned(eamAgencyConfig.isManuallyProvisioned());
        return agencyConfigInfo;
    }

    /**
     * Returns one reference of the given type per id, in iteration order. getAgencyConfigInfo
     * calls it for both portgroups and datastores, whatever the local variable names say. An empty
     * collection gives an empty array.
     */
    private ManagedObjectReference[] buildMors(Collection<String> moIds, String moType) {
        ManagedObjectReference[] networkMors = new ManagedObjectReference[moIds.size()];
        int cnt = 0;
        for (String networkId : moIds) {
            ManagedObjectReference networkMor = new ManagedObjectReference(moType,
                    networkId);
            networkMors[cnt] = networkMor;
            cnt++;
        }
        return networkMors;
    }

    /**
     * Each cluster id becomes a ClusterComputeResource reference inside a new
     * ComputeResourceScope. An empty collection gives a scope with an empty array, not a null one.
     */
    private Agency.ComputeResourceScope buildAgencyComputeResourceScope(Collection<String> clusterIds) {
        ManagedObjectReference clmor = null;
        List<ManagedObjectReference> scopes = new ArrayList<ManagedObjectReference>(
                clusterIds.size());
        for (String clusterId : clusterIds) {
            clmor = new ManagedObjectReference(VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE
                    .getObjectType().getName(), clusterId);
            scopes.add(clmor);
        }

        Agency.ComputeResourceScope scope = new Agency_Impl.ComputeResourceScopeImpl();
        ManagedObjectReference[] clMors = new ManagedObjectReference[scopes.size()];
        // toArray fills the pre-sized array. Its length already equals the list size, so the same
        // array instance comes back.
        clMors = scopes.toArray(clMors);
        scope.setComputeResource(clMors);
        return scope;
    }

    /**
     * Sets vmciService on the agent config only when every VMCI condition holds; otherwise the
     * field is left untouched. The host version must be non-null here, because endsWith is called
     * on it directly.
     */
    private void reconcileVmci(EamAgentConfig eamAgentConfig,
            Agent.ConfigInfo agentConfigInfo, String vcApiVersion) {
        String hostVersion = eamAgentConfig.getHostVersion();
        logger.debug("Host version :{}", hostVersion);
        // remove the .* in host comparison if any
        if (hostVersion.endsWith(".*")) {
            // Removes every ".*" so that a wildcard host version can be parsed as a dotted
            // decimal. Example: "5.5.*" becomes "5.5", which passes the 5.1 minimum.
            hostVersion = hostVersion.replace(".*", "");
            logger.debug("Updated Host version :{}", hostVersion);
        }
        // Four conditions must all hold: the VC API version is at least 5.1 or equals "dev2"; the
        // host version passes the same check; and the VMCI list is non-null and non-empty. The
        // list is copied into a String array.
        if (isVmciSupported(vcApiVersion) && isVmciSupported(hostVersion)
                && eamAgentConfig.getVmciService() != null
                && eamAgentConfig.getVmciService().size() > 0) {
            logger.debug("Vmci is supported for vc api version: {}", vcApiVersion);
            agentConfigInfo.setVmciService(
                    eamAgentConfig.getVmciService().toArray(new String[0]));
        }
    }

    private boolean isVcOptionalOvfEligible(String vcApiVersion) {
        return isOptionSupported(vcApiVersion, EAM_OPTIONAL_MINIMUM_VERSION,
                "EAM Ovf Optional check");
    }

    private boolean isVmciSupported(String version) {
        return isOptionSupported(version, EAM_VMCI_MINIMUM_VERSION,
                "VMCI support check");
    }

    @Override
    public boolean isAgencyLevelDatastoreSupported() {
        String vcApiVersion = getVcApiVersion();
        return isOptionSupported(vcApiVersion, EAM_AGENCY_LEVEL_DATASTORE_MINIMUM_VERSION,
                "EAM agency level datastore Optional check");
    }

    /**
     * The first applicable rule decides the result. A null version gives false. "dev2" gives true.
     * If either string fails to parse, the result is false. Otherwise the current version is
     * compared with the minimum. Examples: "5.1" against "5.5" is below, so false; "5.5" against
     * "5.5" is equal, so true; "6.0" against "5.5" gives true.
     */
    private boolean isOptionSupported(String vcApiVersion, String optionSupportedMinVersion,
            String optionName) {
        // If no version available.
        if (vcApiVersion == null) {
            return false;
        }

        if (VC_API_DEV2.equals(vcApiVersion)) {
            logger.debug(optionName + ": true");
            return true;
        }

        // If version is not standard
        DottedDecimalValue currentVcVersion = null;
        DottedDecimalValue minimumVcVersion = null;
        try {
            currentVcVersion = DottedDecimalValue.parseValue(vcApiVersion);
            minimumVcVersion = DottedDecimalValue
                    .parseValue(optionSupportedMinVersion);
        } catch (Exception e) {
            return false;
        }

        if (currentVcVersion.compareTo(minimumVcVersion) < 0) {
            logger.debug(optionName + ": false");
            return false;
        }
        logger.debug(optionName + ": true");
        return true;
    }

    private String getVcApiVersion() {
        String vcApiVersion = null;
        // Read from the default VC connection on every call, so each register or update sees the
        // version of the current connection.
        VcConnection vcConn = defaultVcConnection.getVcConnection();
        vcApiVersion = vcConn.getApiVersion();
        return vcApiVersion;
    }

    /**
     * {@inheritDoc}
     */
    @Transactional(propagation = Propagation.NEVER)
    @VsmSecured(objectid = "globalroot-0", featurename = "eam.install", permission = Permission.READ_WRITE)
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public void disable(String agencyId) {
        // Spring's Propagation.NEVER makes this call fail if it runs inside an active transaction.
        // A null id and a missing agency both reach AGENCY_NOT_FOUND through getAgency returning
        // null.
        Agency agency = getAgency(agencyId);
        if (agency == null) {
            logger.error("Agency {} not found.", agencyId);
            throw new EamException(ErrorCode.AGENCY_NOT_FOUND, agencyId);
        }
        // The disable call happens only after the probe in getAgency has confirmed that the agency
        // exists.
        agency.disable();
    }

    /**
     * {@inheritDoc}
     */
    @Transactional(propagation = Propagation.NEVER)
    @VsmSecured(objectid = "globalroot-0", featurename = "eam.install", permission = Permission.READ_WRITE)
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public void enable(String agencyId) {
        // Uses the same missing-agency handling as disable, then calls enable on the proxy.
        Agency agency = getAgency(agencyId);
        if (agency == null) {
            logger.error("Agency {} not found.", agencyId);
            throw new EamException(ErrorCode.AGENCY_NOT_FOUND, agencyId);
        }
        agency.enable();
    }

    /**
     * {@inheritDoc}
     */
    @Transactional(propagation = Propagation.NEVER)
    @VsmSecured(objectid = "globalroot-0", featurename = "eam.install", permission = Permission.READ_WRITE)
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public void uninstall(String agencyId) {
        // Uses the same missing-agency handling as disable. The uninstall call goes through the
        // proxy returned by getAgency.
        Agency agency = getAgency(agencyId);
        if (agency == null) {
            logger.error("Agency {} not found when uninstalling.", agencyId);
            throw new EamException(ErrorCode.AGENCY_NOT_FOUND, agencyId);
        }
        agency.uninstall();
    }

    /**
     * {@inheritDoc}
     */
    @Transactional(propagation = Propagation.NEVER)
    @VsmSecured(objectid = "globalroot-0", featurename = "eam.install", permission = Permission.READ_WRITE)
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public void destroy(String agencyId) {
        // The order matters: uninstall runs before destroyAgency. Because uninstall performs its
        // own lookup, a missing agency makes it throw AGENCY_NOT_FOUND before destroyAgency is
        // reached.
        Agency agency = getAgency(agencyId);
        // uninstall first
        uninstall(agencyId);
        if (agency == null) {
            logger.error("Agency {} not found when destroying.", agencyId);
            throw new EamException(ErrorCode.AGENCY_NOT_FOUND, agencyId);
        }
        agency.destroyAgency();
    }

    /**
     * Creates the agency with goal state enabled, passed as the enum constant's name. Three fault
     * types are mapped: a bad scope becomes INVALID_DEPLOYMENT_SCOPE with the unknown compute
     * resources, a bad agent configuration becomes INVALID_CONFIGURATION with the invalid field,
     * and a bad URL becomes INVALID_URL with that URL. Any other exception propagates unchanged.
     */
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    private ManagedObjectReference createAgency(Agency.ConfigInfo agencyConfigInfo) {
        try {
            return getEsxAgentManager().createAgency(agencyConfigInfo,
                    EamObject.RuntimeInfo.GoalState.enabled.toString());
        } catch (InvalidAgencyScope e) {
            logger.error(e, e.getMessage());
            throw new EamException(ErrorCode.INVALID_DEPLOYMENT_SCOPE, new Object[] { e
                    .getUnknownComputeResource() });
        } catch (InvalidAgentConfiguration e) {
            logger.error(e, e.getMessage());
            throw new EamException(ErrorCode.INVALID_CONFIGURATION, e.getInvalidField());
        } catch (InvalidUrl e) {
            logger.error(e, e.getMessage());
            throw new EamException(ErrorCode.INVALID_URL, e.getUrl());
        }
    }

    /**
     * {@inheritDoc}
     */
    @VsmSecured(objectid = "globalroot-0", featurename = "eam.install", permission = Permission.READ_WRITE)
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public void update(String agencyId, EamAgencyConfig eamAgencyConfig) {
        // Builds a full config the same way register does, with the same version checks and the
        // same setAgentSettings rules, and sends it to the agency.
        update(agencyId, getAgencyConfigInfo(eamAgencyConfig));
    }

    /**
     * {@inheritDoc}
     */
    @VsmSecured(objectid = "globalroot-0", featurename = "eam.install", permission = Permission.READ_WRITE)
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public void updateAgencyScope(String agencyId, Collection<String> clusterIds) {
        // The ConfigInfo sent here is new and has only its scope set; none of its other fields are
        // filled in by this method.
        Agency.ConfigInfo agencyConfigInfo = new Agency_Impl.ConfigInfoImpl();
        agencyConfigInfo.setScope(buildAgencyComputeResourceScope(clusterIds));
        update(agencyId, agencyConfigInfo);

    }

    @VsmSecured(objectid = "globalroot-0", featurename = "eam.install", permission = Permission.READ_WRITE)
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    private void update(String agencyId, Agency.ConfigInfo agencyConfigInfo) {
        // A missing agency is checked here, as in disable, enable and uninstall.
        Agency agency = getAgency(agencyId);
        if (agency == null) {
            logger.error("Agency {} not found when updating.", agencyId);
            throw new EamException(ErrorCode.AGENCY_NOT_FOUND, agencyId);
        }
        // Uses the same fault-to-ErrorCode mapping as createAgency, so a caller sees identical
        // errors from creating and from updating.
        try {
            agency.update(agencyConfigInfo);
        } catch (InvalidAgencyScope e) {
            logger.error(e, e.getMessage());
            throw new EamException(ErrorCode.INVALID_DEPLOYMENT_SCOPE, new Object[] { e
                    .getUnknownComputeResource() });
        } catch (InvalidAgentConfiguration e) {
            logger.error(e, e.getMessage());
            throw new EamException(ErrorCode.INVALID_CONFIGURATION, e.getInvalidField());
        } catch (InvalidUrl e) {
            logger.error(e, e.getMessage());
            throw new EamException(ErrorCode.INVALID_URL, e.getUrl());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public Agent[] getAgents(String agencyId) {
        // A missing agency throws AGENCY_NOT_FOUND. An existing agency with no agents returns null
        // rather than an empty array, so callers must check for null, as getAgentByHost does.
        Agency a = getAgency(agencyId);
        if (a == null) {
            logger.error("Agency {} not found.", agencyId);
            throw new EamException(ErrorCode.AGENCY_NOT_FOUND, agencyId);
        }
        Agent[] agents = null;
        ManagedObjectReference[] agentRefs = a.queryAgent();
        if (agentRefs == null || agentRefs.length <= 0) {
            return agents;
        }
        agents = new Agent[agentRefs.length];
        for (int i = 0; i < agentRefs.length; i++) {
            // Agent proxies are returned in queryAgent order, without any per-agent existence
            // probe.
            Agent agent = getEamConnection().cast(Agent.class, agentRefs[i]);
            agents[i] = agent;
        }

        return agents;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public Collection<String> getAgentsNoThrow(String agencyId) {
        // A null id gives null. A missing agency, or an agency with no agents, gives an immutable
        // empty list. Unlike getAgents, this method returns plain agent moid strings and never
        // throws AGENCY_NOT_FOUND.
        if (agencyId == null) {
            return null;
        }
        ManagedObjectReference agencyRef = new ManagedObjectReference("Agency",
                agencyId);
        // Nothing is probed at this point; an agency that is not found surfaces as
        // ManagedObjectNotFound from queryAgent below.
        Agency agency = getEamConnection().cast(Agency.class, agencyRef);

        ManagedObjectReference[] agentRefs;
        try {
            agentRefs = agency.queryAgent();
            if (agentRefs == null) {
                // instead of returning null return an empty list
                return Collections.emptyList();
            }
        } catch (ManagedObjectNotFound e) {
            logger.debug("Agency for {}, not found.", agencyId);
            return Collections.emptyList();
        }

        try {
            // Each agent is taken only as its reference value. Example: references agent-1 and
            // agent-2 give ["agent-1", "agent-2"], with the list presized to the reference count.
            Collection<String> agentIds = new ArrayList<String>(agentRefs.length);
            for (ManagedObjectReference mor : agentRefs) {
                agentIds.add(mor.getValue());
            }
            return agentIds;
        } catch (ManagedObjectNotFound e) {
            logger.debug("Agency for {}, not found.", agencyId);
        }
        return Collections.emptyList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public Agent getAgentByMoid(String agentId) {
        // Follows the same pattern as getAgency: a null id, or an agent whose getRuntime probe
        // raises ManagedObjectNotFound, gives null.
        Agent agent = null;
        if (agentId != null) {
            logger.debug("Getting agent for {} ", agentId);
            try {
                ManagedObjectReference mor = new ManagedObjectReference("Agent",
                        agentId);
                agent = getEamConnection().cast(Agent.class, mor);
                // The runtime value is discarded; this call only detects an agent that no longer
                // exists.
                agent.getRuntime();
            } catch (ManagedObjectNotFound e) {
                agent = null;
                logger.debug("Agent for {}, not found. ", agentId);
            }
        }

        return agent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public Agent.RuntimeInfo getAgentRuntime(String agentId) {
        // Returns null in three cases: a null id, a null proxy, and a not-found from either the
        // cast or the runtime fetch. Each step has its own try block.
        if (agentId == null) {
            return null;
        }
        logger.debug("Getting agent for {} ", agentId);
        Agent agent = null;
        try {
            ManagedObjectReference mor = new ManagedObjectReference("Agent",
                    agentId);
            agent = getEamConnection().cast(Agent.class, mor);
            if (agent == null) {
                return null;
            }
        } catch (ManagedObjectNotFound e) {
            logger.debug("Agent for {}, not found. ", agentId);
            return null;
        }

        try {
            return agent.getRuntime();
        } catch (ManagedObjectNotFound e) {
            logger.debug("Agent for {}, not found. ", agentId);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public Agent getAgentByHost(String agencyId, String hostId) {
        // Scans the agents in order and makes one remote getRuntime call per agent until the first
        // one whose runtime host moid equals hostId. A missing agency throws AGENCY_NOT_FOUND from
        // getAgents. An agency with no agents, or no match, throws AGENT_NOT_FOUND with the host
        // and agency ids.
        Agent[] agents = getAgents(agencyId);
        if (agents != null) {
            for (Agent a : agents) {
                if (a.getRuntime().getHost().getValue().equals(hostId)) {
                    return a;
                }
            }
        }
        logger.error("Agent for host {} not found in agency {}.", hostId, agencyId);
        throw new EamException(ErrorCode.AGENT_NOT_FOUND, hostId, agencyId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public void markAgentAsAvailable(String agentId) {
        // Every failure path returns silently: a null id, a null proxy, and a not-found at the
        // cast or at markAsAvailable. Callers cannot tell from this method whether the agent was
        // marked.
        if (agentId == null) {
            return;
        }
        Agent agent = null;
        try {
            ManagedObjectReference mor = new ManagedObjectReference("Agent",
                    agentId);
            agent = getEamConnection().cast(Agent.class, mor);
            if (agent == null) {
                return;
            }
        } catch (ManagedObjectNotFound e) {
            logger.debug("Agent for {}, not found. ", agentId);
            return;
        }

        try {
            agent.markAsAvailable();
        } catch (ManagedObjectNotFound e) {
            logger.debug("Agent for {}, not found. ", agentId);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public AgencyInfo getAgencyState(String agencyId) {
        // A missing agency throws AGENCY_NOT_FOUND; otherwise the agency's moid, status and goal
        // state are read through getAgencyInfo.
        Agency a = getAgency(agencyId);
        if (a == null) {
            logger.error("Agency {} not found.", agencyId);
            throw new EamException(ErrorCode.AGENCY_NOT_FOUND, agencyId);
        }
        return getAgencyInfo(a);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public AgencyInfo getAgencyInfo(Agency a) {
        // One remote runtime read supplies both values. The status and goal-state strings are
        // turned into enum constants with valueOf, which throws IllegalArgumentException for any
        // string that matches no constant.
        EamObject.RuntimeInfo runtimeInfo = a.getRuntime();
        AgencyInfo agencyInfo = new AgencyInfo(a._getRef().getValue(),
                EamObject.RuntimeInfo.Status.valueOf(runtimeInfo.getStatus()),
                EamObject.RuntimeInfo.GoalState.valueOf(runtimeInfo.getGoalState()));
        return agencyInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getAgencyUri(String agencyId) {
        // Pure string concatenation with no lookup or check. A null id yields a path ending in
        // "null".
        return EAM_SERVICE_AGENCY_URI + agencyId;
    }

    /**
     * {@inheritDoc}
     */
    @VsmSecured(objectid = "globalroot-0", featurename = "eam.install", permission = Permission.READ_WRITE)
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public String registerAndReturnMoid(EamAgencyConfig eamAgencyConfig) {
        // getAgencyId must be non-null here, because isEmpty is called on it directly.
        if (!eamAgencyConfig.getAgencyId().isEmpty()) {
            // agency already created for this config; reuse its id
            return eamAgencyConfig.getAgencyId();
        }
        // The new moid is written back into the config. Example: a first call with an empty id
        // creates the agency and stores its moid, and a second call with the same config object
        // returns that moid without creating another agency.
        final String agencyId = createAgency(getAgencyConfigInfo(eamAgencyConfig)).getValue();
        eamAgencyConfig.setAgencyId(agencyId);
        return agencyId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public Collection<Issue> getIssuesOnEamObject(String moid, EamObjectTypeBinding binding) {
        // The binding supplies both the reference type name and the proxy class to cast to. A null
        // moid or a null proxy gives null, no issues gives an empty immutable list, and otherwise
        // the issues are returned as a fixed-size list backed by the array.
        if (moid == null) {
            return null;
        }
        ManagedObjectReference mor = new ManagedObjectReference(binding.getMorTypeName(),
                moid);
        EamObject eamObject = getEamConnection().cast(binding.getClazz(), mor);
        if (eamObject == null) {
            return null;
        }
        Issue[] issues = eamObject.queryIssue(null);

        if (issues == null) {
            return Collections.emptyList();
        }
        return Arrays.asList(issues);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RetryOnFailure(retryUponExceptions = InvalidLogin.class)
    public void resolveIssues(Collection<Integer> issues, String moid,
            EamObjectTypeBinding binding) {
        if (moid == null || binding == null) {
            return;
        }

        // Unboxes the issue keys into an int array in iteration order. Example: [3, 7] becomes {3,
        // 7}. The collection must be non-null, and a null element throws NullPointerException
        // during unboxing.
        int[] issueArray = new int[issues.size()];
        int i = 0;
        for (int issue : issues) {
            issueArray[i++] = issue;
        }

        ManagedObjectReference mor = new ManagedObjectReference(binding.getMorTypeName(),
                moid);
        // Nothing checks for existence before resolve, so a missing object surfaces as whatever
        // exception the remote call raises.
        EamObject eamObject = getEamConnection().cast(binding.getClazz(), mor);
        eamObject.resolve(issueArray);
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    @Deprecated
    public EsxAgentConfigManager.AgentVmInfo detectAndGetUpgradeVmInfo(Agent.RuntimeInfo agentRuntime) {
        // Returns null without searching if the runtime, its VM name, its agent folder or its host
        // is null. Otherwise it looks for a VM that depends on the agent folder, sits on the
        // agent's host and is named "upgrade:" plus the agent VM name. Example: "vm1" on host
        // "host-12" matches a dependent VM named "upgrade:vm1" on "host-12".
        if (agentRuntime == null) {
            return null;
        }
        if (agentRuntime.getVmName() == null ||
                agentRuntime.getEsxAgentFolder() == null
                || agentRuntime.getHost() == null) {
            return null;
        }

        final String upgradeVmName = UPGRADE_VM_NAME_PREFIX + agentRuntime.getVmName();
        final String esxAgentFolderId = agentRuntime.getEsxAgentFolder().getValue();

        DomainObjectFilter<VirtualMachine> vmFilter = new DomainObjectFilter<VirtualMachine>(
                VirtualMachine.class);
        List<KeyValueFilter> propertyFilter = new ArrayList<KeyValueFilter>();
        propertyFilter.add(new KeyValueFilter("hostId", agentRuntime.getHost().getValue(),
                QueryOperator.EQUAL));
        propertyFilter.add(new KeyValueFilter("name", upgradeVmName, QueryOperator.EQUAL));
        vmFilter.setPropertyFilter(propertyFilter);

        // Both property filters apply to the same query, so the host moid and the exact upgrade
        // name must both match among the folder's dependents.
        Collection<VirtualMachine> upgradeVms = inventoryService
                .getRelatedManagedEntities(esxAgentFolderId,
                        Relationship.DEPENDENT_DEPENDENCY, vmFilter);

        if (upgradeVms == null || upgradeVms.isEmpty()) {
            return null;
        }

        // When several VMs match, the collection's iteration order picks which one is used.
        VirtualMachine upgradeVm = upgradeVms.iterator().next();
        // A missing VC connection throws VcConnectionNotAvailableException, whereas a missing VM
        // only gives null.
        VcConnection vcConnection = vcEamConnection.getVcConn();
        if (vcConnection == null) {
            throw new VcConnectionNotAvailableException("VC connection is unavailable",
                    null);
        }
        VirtualMachineOperations vmOps = (VirtualMachineOperations) upgradeVm
                .getVcOperations(vcEamConnection.getVcConn());
        return vmOps.getAgentVmInfo();
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    @Deprecated
    public EsxAgentConfigManager.AgentVmInfo getAgentVmInfo(Agent.RuntimeInfo agentRuntime) {
        // Finds the agent VM directly by the VM reference in the runtime, not through a folder
        // search. A null runtime, VM name, host, VM reference or inventory result each logs a
        // warning and gives null. A missing VC connection throws
        // VcConnectionNotAvailableException.
        if (agentRuntime == null) {
            logger.warn("agent runtime is null");
            return null;
        }
        if (agentRuntime.getVmName() == null
                || agentRuntime.getHost() == null) {
            logger.warn(
                    "some of the properties: VmName/EsxAgentFolder/Host of agent runtime is null");
            return null;
        }

        // The runtime's VM reference may be null, so its moid is read only when the reference is
        // present.
        String vmid = (agentRuntime.getVm() == null ? null
                : agentRuntime.getVm().getValue());
        if (vmid == null) {
            logger.warn("vm-id is null");
            return null;
        }

        VirtualMachine vm = inventoryService.find(vmid, VirtualMachine.class);
        if (vm == null) {
            logger.warn("vm object of vm-id : {} is null", vmid);
            return null;
        }

        VcConnection vcConnection = vcEamConnection.getVcConn();
        if (vcConnection == null) {
            throw new VcConnectionNotAvailableException("VC connection is unavailable",
                    null);
        }
        // The VM's operations object is cast to VirtualMachineOperations, which supplies the agent
        // VM info.
        VirtualMachineOperations vmOps = (VirtualMachineOperations) vm
                .getVcOperations(vcEamConnection.getVcConn());
        return vmOps.getAgentVmInfo();
    }

    /**
     * Each static method from here on calls the instance method of the same name on ajc$this,
     * passing the same arguments, and returns its result if it has one. None of them reads
     * joinPoint.
     */
    static final Agency getAgency_aroundBody0(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        return ajc$this.getAgency(agencyId);
    }

    static final EamObject.RuntimeInfo getAgencyRuntime_aroundBody2(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        return ajc$this.getAgencyRuntime(agencyId);
    }

    static final Agency.ConfigInfo getAgencyConfig_aroundBody4(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        return ajc$this.getAgencyConfig(agencyId);
    }

    static final Collection<Agency> getAllAgencies_aroundBody6(EamServiceImpl ajc$this, JoinPoint joinPoint) {
        return ajc$this.getAllAgencies();
    }

    /**
     * This forwarder and the next both call register with the same arguments and behave
     * identically.
     */
    static final Agency register_aroundBody8(EamServiceImpl ajc$this, EamAgencyConfig eamAgencyConfig, JoinPoint joinPoint) {
        return ajc$this.register(eamAgencyConfig);
    }

    static final Agency register_aroundBody10(EamServiceImpl ajc$this, EamAgencyConfig eamAgencyConfig, JoinPoint joinPoint) {
        return ajc$this.register(eamAgencyConfig);
    }

    /**
     * These three forwarders all call disable with the same agency id and behave identically.
     */
    static final void disable_aroundBody12(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        ajc$this.disable(agencyId);
    }

    static final void disable_aroundBody14(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        ajc$this.disable(agencyId);
    }

    static final void disable_aroundBody16(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        ajc$this.disable(agencyId);
    }

    static final void enable_aroundBody18(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        ajc$this.enable(agencyId);
    }

    static final void enable_aroundBody20(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        ajc$this.enable(agencyId);
    }

    static final void enable_aroundBody22(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        ajc$this.enable(agencyId);
    }

    static final void uninstall_aroundBody24(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        ajc$this.uninstall(agencyId);
    }

    static final void uninstall_aroundBody26(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        ajc$this.uninstall(agencyId);
    }

    static final void uninstall_aroundBody28(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        ajc$this.uninstall(agencyId);
    }

    static final void destroy_aroundBody30(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        ajc$this.destroy(agencyId);
    }

    static final void destroy_aroundBody32(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        ajc$this.destroy(agencyId);
    }

    static final void destroy_aroundBody34(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        ajc$this.destroy(agencyId);
    }

    /**
     * Forwards to the private createAgency, so create faults are mapped to EamException in the
     * same way as a direct call.
     */
    static final ManagedObjectReference createAgency_aroundBody36(EamServiceImpl ajc$this, Agency.ConfigInfo agencyConfigInfo, JoinPoint joinPoint) {
        return ajc$this.createAgency(agencyConfigInfo);
    }

    static final void update_aroundBody38(EamServiceImpl ajc$this, String agencyId, EamAgencyConfig eamAgencyConfig, JoinPoint joinPoint) {
        ajc$this.update(agencyId, eamAgencyConfig);
    }

    static final void update_aroundBody40(EamServiceImpl ajc$this, String agencyId, EamAgencyConfig eamAgencyConfig, JoinPoint joinPoint) {
        ajc$this.update(agencyId, eamAgencyConfig);
    }

    static final void updateAgencyScope_aroundBody42(EamServiceImpl ajc$this, String agencyId, Collection<String> clusterIds, JoinPoint joinPoint) {
        ajc$this.updateAgencyScope(agencyId, clusterIds);
    }

    static final void updateAgencyScope_aroundBody44(EamServiceImpl ajc$this, String agencyId, Collection<String> clusterIds, JoinPoint joinPoint) {
        ajc$this.updateAgencyScope(agencyId, clusterIds);
    }

    /**
     * These two forwarders reach the private update that takes an Agency.ConfigInfo, not the
     * public overload that takes an EamAgencyConfig.
     */
    static final void update_aroundBody46(EamServiceImpl ajc$this, String agencyId, Agency.ConfigInfo agencyConfigInfo, JoinPoint joinPoint) {
        ajc$this.update(agencyId, agencyConfigInfo);
    }

    static final void update_aroundBody48(EamServiceImpl ajc$this, String agencyId, Agency.ConfigInfo agencyConfigInfo, JoinPoint joinPoint) {
        ajc$this.update(agencyId, agencyConfigInfo);
    }

    static final Agent[] getAgents_aroundBody50(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        return ajc$this.getAgents(agencyId);
    }

    static final Collection<String> getAgentsNoThrow_aroundBody52(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        return ajc$this.getAgentsNoThrow(agencyId);
    }

    static final Agent getAgentByMoid_aroundBody54(EamServiceImpl ajc$this, String agentId, JoinPoint joinPoint) {
        return ajc$this.getAgentByMoid(agentId);
    }

    static final Agent.RuntimeInfo getAgentRuntime_aroundBody56(EamServiceImpl ajc$this, String agentId, JoinPoint joinPoint) {
        return ajc$this.getAgentRuntime(agentId);
    }

    static final Agent getAgentByHost_aroundBody58(EamServiceImpl ajc$this, String agencyId, String hostId, JoinPoint joinPoint) {
        return ajc$this.getAgentByHost(agencyId, hostId);
    }

    static final void markAgentAsAvailable_aroundBody60(EamServiceImpl ajc$this, String agentId, JoinPoint joinPoint) {
        ajc$this.markAgentAsAvailable(agentId);
    }

    static final AgencyInfo getAgencyState_aroundBody62(EamServiceImpl ajc$this, String agencyId, JoinPoint joinPoint) {
        return ajc$this.getAgencyState(agencyId);
    }

    static final AgencyInfo getAgencyInfo_aroundBody64(EamServiceImpl ajc$this, Agency a, JoinPoint joinPoint) {
        return ajc$this.getAgencyInfo(a);
    }

    static final String registerAndReturnMoid_aroundBody66(EamServiceImpl ajc$this, EamAgencyConfig eamAgencyConfig, JoinPoint joinPoint) {
        return ajc$this.registerAndReturnMoid(eamAgencyConfig);
    }

    static final String registerAndReturnMoid_aroundBody68(EamServiceImpl ajc$this, EamAgencyConfig eamAgencyConfig, JoinPoint joinPoint) {
        return ajc$this.registerAndReturnMoid(eamAgencyConfig);
    }

    static final Collection<Issue> getIssuesOnEamObject_aroundBody70(EamServiceImpl ajc$this, String moid, EamObjectTypeBinding binding, JoinPoint joinPoint) {
        return ajc$this.getIssuesOnEamObject(moid, binding);
    }

    /**
     * Forwards to resolveIssues, which returns early on a null moid or binding before it builds
     * the key array.
     */
    static final void resolveIssues_aroundBody72(EamServiceImpl ajc$this, Collection<Integer> issues, String moid, EamObjectTypeBinding binding, JoinPoint joinPoint) {
        ajc$this.resolveIssues(issues, moid, binding);
    }
}
