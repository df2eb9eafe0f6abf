/*
 * Detects and resolves mismatches between the deployment units known to fabric and the agencies
 * held by the EAM service, and keeps a stored list of FabricData snapshots from which an orphaned
 * agency can be rebuilt as a deployment unit. getConflicts pairs units with agencies by agency id,
 * drops the matched pairs and any agency that is not fabric-created, and reports what is left
 * along with whether every leftover agency has usable restore data. resolveEamAgencyConflicts
 * either destroys fabric agencies or recreates units from snapshots, while
 * resolveDeploymentUnitConflicts only destroys units. The snapshot store is always edited the same
 * way: read the whole collection from FabricDataStore, change it in memory, and save it back.
 */
package com.vmware.vshield.vsm.fabric.sync.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.fabric.AgentVmOperationsHelper;
import com.vmware.vshield.vsm.fabric.FabricUtils;
import com.vmware.vshield.vsm.fabric.VSMAgentStateUpdater;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.fabric.sync.dto.SyncConflictResolverOperations;
import com.vmware.vshield.vsm.fabric.sync.model.FabricConflictInfo;
import com.vmware.vshield.vsm.fabric.sync.model.FabricData;
import com.vmware.vshield.vsm.fabric.sync.service.FabricDataStore;
import com.vmware.vshield.vsm.fabric.sync.service.FabricSyncService;
import com.vmware.vshield.vsm.ipam.model.IpAddressPool;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentSpec;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Fabric Synchronization Service.
 */
@Service
public class FabricSyncServiceImpl implements FabricSyncService {
    /**
     * Collaborators are injected by Spring: EAM supplies agencies, while the deployment unit
     * service and the fabric data store hold the fabric-side state that is compared against them.
     */
    @Autowired
    private EamService eamService;

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    @Autowired
    private FabricUtils fabricUtils;

    /**
     * Holds the stored FabricData snapshots; each method here reads the full collection, edits it
     * in memory and passes the whole collection back to save.
     */
    @Autowired
    private FabricDataStore fabricDataStore;

    @Autowired
    private ServiceInsertionService siService;

    @Autowired
    private VSMAgentStateUpdater vsmAgentStateUpdater;

    @Autowired
    private IPAMService ipamService;

    @Autowired
    private AgentVmOperationsHelper agentVmOperationsHelper;

    @Autowired
    private AgentService agentService;

    private static final Logger logger = Logger.getLogger();

    /**
     * Helper function to get all the eam agency's from eam service.
     * 
     * @return list of agency ids.
     */
    private List<String> getAllEamAgencyIds() {
        // Takes the managed-object reference value of each agency; these strings are what the
        // filter compares against each deployment unit's agency id. The result is a new ArrayList,
        // so callers may remove entries from it.
        Collection<Agency> eamAgencies = eamService.getAllAgencies();
        List<String> eamAgencyIds = new ArrayList<String>();
        for (Agency agency : eamAgencies) {
            eamAgencyIds.add(agency._getRef().getValue());
        }
        logger.debug("EAM Agency Id's found are {}.", new Object[] {eamAgencyIds});
        return eamAgencyIds;
    }

    /**
     * Helper function to filter out the eam agencies and deployment units that match each other; the ones left in the collections are conflicting.
     * 
     * @param dus Collection of deployment units.
     * @param eamAgencyIds list of agency ids.
     */
    @Transactional(readOnly = true)
    private void filterDeploymentUnitsAndEamAgencies(Collection<DeploymentUnit> dus, List<String> eamAgencyIds) {

        // Both arguments are changed in place. Afterwards dus holds only units whose agency id has
        // no EAM agency, and eamAgencyIds holds only agencies that no unit claims. Example: units
        // with agency ids a1, a2 and null against agencies a1 and a3 leave dus = [unit for a2] and
        // eamAgencyIds = [a3].
        if (!dus.isEmpty()) {

            Iterator<DeploymentUnit> it = dus.iterator();
            while (it.hasNext()) {
                DeploymentUnit du = it.next();
                logger.debug("Checking EAM Agency for Deployment Unit {} with Agency Id {}.", new Object[] {du.getObjectId(), du.getAgencyId()});
                if (du.getAgencyId() == null) {
                    logger.debug("Found a Deployment Unit {} with no agency id. Removing it.", new Object[] {du});
                    // A unit with no agency id is discarded here, so it is never reported as a
                    // conflict.
                    it.remove();
                } else {
                    // Drop the Deployment Unit and its EAM Agency when both are present.
                    if (eamAgencyIds.contains(du.getAgencyId())) {
                        logger.debug("Found an EAM Agency for {}. Removing EAM Agency and Deployment Unit from respective lists.", new Object[] {du.getAgencyId()});
                        // List.remove(Object) drops only the first occurrence. If two units share
                        // an agency id that appears once in the list, the second unit fails the
                        // contains check and stays in dus as a conflict.
                        eamAgencyIds.remove(du.getAgencyId());
                        it.remove();
                    } else {
                        logger.debug("No EAM Agency found with id {}. There will be a conflict.", new Object[] {du.getAgencyId()});
                    }
                }
            }
        }
    }

    /**
     * Helper function to filter out any non fabric Eam Agency's.
     * 
     * @param eamAgencyIds list of agency ids.
     */
    private void removeNonFabricEamAgencies(List<String> eamAgencyIds ) {

        // Each remaining id is looked up again in EAM. An id whose agency can no longer be found
        // is logged but kept, so it still shows up among the conflicting agencies.
        Iterator<String> it = eamAgencyIds.iterator();
        while (it.hasNext()) {
            String eamAgencyId = it.next();
            logger.debug("Checking EAM Agency {}.", new Object[] {eamAgencyId});
            Agency eamAgency = eamService.getAgency(eamAgencyId);
            if (eamAgency != null) {
                String eamAgencyName = eamAgency.getConfig().getAgencyName();
                // Only agencies whose name fabricUtils recognises as fabric-created stay in the
                // list; all others are dropped and never reported.
                if (!fabricUtils.isAgencyCreatedByFabric(eamAgencyName)) {
                    logger.debug("EAM Agency {} is not created by Fabric. Removing it from list.", new Object[] {eamAgencyId});
                    it.remove();
                } else {
                    logger.debug("EAM Agency {} is created by Fabric.", new Object[] {eamAgencyId});
                }
            } else {
                logger.error("Failed to find EAM Agency for {}.", new Object[] {eamAgencyId});
            }
        }

    }

    /**
     * Synchronized, so concurrent calls to getConflicts on this bean run one at a time rather than
     * interleaving their reads of EAM and fabric state.
     */
    @Override
    public synchronized FabricConflictInfo getConflicts() {

        FabricConflictInfo conflictInfo = new FabricConflictInfo();
        // Both lists stay null, not empty, when there is nothing of that kind; the check before
        // returning treats null as no conflict.
        Collection<String> conflictingDeploymentUnitIds = null;
        Collection<String> conflictingEamAgencyIds = null;

        logger.info("Initiating conflict detecting process between Fabric and Eam.");

        List<String> eamAgencyIds = getAllEamAgencyIds();
        // The snapshots are read once here and used only to decide whether the leftover agencies
        // are restorable.
        Collection<FabricData> fabricRestoreData = fabricDataStore.read();
        // Wrapped in a new ArrayList so that the filter's iterator removals change only this local
        // list, not the collection the deployment unit service returned.
        Collection<DeploymentUnit> dus = new ArrayList<DeploymentUnit>(deploymentUnitService.getAllDeployedServices());

        filterDeploymentUnitsAndEamAgencies(dus, eamAgencyIds);

        // We got maximum list of eam agency's which do not have a DU. Filter out only fabric specific agency's, that will really have conflict.
        removeNonFabricEamAgencies(eamAgencyIds);

        if (!dus.isEmpty()) {
            conflictingDeploymentUnitIds = new ArrayList<String>();
            for (DeploymentUnit du : dus) {
                conflictingDeploymentUnitIds.add(du.getObjectId());
            }
        }

        // True only when every leftover fabric agency has a snapshot whose IP pool, if it names
        // one, still exists; with no leftover agencies it stays false.
        boolean isEamAgenciesRestorable = false;
        if (!eamAgencyIds.isEmpty()) {
            conflictingEamAgencyIds = new ArrayList<String>(eamAgencyIds);
            isEamAgenciesRestorable = canEamAgenciesBeRestored(fabricRestoreData, eamAgencyIds);
        }

        conflictInfo.setConflictingDeploymentUnitIds(conflictingDeploymentUnitIds);
        conflictInfo.setConflictingEamAgencyIds(conflictingEamAgencyIds);
        conflictInfo.setEamAgenciesRestorable(isEamAgenciesRestorable);

        if (conflictingDeploymentUnitIds == null && conflictingEamAgencyIds == null) {
            logger.info("No conflict detected between Fabric and EAM states.");
        } else {
            logger.info("There exists a conflict between the Fabric and EAM states. Conflicting Deployment Units {} & EAM Agencies {}.", new Object[] {conflictingDeploymentUnitIds, conflictingEamAgencyIds});
        }

        return conflictInfo;

    }

    /**
     * A null id collection or a null action does nothing. Any action other than DELETE or RESTORE
     * throws OPERATION_NOT_SUPPORTED. Both branches check again that each agency exists and is
     * fabric-created, so ids of other agencies are skipped even when passed in.
     */
    @Override
    public void resolveEamAgencyConflicts(Collection<String> eamAgencyIds, SyncConflictResolverOperations action) {
        logger.info("Received eamAgencyIds {}, action = {}.", new Object[] {eamAgencyIds, action});

        if (eamAgencyIds != null && action != null) {

            if (action == SyncConflictResolverOperations.DELETE) {
                logger.info("Removing specified EAM Agencies.");

                for (String id : eamAgencyIds) {
                    Agency eamAgency = eamService.getAgency(id);
                    if (eamAgency != null) {
                        String eamAgencyName = eamAgency.getConfig().getAgencyName();
                        if (fabricUtils.isAgencyCreatedByFabric(eamAgencyName)) {
                            logger.info("Deleting EAM Agency {}.", new Object[] {id});
                            //First remove it from the fabric agency state store.
                            removeAgencyInfo(id);
                            eamService.destroy(id);
                        } else {
                            logger.debug("EAM Agency {} is not created by Fabric. Not deleting it.", new Object[] {id});
                        }
                    } else {
                        logger.error("Failed to find EAM Agency for {}.", new Object[] {id});
                    }
                }

            } else if (action == SyncConflictResolverOperations.RESTORE) {
                logger.info("Restoring specified EAM Agencies data in Fabric.");

                for (String id : eamAgencyIds) {
                    Agency eamAgency = eamService.getAgency(id);
                    if (eamAgency != null) {
                        String eamAgencyName = eamAgency.getConfig().getAgencyName();
                        if (fabricUtils.isAgencyCreatedByFabric(eamAgencyName)) {
                            logger.info("Restoring EAM Agency {} in Fabric.", new Object[] {id});
                            // restoreEamAgency reads the store again for each id and, after
                            // logging, returns without error when the snapshot, service or
                            // deployment spec is missing, so a batch may restore only some of its
                            // agencies.
                            restoreEamAgency(id);
                        } else {
                            logger.debug("EAM Agency {} is not created by Fabric. Not restoring it in Fabric.", new Object[] {id});
                        }
                    } else {
                        logger.error("Failed to find EAM Agency for {}.", new Object[] {id});
                    }
                }

            } else {
                logger.error("Unsupported action {} encountered.", new Object[] {action});
                throw new InvalidArgumentException(ErrorCode.OPERATION_NOT_SUPPORTED);
            }
        }
    }

    @Transactional
    @Override
    public void resolveDeploymentUnitConflicts(Collection<String> deploymentUnitIds, SyncConflictResolverOperations action) {
        logger.info("Received deploymentUnitIds {}, action = {}.", new Object[] {deploymentUnitIds, action});
        if (deploymentUnitIds != null && action != null) {

            if (action == SyncConflictResolverOperations.DELETE) {
                logger.info("Removing specified Deployment Units.");

                for (String id : deploymentUnitIds) {
                    logger.debug("Deleting Deployment Unit {}.", new Object[] {id});
                    deploymentUnitService.destroyDeploymentUnit(id);
                }
            } else {
                logger.error("Unsupported action {} encountered.", new Object[] {action});
                throw new InvalidArgumentException(ErrorCode.OPERATION_NOT_SUPPORTED);
            }

        }

    }

    @Transactional(readOnly = true)
    @Override
    public void addNewDeploymentUnitInfo(String deploymentUnitId) {
        logger.info("Received deployment unit id {} for adding information to fabric sync data.", new Object[] {deploymentUnitId});
        // A null read is treated as an empty store, so the first call creates the collection that
        // saveData then persists.
        Collection<FabricData> storedData = fabricDataStore.read();
        if (storedData == null) {
            storedData = new ArrayList<FabricData>();
        }
        // The unit must already exist, because getFabricDataForDeploymentUnit reads fields from
        // whatever getDeploymentUnitById returns.
        FabricData data = getFabricDataForDeploymentUnit(deploymentUnitId);
        storedData.add(data);
        saveData(storedData);
    }

    /**
     * Matches snapshots by deployment unit name, not id, and removes only the first match; the
     * store is saved only when an entry was actually removed.
     */
    @Transactional(readOnly = true)
    @Override
    public void removeDeploymentUnitInfo(String deploymentUnitName) {
        logger.info("Received deployment unit name {} for removing information from fabric sync data.", new Object[] {deploymentUnitName});
        Collection<FabricData> storedData = fabricDataStore.read();
        if (storedData == null) {
            return;
        }

        boolean removed = false;
        Iterator<FabricData> iter = storedData.iterator();
        while (iter.hasNext()) {
            FabricData data = iter.next();
            if (data.getDeploymentUnitName().equals(deploymentUnitName)) {
                iter.remove();
                removed = true;
                break;
            }
        }

        if (removed) {
            saveData(storedData);
        }
    }

    /**
     * Helper function to remove the eam agency id entry when eam agency is deleted explicitly and no longer valid.
     * 
     * @param eamAgencyId id of the agency whose entry is removed.
     */
    private void removeAgencyInfo(String eamAgencyId) {
        // Uses the same read, edit and save steps as removeDeploymentUnitInfo, keyed by agency id.
        // A null store means there is nothing to remove.
        Collection<FabricData> storedData = fabricDataStore.read();
        if (storedData == null) {
            return;
        }

        boolean removed = false;
        Iterator<FabricData> iter = storedData.iterator();
        while (iter.hasNext()) {
            FabricData data = iter.next();
            if (data.getAgencyId().equals(eamAgencyId)) {
                iter.remove();
                removed = true;
                break;
            }
        }

        if (removed) {
            saveData(storedData);
        }
    }

    /**
     * Exceptions from the store are logged and swallowed, so callers such as
     * addNewDeploymentUnitInfo return normally even when nothing was persisted.
     */
    private void saveData(Collection<FabricData> data) {
        try {
            fabricDataStore.save(data);
        } catch (Exception e) {
            logger.error(e, "Exception while saving fabric data.", new Object[0]);
        }
    }

    /**
     * Returns false as soon as one agency lacks usable restore data. Example: for agencies [a1,
     * a2] where only a1 has a snapshot, a1 passes, a2 yields null and the result is false. An
     * empty collection would give true, but getConflicts calls this only with a non-empty list.
     */
    private boolean canEamAgenciesBeRestored(Collection<FabricData> fabricRestoreData, Collection<String> eamAgencyIds) {
        for (String eamAgencyId : eamAgencyIds) {
            FabricData data = getEamAgencyRestoredData(fabricRestoreData, eamAgencyId);
            if (data == null) {
                return false;
            }

        }
        return true;
    }

    /**
     * Returns the first snapshot whose agency id matches, but returns null instead when that
     * snapshot names an IP pool that IPAM no longer has. A null or empty pool id means no pool has
     * to exist.
     */
    private FabricData getEamAgencyRestoredData(Collection<FabricData> fabricRestoreData, String agencyId) {
        /**
         * Check if we have the restore data available for this agency.
         */

        if (fabricRestoreData == null) {
            return null;
        }

        for (FabricData data : fabricRestoreData) {
            if (data.getAgencyId().equals(agencyId)) {
                /**
                 * Check if we have the IP Pool for this agency available still.
                 */
                String ipPoolId = data.getIpPoolId();
                if (null != ipPoolId && !ipPoolId.isEmpty()) {
                    IpAddressPool ipPool = ipamService.getIpPool(ipPoolId);
                    if (ipPool == null) {
                        logger.debug("No IP Pool found for {}. Can not restore.",
                                new Object[] {ipPoolId});
                        return null;
                    }
                }
                return data;
            }
        }
        return null;

    }

    private void restoreEamAgency(String agencyId) {

        // Rebuilds a deployment unit from a snapshot. It creates the unit by name and service,
        // links the deployment spec, cluster, datastore, port group and pool, and sets the service
        // instance and agency; it then re-reads the unit so the status update and agent scan see
        // everything that was linked.
        Collection<FabricData> fabricRestoreData = fabricDataStore.read();

        FabricData agencyRestoreData = getEamAgencyRestoredData(fabricRestoreData, agencyId);

        if (agencyRestoreData == null) {
            logger.info("Agency {} can not be restored in Fabric, due to missing restore data.", new Object[] {agencyId});
            return;
        }

        logger.debug("Found restore data for Agency {}.", new Object[] {agencyId});

        com.vmware.vshield.vsm.si.model.Service service = siService.get(agencyRestoreData.getServiceId());

        if (service == null) {
            logger.info("Unable to restore Fabric data for Agency {}. Service not found for {}.", new Object[] {agencyId, agencyRestoreData.getServiceId()});
            return;
        }

        ServiceDeploymentSpec sdepSpec = service.getDeploymentSpec();

        if (sdepSpec == null) {
            logger.info("Unable to restore Fabric data for Agency {}. Service deployment spec not found for {}.", new Object[] {agencyId, agencyRestoreData.getServiceId()});
            return;
        }

        String id = deploymentUnitService.createDeploymentUnit(agencyRestoreData.getDeploymentUnitName(), agencyRestoreData.getServiceId(), null);
        // The spec id comes from the service's current deployment spec, not from the snapshot, so
        // a restored unit follows whatever spec the service has now.
        deploymentUnitService.addDeploymentUnitDependencies(id, String.valueOf(sdepSpec.getId()), agencyRestoreData.getClusterId(), agencyRestoreData.getDatastoreId(),
                                                            agencyRestoreData.getDvPortGroupId(), agencyRestoreData.getIpPoolId());

        deploymentUnitService.setServiceInstanceIdForDeploymentUnit(id, agencyRestoreData.getServiceInstanceId());
        deploymentUnitService.setAgencyForDeploymentUnit(id, agencyId);

        DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(id);
        vsmAgentStateUpdater.updateDeploymentUnitStatus(du);
        vsmAgentStateUpdater.scanForNewAgents(du);

        String ipPoolId = agencyRestoreData.getIpPoolId();
        if (ipPoolId != null && !ipPoolId.isEmpty()) {
            logger.debug("IP Pool is configured for {}. Re-ip'ing svm's.", new Object[] {agencyId});
            // The returned agents are not used. The call is made only for units with an IP pool,
            // where the log message describes it as re-IP'ing the svm's.
            agentService.getAllAgents(id);
        }

    }

    /**
     * Captures the fields that restoreEamAgency later reads: name, service and service instance
     * ids, agency id, and the cluster, datastore, port group and IP pool the unit is linked to.
     * The installed service version is stored too, though restore does not use it.
     */
    private FabricData getFabricDataForDeploymentUnit(String duId) {
        DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(duId);

        FabricData data = new FabricData();
        data.setDeploymentUnitName(du.getName());
        data.setServiceId(du.getServiceId());
        data.setInstalledServiceVersion(du.getInstalledServiceVersion());
        data.setServiceInstanceId(du.getServiceInstanceId());
        data.setAgencyId(du.getAgencyId());
        data.setClusterId(deploymentUnitService.getClusterDeploymentUnitInstalledOn(duId));
        data.setDatastoreId(deploymentUnitService.getDeploymentUnitDataStore(duId));
        data.setDvPortGroupId(deploymentUnitService.getDeploymentUnitDVPG(duId));
        data.setIpPoolId(deploymentUnitService.getDeploymentUnitIpPool(duId));
        return data;
    }

}
