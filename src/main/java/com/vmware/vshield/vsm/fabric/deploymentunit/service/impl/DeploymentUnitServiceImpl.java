/*
 * Keeps deployment-unit records and links each unit to a cluster, datastore, distributed port
 * group and IP pool. It also raises and resolves alarms as units change state. A unit is created
 * once per name through the lifecycle manager. Later dependency calls add relationships, and the
 * datastore, port group and IP pool links can each be set once and afterwards only repeated with
 * the same value. On context startup, units left in a partner-notification operation state get a
 * new alarm in place of their notification-timeout alarm. Effective status and health combine
 * stored fields with pending alarms on the unit and its agents.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.ExtendedAttributeService;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.StaleObjectStateException;
import com.vmware.vshield.vsm.fabric.FabricAlarmCodes;
import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.FabricOperationStatus;
import com.vmware.vshield.vsm.fabric.agent.model.ServiceStatus;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyService;
import com.vmware.vshield.vsm.fabric.deploymentunit.DURelationships;
import com.vmware.vshield.vsm.fabric.deploymentunit.dao.DeploymentUnitDao;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datastore;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.ipam.model.IpAddressPool;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * defines operation for handling deployment units
 * 
 */

@Service
public class DeploymentUnitServiceImpl implements DeploymentUnitService,
		SmartLifecycle {

	/**
	 * Stores the typed links (CLUSTER, DATASTORE, DVPORTGROUP, IPPOOL) from a deployment unit to
	 * other objects; the cluster and IP pool lookups read these links back through it.
	 */
	@Autowired
	private RelationshipManager relationshipManager;

	/**
	 * Persistence entry point for deployment units: save on create, lookup by id, filtered find,
	 * findAll and delete.
	 */
	@Autowired
	private LifecycleManager lifecycleManager;

	/**
	 * Resolves inventory ids to managed entities and reads the related cluster, datastore and port
	 * group entities of a unit.
	 */
	@Autowired
	private InventoryService inventoryService;

	@Autowired
	private UniqueIdGenerator uniqueIdGenerator;

	@Autowired
	private EamService eamService;

	@Autowired
	private AgentService agentService;

	/**
	 * Used both to raise and resolve alarms and, in the health check, to decide whether a unit is
	 * in error.
	 */
	@Autowired
	private AlarmService alarmService;

	@Autowired
	private ServiceInsertionService serviceInsertionService;

	@Autowired
	private ServiceDependencyService serviceDependencyService;

	@Autowired
	private ExtendedAttributeService extendedAttributeService;

	@Autowired
	private IPAMService ipamService;

	/**
	 * Backs the install-status and service-status queries and counts near the end of the class,
	 * each of which delegates straight to it.
	 */
	@Autowired
	private DeploymentUnitDao deploymentUnitDao;

	private static final Logger logger = Logger.getLogger();

	/**
	 * Runs the startup recovery pass once when the context starts this bean, under a system write
	 * security role.
	 */
	@Override
	@SetSecurityContext(role = "system_write")
	public void start() {

		doStartupCheckOnDeploymentUnits();
	}

	@Override
	public void stop() {

	}

	/**
	 * Always false, so the context never regards this bean as running.
	 */
	@Override
	public boolean isRunning() {

		return false;
	}

	/**
	 * Lifecycle phase 2: the bean starts after beans in lower phases and before beans in higher
	 * ones.
	 */
	@Override
	public int getPhase() {

		return 2;
	}

	/**
	 * True, so the context calls start() on refresh without an explicit start request.
	 */
	@Override
	public boolean isAutoStartup() {

		return true;
	}

	@Override
	public void stop(Runnable callback) {

	}

	/**
	 * Recovery for a unit whose uninstall notification to the partner was cut off by a restart. It
	 * raises the reboot-before-uninstall alarm on the unit, carrying its name, its cluster id
	 * (null when no cluster link exists) and an event source for the unit. Then it resolves any
	 * uninstall-notification-timeout alarm on the same unit, so the new alarm stands in for the
	 * timeout.
	 */
	@SuppressWarnings("unchecked")
	private void handleStartupForUninstalledDU(DeploymentUnit du) {

		logger.warn("VSM got rebooted while partner notification for uninstall was in progress,"
				+ "will raise an alarm to retry uninstall process once again for du {}",
				new Object[] { du.getObjectId() });
		EventSourceInfo eventObjectInfo = new EventSourceInfo(
				du.getObjectId(), EventSourceType.NSX_MANAGER, null);
		alarmService.raiseAlarm(FabricAlarmCodes.VSM_REBOOTED_BEFORE_UNINSTALL_NOTIFICATION.getAlarmId(), "VSM",
				1, "Security Fabric",
				1, new Date(), "Security Fabric",
				du.getObjectId(), du.getName(),
				getClusterDeploymentUnitInstalledOn(du.getObjectId()), null,
				null, Arrays.asList(eventObjectInfo));
		alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(
				du.getObjectId(), FabricAlarmCodes.UNINSTALL_NOTIFICATION_TIMEOUT.getAlarmId());
	}

	/**
	 * Upgrade counterpart of the uninstall recovery above. It raises the reboot-before-upgrade
	 * alarm on the unit and resolves its upgrade-notification-timeout alarm.
	 */
	@SuppressWarnings("unchecked")
	private void handleStartupForUpgradedDU(DeploymentUnit du) {

		logger.warn("VSM got rebooted while partner notification for upgrade was in progress,"
				+ "will raise an alarm to retry upgrade process once again for du {}",
				new Object[] { du.getObjectId() });
		EventSourceInfo eventObjectInfo = new EventSourceInfo(
				du.getObjectId(), EventSourceType.NSX_MANAGER, null);
		alarmService.raiseAlarm(FabricAlarmCodes.VSM_REBOOTED_BEFORE_UPGRADE_NOTIFICATION.getAlarmId(), "VSM",
				1, "Security Fabric",
				1, new Date(), "Security Fabric",
				du.getObjectId(), du.getName(),
				getClusterDeploymentUnitInstalledOn(du.getObjectId()), null,
				null, Arrays.asList(eventObjectInfo));
		alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(
				du.getObjectId(), FabricAlarmCodes.UPGRADE_NOTIFICATION_TIMEOUT.getAlarmId());
	}

	/*
	 * Handle deployment units whose partner notification for uninstall/upgrade
	 * was in progress when VSM got rebooted.
	 */

	@Transactional
	@TransactionRetry
	private void doStartupCheckOnDeploymentUnits() {

		// A null or empty result means there is nothing to recover, so the pass ends at once.
		Collection<DeploymentUnit> deunits = getAllDeployedServices();
		if (deunits == null || deunits.isEmpty()) {
			return;
		}
		for (DeploymentUnit du : deunits) {
			// Units with no operation status are skipped, because the switch below needs a
			// non-null value to dispatch on.
			if (du.getFabricOperationStatus() == null) {
				logger.debug(
						"deployment unit {} doesn't have operation state, will not do any startup check",
						du.getObjectId());
				continue;
			}
			switch (du.getFabricOperationStatus()) {
			// The notify case has no break. When no notification-failed alarm exists it falls
			// through and gets the same handling as the acknowledgement case. For example, a unit
			// in NOTIFY_PARTNER_FOR_UNINSTALL with no UNINSTALL_NOTIFICATION_FAILED alarm is
			// handled by handleStartupForUninstalledDU.
			case NOTIFY_PARTNER_FOR_UNINSTALL:
				Collection<?> alarms = alarmService
						.getAlarmOnObjectByAlarmCode(du.getObjectId(),FabricAlarmCodes.UNINSTALL_NOTIFICATION_FAILED.getAlarmId());
				if (alarms != null && !alarms.isEmpty()) {
					logger.debug(
							"uninstall notification for du had failed, nothing doing",
							du.getObjectId());
					// A failure alarm is already recorded for this unit, so no reboot alarm is
					// raised; continue moves on to the next unit rather than leaving the switch.
					continue;
				}
			case PARTNER_ACKNOWLEDGEMENT_FOR_UNINSTALL:
				handleStartupForUninstalledDU(du);
				break;
			// Same pattern for upgrades: an existing UPGRADE_NOTIFICATION_FAILED alarm skips the
			// unit, and otherwise control falls through to the upgrade recovery.
			case NOTIFY_PARTNER_FOR_UPGRADE:
				Collection<?> upgradeAlarms = alarmService
						.getAlarmOnObjectByAlarmCode(du.getObjectId(), FabricAlarmCodes.UPGRADE_NOTIFICATION_FAILED.getAlarmId());
				if (upgradeAlarms != null && !upgradeAlarms.isEmpty()) {
					logger.debug(
							"upgrade notification for du had failed, nothing doing",
							du.getObjectId());
					continue;
				}
			case PARTNER_ACKNOWLEDGEMENT_FOR_UPGRADE:
				handleStartupForUpgradedDU(du);
				break;
			// Every other operation status needs no startup action.
			default:
				break;
			}
		}
	}
	
	
	

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional
	public String createDeploymentUnit(final String name,
			final String serviceId, final FabricOperationStatus status) {

		logger.debug("Received name = {}, serviceId = {}, status = {}", name,
				serviceId, status);
		// Creation is keyed by name. If a unit with this name already exists, its id is returned
		// unchanged and the given serviceId and status are not applied to it.
		DeploymentUnit deploymentUnit = getDeploymentUnitByName(name);
		if (deploymentUnit == null) {
			deploymentUnit = new DeploymentUnit();
			// The object id comes from the unique id generator, seeded with the type name of
			// DeploymentUnit.
			String type = Utils.getTypeName(DeploymentUnit.class);
			deploymentUnit.setObjectId(uniqueIdGenerator
					.getUniqueIdentifier(type));
			deploymentUnit.setName(name);
			deploymentUnit.setServiceId(serviceId);
			deploymentUnit.setFabricOperationStatus(status);
			// Records the service's current version as the installed version at creation time;
			// updateInstalledServiceVersionForDeploymentUnit refreshes it later.
			deploymentUnit.setInstalledServiceVersion(serviceInsertionService
					.get(serviceId).getVersion());
			lifecycleManager.save(deploymentUnit);
		}
		String id = deploymentUnit.getObjectId();
		logger.debug("Returning id = {}", id);
		return id;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional
	public void addDeploymentUnitDependencies(final String deploymentUnitId,
			final String sdepSpecId, final String clusterId,
			final String datastore, final String dvPortGroup,
			final String ipPool) {

		logger.debug(
				"Received deploymentUnitId = {}, sdepSpecId = {}, clusterId = {}, datastore = {}, dvPortGroup = {}, ipPool = {}",
				deploymentUnitId, sdepSpecId, clusterId, datastore,
				dvPortGroup, ipPool);
		// Datastore, port group and IP pool are handled first; that call throws if the unit id is
		// unknown, so the cluster link is never added for a missing unit. sdepSpecId is only
		// logged.
		updateDeploymentUnitDependencies(deploymentUnitId, datastore,
				dvPortGroup, ipPool);
		ManagedEntity domainObj = inventoryService.find(clusterId);
		if (domainObj == null) {
			throw new InvalidArgumentException(
					ErrorCode.INVALID_ARGUMENT_NO_CLUSTER_FOUND, clusterId);
		}
		// The relationship is keyed by the inventory entity's domain-object id, not by the
		// clusterId passed in. A missing entity and a missing domain id raise the same no-cluster
		// error.
		String domainObjId = domainObj.getDomainObject().getObjectId();
		if (domainObjId == null) {
			throw new InvalidArgumentException(
					ErrorCode.INVALID_ARGUMENT_NO_CLUSTER_FOUND, clusterId);
		}
		relationshipManager.addRelationship(deploymentUnitId, domainObjId,
				DURelationships.CLUSTER);
		logger.debug("Relationships for deployment unit {} successfully set.",
				deploymentUnitId);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional
	public void updateDeploymentUnitDependencies(final String deploymentUnitId,
			final String datastore, final String dvPortGroup,
			final String ipPool) {

		logger.debug(
				"Received deploymentUnitId = {}, datastore = {}, dvPortGroup = {}, ipPool = {}",
				deploymentUnitId, datastore, dvPortGroup, ipPool);
		// Shared by both dependency entry points. Each part is applied only when its argument is
		// present; a null datastore or port group is logged and skipped inside its helper.
		DeploymentUnit deploymentUnit = getDeploymentUnitById(deploymentUnitId);
		if (deploymentUnit == null) {
			throw new InvalidArgumentException(
					ErrorCode.INVALID_ARGUMENT_NO_DEPLOYMENT_UNIT_FOUND,
					deploymentUnitId);
		}
		configureDatastore(deploymentUnit, datastore);
		configureDVPG(deploymentUnit, dvPortGroup);
		// Unlike the datastore and port group, an empty IP pool string is also treated as absent
		// here.
		if (ipPool != null && !ipPool.isEmpty()) {		
			updateDeploymentUnitIpPool(deploymentUnitId, ipPool);
		}
		logger.debug("Relationships for deployment unit {} successfully set.",
				deploymentUnitId);
	}

	/**
	 * Links one distributed port group to the unit. The inventory lookup happens first, so an
	 * unknown port group id fails even when a link already exists. After that, an existing link
	 * with the same id, compared case-sensitively, is a no-op, and an existing link to a different
	 * port group throws INVALID_ARGUMENT_DVPG_CONFIGURED, so a unit never gets a second port
	 * group.
	 */
	@Transactional
	private void configureDVPG(final DeploymentUnit deploymentUnit,
			final String dvPortGroup) {

		String deploymentUnitId = deploymentUnit.getObjectId();
		if (dvPortGroup == null) {
			logger.info(
					"no dvpg provided for deployment unit {} , nothing doing",
					deploymentUnitId);
			return;
		}
		ManagedEntity domainObj = inventoryService.find(dvPortGroup);
		if (domainObj == null) {
			throw new InvalidArgumentException(
					ErrorCode.INVALID_ARGUMENT_NO_DVPG_FOUND, dvPortGroup);
		}
		String domainObjId = domainObj.getDomainObject().getObjectId();
		if (domainObjId == null) {
			throw new InvalidArgumentException(
					ErrorCode.INVALID_ARGUMENT_NO_DVPG_FOUND, dvPortGroup);
		}
		// The existing id comes from the related entity's getId(), which is compared with the
		// caller's id. The new link, however, is stored against the domain-object id.
		String existingDvpgId = getDeploymentUnitDVPG(deploymentUnit);
		if (existingDvpgId != null) {
			if (existingDvpgId.equals(dvPortGroup)) {
				logger.debug(
						"no change in dvpg configuration for deployment unit {}, will return now",
						deploymentUnitId);
				return;
			}
			logger.error(
					"looks like dvpg {} was already configured on deployment unit {}, cannot configure {}",
					existingDvpgId, deploymentUnitId, dvPortGroup);
			throw new InvalidArgumentException(
					ErrorCode.INVALID_ARGUMENT_DVPG_CONFIGURED, dvPortGroup,
					deploymentUnitId);
		}
		relationshipManager.addRelationship(deploymentUnitId, domainObjId,
				DURelationships.DVPORTGROUP);

	}

	/**
	 * Links one datastore to the unit. The existing-link check comes before the inventory lookup,
	 * so repeating the current datastore returns without touching the inventory. The match ignores
	 * case, so "DS-1" and "ds-1" count as the same datastore, while a different datastore throws
	 * INVALID_ARGUMENT_DATASTORE_EXISTS.
	 */
	@Transactional
	private void configureDatastore(final DeploymentUnit deploymentUnit,
			final String datastore) {

		String deploymentUnitId = deploymentUnit.getObjectId();
		if (datastore == null) {
			logger.debug(
					"no datastore provided for deployment unit {} , nothing doing",
					deploymentUnitId);
			return;
		}
		String existingDatastore = getDeploymentUnitDataStore(deploymentUnitId);
		if (existingDatastore != null) {
			if (!existingDatastore.equalsIgnoreCase(datastore)) {
				logger.error(
						"attempt to update datastore with id {} on deployment unit {}, when there is already one associated",
						datastore, deploymentUnitId);
				throw new InvalidArgumentException(
						ErrorCode.INVALID_ARGUMENT_DATASTORE_EXISTS, datastore,
						deploymentUnitId);
			}
			logger.debug(
					"no change in datastore configuration for deployment unit {}, will return now",
					deploymentUnitId);
			return;
		}
		// Only reached when the unit has no datastore yet. The new link uses the entity's
		// domain-object id, and the lookup fails with the no-datastore error if that id is
		// missing.
		ManagedEntity domainObj = inventoryService.find(datastore);
		if (domainObj == null) {
			throw new InvalidArgumentException(
					ErrorCode.INVALID_ARGUMENT_NO_DATASTORE_FOUND, datastore);
		}
		String domainObjId = domainObj.getDomainObject().getObjectId();
		if (domainObjId == null) {
			throw new InvalidArgumentException(
					ErrorCode.INVALID_ARGUMENT_NO_DATASTORE_FOUND, datastore);
		}
		relationshipManager.addRelationship(deploymentUnitId, domainObjId,
				DURelationships.DATASTORE);

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional
	public void setServiceInstanceIdForDeploymentUnit(
			final String deploymentUnitId, final String serviceInstanceId) {

		logger.debug("setting service instance Id {} on deployment unit with id {}",serviceInstanceId,deploymentUnitId);
		DeploymentUnit deploymentUnit = getDeploymentUnitById(deploymentUnitId);
		if (deploymentUnit == null) {
			throw new InvalidArgumentException(
					ErrorCode.INVALID_ARGUMENT_NO_DEPLOYMENT_UNIT_FOUND,
					deploymentUnitId);
		}
		// The change is made on the loaded entity; persisting it is left to the surrounding
		// transaction.
		deploymentUnit.setServiceInstanceId(serviceInstanceId);
		logger.debug("service instance id {} for deployment unit {} set",serviceInstanceId,deploymentUnit);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public DeploymentUnit getDeploymentUnitById(final String id) {

		logger.debug("Received id = {}", id);
		// Returns whatever the lifecycle manager finds for this id, including null for an unknown
		// id. Several callers depend on that null to detect a missing unit.
		DeploymentUnit du = lifecycleManager.findByIdentifier(
				DeploymentUnit.class, id);
		logger.debug("Returning deployment unit = {}", du);
		return du;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public DeploymentUnit getDeploymentUnitByName(final String name) {

		logger.debug("Received name = {}", name);
		// Searching by the name property may match several units; only the first one returned by
		// the collection's iterator is used.
		Collection<DeploymentUnit> objects = searchDeploymentUnits("name", name);
		DeploymentUnit du = null;
		if ((objects != null) && (!objects.isEmpty())) {
			du = objects.iterator().next();
		}
		logger.debug("Returning deployment unit = {}", du);
		return du;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public DeploymentUnit getDeploymentUnitForAgency(final String agencyId) {

		logger.debug("Received agencyId = {}", agencyId);
		// Same first-match rule, on the agencyId property.
		Collection<DeploymentUnit> objects = searchDeploymentUnits("agencyId",
				agencyId);
		DeploymentUnit du = null;
		if ((objects != null) && (!objects.isEmpty())) {
			du = objects.iterator().next();
		}
		logger.debug("Returning deployment unit = {}", du);
		return du;
	}

	@Override
	@Transactional
	public void setAgencyForDeploymentUnit(final String deploymentUnitId,
			final String agencyId) {

		logger.debug("Received deploymentUnitId = {}, agencyId = {}",
				deploymentUnitId, agencyId);
		// Sets the agency id on the loaded entity for the surrounding transaction to persist;
		// unlike the other setters, there is no null check on the loaded unit.
		DeploymentUnit du = getDeploymentUnitById(deploymentUnitId);
		du.setAgencyId(agencyId);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<DeploymentUnit> getDeploymentUnitsForCluster(
			final String clusterId) {

		// Inverse lookup: finds the units that have a CLUSTER relationship pointing to this
		// cluster id.
		return relationshipManager.getInverseRelatedObjectsByClass(clusterId,
				DURelationships.CLUSTER, DeploymentUnit.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<DeploymentUnit> getDeploymentUnitsForCluster(
			final String clusterId, final boolean force) {
	
		// The fallback by name applies only when the cluster is gone from the inventory and force
		// is true. For example, clusterId "c7" with force matches units named "c7_svc" but not
		// "c70_svc". This relies on unit names starting with the cluster id followed by an
		// underscore. Without force, or when the cluster exists, the relationship lookup is used.
		ClusterComputeResource cluster = inventoryService.find(clusterId, ClusterComputeResource.class);
		if(cluster == null && force) {
			logger.warn("Cluster {} not found in inventory", clusterId);
			Collection<DeploymentUnit> matchingDUs = new ArrayList<DeploymentUnit>();
			Collection<DeploymentUnit> deploymentUnits = getAllDeployedServices();
			for(DeploymentUnit du : deploymentUnits) {
				if(du.getName().startsWith(clusterId + "_")) {
					matchingDUs.add(du);
				}
			}
			return matchingDUs;
		} else {
			return getDeploymentUnitsForCluster(clusterId);
		}
	}

	@Override
	@Transactional
	public void updateDeploymentUnitState(final String deploymentUnitId,
			final FabricBaseStatus deploymentUnitStatus) {

		logger.debug("Received deploymentUnitId = {}, status = {}",
				deploymentUnitId, deploymentUnitStatus);
		// Overwrites the base fabric status only; the operation status set by the overload below
		// is left untouched.
		DeploymentUnit du = getDeploymentUnitById(deploymentUnitId);
		du.setFabricStatus(deploymentUnitStatus);
	}

	@Override
	@Transactional
	public void updateDeploymentUnitState(final String deploymentUnitId,
			final FabricOperationStatus oparationStatus) {

		logger.debug("Received deploymentUnitId = {}, status = {}",
				deploymentUnitId, oparationStatus);
		DeploymentUnit du = getDeploymentUnitById(deploymentUnitId);
		du.setFabricOperationStatus(oparationStatus);
	}

	@Override
	@Transactional
	public void destroyDeploymentUnit(final String deploymentUnitId) {

		logger.debug("Received deploymentUnitId = {} ", deploymentUnitId);
		// Dependent-service alarms are raised first, while the unit and its service id and cluster
		// are still readable. The unit is deleted only after that.
		raiseAlarmForDependsOnServicesRemoved(deploymentUnitId);
		DeploymentUnit du = getDeploymentUnitById(deploymentUnitId);
		destroyDeploymentUnit(du);
	}

	/**
	 * Null-tolerant delete. Every alarm on the unit is resolved before the unit is removed, so no
	 * open alarm is left on a deleted object.
	 */
	private void destroyDeploymentUnit(final DeploymentUnit deploymentUnit) {

		if (deploymentUnit == null) {
			return;
		}
		alarmService.manuallyMarkAlarmsOnObjectResolved(deploymentUnit.getObjectId());
		lifecycleManager.delete(deploymentUnit, true);
	}

	/**
	 * For each service on the same cluster that depends on the removed unit's service and is still
	 * present, raises a DEPENDSON_SERVICE_NOT_INSTALLED alarm on that dependent service's unit.
	 * The alarm's argument list holds the dependent service name followed by the removed service
	 * name.
	 */
	@Transactional
	private void raiseAlarmForDependsOnServicesRemoved(String duId) {

		DeploymentUnit duRemoved = getDeploymentUnitById(duId);
		String serviceIdRemoved = duRemoved.getServiceId();
		com.vmware.vshield.vsm.si.model.Service serviceRemoved = serviceInsertionService
				.getNoThrow(serviceIdRemoved);
		String clusterId = getClusterDeploymentUnitInstalledOn(duId);
		// The dependency query is scoped to a cluster. Without a cluster link there is nothing to
		// query, so the method logs and returns without raising any alarm.
		if (clusterId == null) {
			logger.error(
					"Could not find cluster for deployment unit {}. No alarm will be raised for the dependency.",
					duId);
			return;
		}
		Collection<String> servicesNotRemoved = serviceDependencyService
				.getServicesDependingOnNotRemoved(clusterId, serviceIdRemoved);
		logger.warn(
				"Found services {} that are depending on {} and not yet removed.",
				servicesNotRemoved, serviceIdRemoved);
		if (servicesNotRemoved == null || servicesNotRemoved.isEmpty()) {
			return;
		}
		for (String notRemovedId : servicesNotRemoved) {
			StringBuilder serviceName = new StringBuilder();
			DeploymentUnit duNotRemoved = getDeploymentUnitForServiceOnCluster(
					notRemovedId, clusterId);
			// A dependent service with no unit on this cluster has no object to attach the alarm
			// to, so it is skipped.
			if (duNotRemoved == null) {
				logger.error(
						"Unable to find a deployment unit for the deployed service {}",
						notRemovedId);
				continue;
			}
			com.vmware.vshield.vsm.si.model.Service serviceNotRemoved = serviceInsertionService
					.getNoThrow(notRemovedId);
			// A fresh builder is created for each loop pass, so it holds exactly one copy of the
			// removed service's name.
			serviceName.append(serviceRemoved.getName());
			logger.info(
					"Raising alarm for service {}, as its dependent service {} is removed.",
					notRemovedId, serviceName.toString());
			EventSourceInfo eventObjectInfo = new EventSourceInfo(
					duNotRemoved.getObjectId(), EventSourceType.NSX_MANAGER,
					null);
			alarmService.raiseAlarm(FabricAlarmCodes.DEPENDSON_SERVICE_NOT_INSTALLED.getAlarmId(), "VSM",
					1, "Security Fabric",
					1, new Date(),
					"Security Fabric", duNotRemoved
							.getObjectId(), serviceNotRemoved.getName(),
					clusterId, Arrays.asList(serviceNotRemoved.getName(),
							serviceName.toString()), null,
					Arrays.asList(eventObjectInfo));
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional
	public void updateDeploymentUnitHealthState(final String deploymentUnitId,
			final FabricObjectHealthStatus healthStatus) {

		logger.debug(
				"DeploymentUnitServiceImpl::updateDeploymentUnitHealthState received deploymentUnitId = {}, healthState = {}",
				deploymentUnitId, healthStatus);
		DeploymentUnit du = getDeploymentUnitById(deploymentUnitId);
		// The stored health value is set as given; getEffectiveDeploymentHealthStatus may still
		// report FAILED on top of it because of pending alarms.
		du.setHealthStatus(healthStatus);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<DeploymentUnit> getDeploymentUnitsForService(
			final String serviceId) {

		logger.debug("Received serviceId = {}", serviceId);
		Collection<DeploymentUnit> dus = searchDeploymentUnits("serviceId",
				serviceId);
		logger.debug("Returning deployment units = {}", dus);
		return dus;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<DeploymentUnit> getDeploymentUnitsForDC(
			final String dcId) {

		logger.debug("Received dcId = {}", dcId);
		// Collects the units of every cluster in the datacenter by appending each cluster's
		// relationship lookup. The results are concatenated without removing duplicates.
		Collection<DeploymentUnit> deploymentUnits = new ArrayList<DeploymentUnit>();
		Collection<? extends ClusterComputeResource> clusters = inventoryService
				.getClusters(dcId);
		for (ClusterComputeResource cluster : clusters) {
			deploymentUnits.addAll(getDeploymentUnitsForCluster(cluster.getId()));
		}
		logger.debug("Returning deployment units = {}", deploymentUnits);
		return deploymentUnits;
	}

	/**
	 * Finds the deployment units whose property {@code key} equals {@code value}.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Collection<DeploymentUnit> searchDeploymentUnits(final String key,
			final String value) {

		// Builds a filter on the DeploymentUnit type that holds one equals condition on the given
		// property; the lifecycle manager returns all matches.
		DomainObjectFilter<DeploymentUnit> filter = new DomainObjectFilter<DeploymentUnit>(
				DeploymentUnit.class);
		List propFilter = new ArrayList();
		propFilter.add(KeyValueFilter.equalsFilter(key, value));
		filter.setPropertyFilter(propFilter);
		return lifecycleManager.find(filter);
	}

	@Override
	@Transactional(readOnly = true)
	public Collection<DeploymentUnit> getAllDeployedServices() {

		Collection<DeploymentUnit> deploymentUnits = lifecycleManager
				.findAll(DeploymentUnit.class);
		logger.debug("Returning deployment units = {}", deploymentUnits);
		return deploymentUnits;
	}

	@Override
	@Transactional
	public void updateDeploymentUnitIpPool(final String deploymentUnitId,
			final String ipPoolId) {

		logger.debug("Received deploymentUnitId = {}, ip pool id = {}", deploymentUnitId, ipPoolId);
		
		// A null pool id is a no-op. The caller in updateDeploymentUnitDependencies has already
		// screened out null and empty ids.
		if (ipPoolId == null) {
			logger.debug(
					"no datastore provided for deployment unit {} , nothing doing",
					deploymentUnitId);
			return;
		}
		// Same set-once rule as the datastore, with a case-sensitive comparison: repeating the
		// current pool returns, and a different pool throws INVALID_ARGUMENT_IP_POOL_CONFIGURED.
		String existingIpPool = getDeploymentUnitIpPool(deploymentUnitId);
		if (existingIpPool != null) {
			if (!existingIpPool.equals(ipPoolId)) {
				logger.error(
						"attempt to configure IP pool {} on deployment unit {} on which an IP pool is already configured",
						ipPoolId, deploymentUnitId);
				throw new InvalidArgumentException(
						ErrorCode.INVALID_ARGUMENT_IP_POOL_CONFIGURED, ipPoolId,
						deploymentUnitId);
			}
			logger.debug(
					"no change in ippool configuration for deployment unit {}, will return now",
					deploymentUnitId);
			return;
		}
		// The pool must exist in IPAM before it is linked. The relationship target is the pool id
		// itself, with no inventory lookup.
		IpAddressPool ipPool = ipamService.getIpPool(ipPoolId);
		if (ipPool == null) {
			throw new InvalidArgumentException(
					ErrorCode.INVALID_ARGUMENT_NO_IP_POOL_FOUND, ipPoolId);
		}
		relationshipManager.addRelationship(deploymentUnitId, ipPoolId,
				DURelationships.IPPOOL);

	}

	@Override
	@Transactional(readOnly = true)
	public String getDeploymentUnitIpPool(final String deploymentUnitId) {
		
		logger.debug("Received deploymentUnitId = {}", deploymentUnitId);
		DeploymentUnit du = getDeploymentUnitById(deploymentUnitId);
		return getDeploymentUnitIpPool(du);
	}

	@Override
	@Transactional(readOnly = true)
	public String getDeploymentUnitIpPool(final DeploymentUnit deploymentUnit) {

		// A null unit, including one from an unknown id in the overload above, returns null
		// instead of failing.
		if (deploymentUnit == null) {
			logger.error("Received null deployment unit");
			return null;
		}
		logger.debug("Received deploymentUnitId = {}",deploymentUnit.getObjectId());
		List<IpAddressPool> ipPools = relationshipManager
				.getRelatedObjectsByClass(deploymentUnit, DURelationships.IPPOOL, IpAddressPool.class);
		String ipPoolId = null;
		if(ipPools != null && !ipPools.isEmpty()) {
			// Only the first related pool is reported, since a unit carries at most one pool link
			// when it is added through updateDeploymentUnitIpPool.
			ipPoolId = ipPools.get(0).getObjectId();
		}
		return ipPoolId;
	}

	@Override
	@Transactional(readOnly = true)
	public String getDeploymentUnitDataStore(String deploymentUnitId) { 

		logger.debug("Received deploymentUnitId = {}", deploymentUnitId);
		DeploymentUnit du = getDeploymentUnitById(deploymentUnitId);
		return getDeploymentUnitDataStore(du);
	}

	@Override
	@Transactional(readOnly = true)
	public String getDeploymentUnitDataStore(DeploymentUnit deploymentUnit) {

		if (deploymentUnit == null) {
			logger.error("Received null deployment unit");
			return null;
		}
		logger.debug("Received deploymentUnitId = {}",
				deploymentUnit.getObjectId());
		// Reads the DATASTORE relationship through the inventory service and returns the getId()
		// of the first datastore, or null if there is none.
		List<Datastore> dataStores = inventoryService
				.getRelatedManagedEntities(deploymentUnit,
						DURelationships.DATASTORE, Datastore.class);
		String dataStoreId = null;
		if (dataStores != null && !dataStores.isEmpty()) {
			dataStoreId = dataStores.get(0).getId();
		}
		return dataStoreId;
	}

	@Override
	@Transactional(readOnly = true)
	public String getDeploymentUnitDVPG(String deploymentUnitId) {

		logger.debug("Received deploymentUnitId = {}", deploymentUnitId);
		DeploymentUnit du = getDeploymentUnitById(deploymentUnitId);
		return getDeploymentUnitDVPG(du);
	}

	@Override
	@Transactional(readOnly = true)
	public String getDeploymentUnitDVPG(DeploymentUnit deploymentUnit) {

		if (deploymentUnit == null) {
			logger.error("received null deployment unit");
			return null;
		}
		logger.debug("Received deploymentUnitId = {}",
				deploymentUnit.getObjectId());
		// Reads the DVPORTGROUP relationship through the inventory service and returns the getId()
		// of the first port group, or null if there is none.
		List<DistributedVirtualPortgroup> dvpgs = inventoryService
				.getRelatedManagedEntities(deploymentUnit,
						DURelationships.DVPORTGROUP,
						DistributedVirtualPortgroup.class);
		String dvpgId = null;
		if (dvpgs != null && !dvpgs.isEmpty()) {
			dvpgId = dvpgs.get(0).getId();
		}
		return dvpgId;
	}

	@Override
	@Transactional(readOnly = true)
	public String getClusterDeploymentUnitInstalledOn(String deploymentUnitId) {

		logger.debug("Received deploymentUnitId = {}", deploymentUnitId);
		DeploymentUnit du = getDeploymentUnitById(deploymentUnitId);
		return getClusterDeploymentUnitInstalledOn(du);
	}

	@Override
	@Transactional(readOnly = true)
	public String getClusterDeploymentUnitInstalledOn(DeploymentUnit deploymentUnit) {

		if (deploymentUnit == null) {
			logger.error("Received null deploymentUnit");
			return null;
		}
		logger.debug("Received deploymentUnitId = {}",
				deploymentUnit.getObjectId());
		// The CLUSTER link is added through addDeploymentUnitDependencies without any set-once
		// check; when several exist, the first one returned is used. The startup alarms and
		// dependency alarms both get their cluster id from here.
		List<ClusterComputeResource> clusters = inventoryService.getRelatedManagedEntities(deploymentUnit,
				DURelationships.CLUSTER, ClusterComputeResource.class);
		if (clusters != null && !clusters.isEmpty()) {
			String clusterId = clusters.iterator().next().getId();
			logger.debug("returning cluster id {}",clusterId);
			return clusterId;
		}
		logger.debug("no clusters associated with deployment unit {}, returning nothing",deploymentUnit.getObjectId());
		return null;
	}

	/**
	 * Retries on concurrency, stale-object and data-integrity exceptions, so concurrent updates to
	 * the same unit are attempted again instead of failing at once.
	 */
	@Override
	@Transactional
	@TransactionRetry(retryUponExceptions={ConcurrencyFailureException.class, StaleObjectStateException.class, DataIntegrityViolationException.class})
	public void updateInstalledServiceVersionForDeploymentUnit(String deploymentUnitId) {
		
		logger.debug("Received deploymentUnitId = {}", deploymentUnitId);
		DeploymentUnit du = getDeploymentUnitById(deploymentUnitId);
		// An unknown id is logged and ignored, not reported as an error.
		if(du == null) {
			logger.debug("no deployment  unit found for id {}", deploymentUnitId);
			return;
		}
		String serviceId = du.getServiceId();
		com.vmware.vshield.vsm.si.model.Service serviceObj = serviceInsertionService.get(serviceId);
		// Copies the service's current version onto the unit, for example after the service has
		// been upgraded.
		du.setInstalledServiceVersion(serviceObj.getVersion());
		logger.debug("updated installed service version of deployment unit {} to {}",du,du.getInstalledServiceVersion());
	}
	
	@Override
	@Transactional
	public DeploymentUnit getDeploymentUnitForServiceOnCluster(String serviceId, String clusterId) {
	
		// Scans the cluster's units in order and returns the first one whose service id equals
		// serviceId exactly, or null when none matches.
		Collection<DeploymentUnit> deploymentUnits = getDeploymentUnitsForCluster(clusterId);
		for(DeploymentUnit du : deploymentUnits) {
			if(du.getServiceId().equals(serviceId)) {
				return du;
			}
		}
		return null;
	}
	
	@Override
	@Transactional
	@TransactionRetry
	public void updateDeploymentUnitAttribute(String deploymentUnitId,
			String attributeName, String attributeValue) {
		
		logger.debug("received deployment unit {} attribute name {} and value {}", deploymentUnitId,
				attributeName, attributeValue);
		DeploymentUnit du = getDeploymentUnitById(deploymentUnitId);
		// Silently does nothing for an unknown unit.
		if(du == null) {
			return ;
		}
		// Both the add and the modify call are made, in that order, with the same name and value.
		extendedAttributeService.addExtendedAttribute(deploymentUnitId, attributeName, attributeValue);
		extendedAttributeService.modifyExtendedAttribute(deploymentUnitId, attributeName, attributeValue);
	}
	
	@Override
	@Transactional(readOnly=true)
	public String getDeploymentUnitAttribute(String deploymentUnitId,
			String attributeName) {

		logger.debug("received deployment unit {} attribute name {}", deploymentUnitId,
				attributeName);
		DeploymentUnit du = getDeploymentUnitById(deploymentUnitId);
		if(du == null) {
			return null;
		}
		// Linear scan over the unit's extended attributes. The name match is case-sensitive, the
		// first match wins, and null means either the unit or the attribute was not found.
		Collection<ExtendedAttribute> attrs = extendedAttributeService.getExtendedAttributes(du);
		if(attrs != null && !attrs.isEmpty()) {
			for(ExtendedAttribute attr : attrs) {
				if(attr.getName().equals(attributeName)) {
					return attr.getValue();
				}
			}
		}
		return null;
	}

	
	@Override
	@Transactional
	@TransactionRetry
	public void removeDeploymentUnitAttribute(String deploymentUnitId,
			String attributeName) {
		
		logger.debug("received deployment unit {} attribute name {}", deploymentUnitId,
				attributeName);
		DeploymentUnit du = getDeploymentUnitById(deploymentUnitId);
		if(du == null) {
			return ;
		}
		// Deletes by unit id and attribute name; an unknown unit returns before this call.
		extendedAttributeService.deleteExtendedAttribute(deploymentUnitId, attributeName);
	}

	@Override
	@Transactional(readOnly = true)
	public String getEffectiveDeploymentStatus(String deploymentUnitId) {
		logger.debug("received deployment unit {}", deploymentUnitId);
		DeploymentUnit du = getDeploymentUnitById(deploymentUnitId);
		if(du == null) {
			return null;
		}
		// The operation status wins whenever it is set. For example, a unit with no operation
		// status and a fabric status reports that fabric status's enum name. When both are null,
		// the result is null and a warning is logged.
		Enum status = null;
		if(du.getFabricOperationStatus() == null ) {
			status = du.getFabricStatus();
		} else {
			status = du.getFabricOperationStatus();
		}
		if(status == null) {
			logger.warn("deployment unit {} effective status detected to be null.", 
					deploymentUnitId);
		}
		logger.debug("returning effective status {} for deployment unit {}", 
				status, deploymentUnitId);
		return (status == null ? null : status.name());
	}
	
	@Override
	@Transactional(readOnly = true)
	public FabricObjectHealthStatus getEffectiveDeploymentHealthStatus(
			String deploymentUnitId) {

		logger.debug("received deployment unit {}", deploymentUnitId);
		DeploymentUnit du = getDeploymentUnitById(deploymentUnitId);
		if (du == null) {
			return null;
		}

		logger.info(
				"deployement unit : {} , health status : {}",
				deploymentUnitId,
				(du.getHealthStatus() == null) ? "null" : du.getHealthStatus()
						.name());

		// A stored FAILED is returned as is, without reading any alarms.
		if (du.getHealthStatus() == FabricObjectHealthStatus.FAILED)
			return du.getHealthStatus();
		else {
			// Any pending alarm on the unit or its agents raises the result to FAILED. Otherwise
			// the stored health is returned unchanged, which may be null.
			if (isDeploymentUnitInError(du)) {
				logger.info("Effective Deployment Health Status: FAILED");
				return FabricObjectHealthStatus.FAILED;
			} else {
				return du.getHealthStatus();
			}
		}

	}
	
	/**
	 * True as soon as one alarm is found. The unit's own alarms are checked first, and the agents
	 * of the unit are checked only when the unit has none, stopping at the first agent that has an
	 * alarm.
	 */
	private boolean isDeploymentUnitInError(DeploymentUnit du) {

		Collection<?> alarms = alarmService.getAlarmsOnObject(du
				.getObjectId());

		if (!alarms.isEmpty()) {

			logger.info("deployment-unit {} has some alarms", du.getObjectId());
			return true;
		}

		// Get agents of deployment unit
		for (VSMAgent agent : agentService.getAllAgents(du)) {
			alarms = alarmService.getAlarmsOnObject(agent.getObjectId());

			if (!alarms.isEmpty()) {

				logger.info(
						"deployment unit {} is in error, some alarms pending with {}",
						du.getObjectId(), agent.getObjectId());
				return true;
			}
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<DeploymentUnit> getDUsWhereInstallStatusIsDown(
			String serviceId) {

		// Returns the DAO's install-status-down query result for the service unchanged.
		Collection<DeploymentUnit> duList = deploymentUnitDao
				.getDUsWithInstallStatusDown(serviceId);
		logger.debug("Deployment units = {}", duList);
		return duList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<DeploymentUnit> getDUsForServiceByServiceStatus(
			final String serviceId, final Collection<ServiceStatus> statuses) {

		// Units of the service whose service status is one of the given statuses, taken from the
		// DAO.
		Collection<DeploymentUnit> duList = deploymentUnitDao
				.getDUsForServiceByServicesStatus(serviceId, statuses);
		logger.debug("Deployment units = {}", duList);
		return duList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long getDUCountWhereInstallStatusIsDown(String serviceId) {

		// Count form of the install-status-down query.
		Long count = deploymentUnitDao
				.getDUCountWhereInstallStatusDown(serviceId);
		logger.debug("Count of DUs where install status is down = {}", count);
		return count;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long getDUCountWhereInstallStatusInProgress(final String serviceId) {

		// Count of the service's units whose install status is in progress.
		Long count = deploymentUnitDao
				.getDUCountWhereInstallStatusInProgress(serviceId);
		logger.debug("Count of DUs where install status is in progress = {}",
				count);
		return count;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<DeploymentUnit> getDUsWhereInstallStatusInProgress(
			String serviceId) {

		// List form of the in-progress query.
		Collection<DeploymentUnit> duList = deploymentUnitDao
				.getDUsWhereInstallStatusInProgress(serviceId);
		logger.debug("Deployment units = {}", duList);
		return duList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long getDUCountForServiceByServiceStatus(final String serviceId,
			final Collection<ServiceStatus> statuses) {

		// Count form of the status filter. The statuses are stringified for the log, so a null
		// collection would fail at that line.
		Long count = deploymentUnitDao.getDUCountForServiceByServiceStatus(
				serviceId, statuses);
		logger.debug("Count of DUs where install status is {} = {}",
				statuses.toString(), count);
		return count;
	}

	/**
	 * Static helper that calls start() on the given instance; the JoinPoint argument is not used.
	 */
	static final void start_aroundBody0(DeploymentUnitServiceImpl ajc$this, JoinPoint joinPoint) {
		ajc$this.start();
	}

	/**
	 * Calls the startup check on the given instance; the JoinPoint is not used.
	 */
	static final void doStartupCheckOnDeploymentUnits_aroundBody2(DeploymentUnitServiceImpl ajc$this, JoinPoint joinPoint) {
		ajc$this.doStartupCheckOnDeploymentUnits();
	}

	/**
	 * Same forwarding as the helper above, to the same startup check.
	 */
	static final void doStartupCheckOnDeploymentUnits_aroundBody4(DeploymentUnitServiceImpl ajc$this, JoinPoint joinPoint) {
		ajc$this.doStartupCheckOnDeploymentUnits();
	}

	/**
	 * Forwards the dependency update to the given instance with its arguments unchanged.
	 */
	static final void updateDeploymentUnitDependencies_aroundBody10(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId, String datastore, String dvPortGroup, String ipPool) {
		ajc$this.updateDeploymentUnitDependencies(deploymentUnitId, datastore, dvPortGroup, ipPool);
	}

	/**
	 * Forwards to configureDVPG on the given instance.
	 */
	static final void configureDVPG_aroundBody12(DeploymentUnitServiceImpl ajc$this, DeploymentUnit deploymentUnit, String dvPortGroup) {
		ajc$this.configureDVPG(deploymentUnit, dvPortGroup);
	}

	/**
	 * Forwards to configureDatastore on the given instance.
	 */
	static final void configureDatastore_aroundBody14(DeploymentUnitServiceImpl ajc$this, DeploymentUnit deploymentUnit, String datastore) {
		ajc$this.configureDatastore(deploymentUnit, datastore);
	}

	static final void setServiceInstanceIdForDeploymentUnit_aroundBody16(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId, String serviceInstanceId) {
		ajc$this.setServiceInstanceIdForDeploymentUnit(deploymentUnitId, serviceInstanceId);
	}

	static final void setAgencyForDeploymentUnit_aroundBody18(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId, String agencyId) {
		ajc$this.setAgencyForDeploymentUnit(deploymentUnitId, agencyId);
	}

	static final void updateDeploymentUnitState_aroundBody20(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId, FabricBaseStatus deploymentUnitStatus) {
		ajc$this.updateDeploymentUnitState(deploymentUnitId, deploymentUnitStatus);
	}

	static final void updateDeploymentUnitState_aroundBody22(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId, FabricOperationStatus oparationStatus) {
		ajc$this.updateDeploymentUnitState(deploymentUnitId, oparationStatus);
	}

	/**
	 * Forwards to the id-based destroyDeploymentUnit, which raises dependent-service alarms before
	 * the delete.
	 */
	static final void destroyDeploymentUnit_aroundBody24(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId) {
		ajc$this.destroyDeploymentUnit(deploymentUnitId);
	}

	/**
	 * Forwards to the dependent-service alarm step on the given instance.
	 */
	static final void raiseAlarmForDependsOnServicesRemoved_aroundBody26(DeploymentUnitServiceImpl ajc$this, String duId) {
		ajc$this.raiseAlarmForDependsOnServicesRemoved(duId);
	}

	static final void updateDeploymentUnitHealthState_aroundBody28(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId, FabricObjectHealthStatus healthStatus) {
		ajc$this.updateDeploymentUnitHealthState(deploymentUnitId, healthStatus);
	}

	/**
	 * Returns the result of getAllDeployedServices on the given instance.
	 */
	static final Collection<DeploymentUnit> getAllDeployedServices_aroundBody30(DeploymentUnitServiceImpl ajc$this) {
		return ajc$this.getAllDeployedServices();
	}

	static final void updateDeploymentUnitIpPool_aroundBody32(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId, String ipPoolId) {
		ajc$this.updateDeploymentUnitIpPool(deploymentUnitId, ipPoolId);
	}

	static final String getDeploymentUnitIpPool_aroundBody34(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId) {
		return ajc$this.getDeploymentUnitIpPool(deploymentUnitId);
	}

	static final String getDeploymentUnitIpPool_aroundBody36(DeploymentUnitServiceImpl ajc$this, DeploymentUnit deploymentUnit) {
		return ajc$this.getDeploymentUnitIpPool(deploymentUnit);
	}

	static final String getDeploymentUnitDataStore_aroundBody38(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId) {
		return ajc$this.getDeploymentUnitDataStore(deploymentUnitId);
	}

	static final String getDeploymentUnitDataStore_aroundBody40(DeploymentUnitServiceImpl ajc$this, DeploymentUnit deploymentUnit) {
		return ajc$this.getDeploymentUnitDataStore(deploymentUnit);
	}

	static final String getDeploymentUnitDVPG_aroundBody42(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId) {
		return ajc$this.getDeploymentUnitDVPG(deploymentUnitId);
	}

	static final String getDeploymentUnitDVPG_aroundBody44(DeploymentUnitServiceImpl ajc$this, DeploymentUnit deploymentUnit) {
		return ajc$this.getDeploymentUnitDVPG(deploymentUnit);
	}

	static final String getClusterDeploymentUnitInstalledOn_aroundBody46(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId) {
		return ajc$this.getClusterDeploymentUnitInstalledOn(deploymentUnitId);
	}

	static final String getClusterDeploymentUnitInstalledOn_aroundBody48(DeploymentUnitServiceImpl ajc$this, DeploymentUnit deploymentUnit) {
		return ajc$this.getClusterDeploymentUnitInstalledOn(deploymentUnit);
	}

	/**
	 * Forwards the version refresh; the JoinPoint is not used.
	 */
	static final void updateInstalledServiceVersionForDeploymentUnit_aroundBody50(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId, JoinPoint joinPoint) {
		ajc$this.updateInstalledServiceVersionForDeploymentUnit(deploymentUnitId);
	}

	/**
	 * Second forwarding helper for the same version refresh.
	 */
	static final void updateInstalledServiceVersionForDeploymentUnit_aroundBody52(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId, JoinPoint joinPoint) {
		ajc$this.updateInstalledServiceVersionForDeploymentUnit(deploymentUnitId);
	}

	static final DeploymentUnit getDeploymentUnitForServiceOnCluster_aroundBody54(DeploymentUnitServiceImpl ajc$this, String serviceId, String clusterId) {
		return ajc$this.getDeploymentUnitForServiceOnCluster(serviceId, clusterId);
	}

	/**
	 * Forwards the attribute update; the JoinPoint is not used.
	 */
	static final void updateDeploymentUnitAttribute_aroundBody56(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId, String attributeName, String attributeValue, JoinPoint joinPoint) {
		ajc$this.updateDeploymentUnitAttribute(deploymentUnitId, attributeName, attributeValue);
	}

	/**
	 * Second forwarding helper for the same attribute update.
	 */
	static final void updateDeploymentUnitAttribute_aroundBody58(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId, String attributeName, String attributeValue, JoinPoint joinPoint) {
		ajc$this.updateDeploymentUnitAttribute(deploymentUnitId, attributeName, attributeValue);
	}

	static final String getDeploymentUnitAttribute_aroundBody60(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId, String attributeName) {
		return ajc$this.getDeploymentUnitAttribute(deploymentUnitId, attributeName);
	}

	/**
	 * Returns the id produced by createDeploymentUnit on the given instance.
	 */
	static final String createDeploymentUnit_aroundBody6(DeploymentUnitServiceImpl ajc$this, String name, String serviceId, FabricOperationStatus status) {
		return ajc$this.createDeploymentUnit(name, serviceId, status);
	}

	/**
	 * Forwards all six dependency arguments unchanged to the given instance.
	 */
	static final void addDeploymentUnitDependencies_aroundBody8(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId, String sdepSpecId, String clusterId, String datastore, String dvPortGroup, String ipPool) {
		ajc$this.addDeploymentUnitDependencies(deploymentUnitId, sdepSpecId, clusterId, datastore, dvPortGroup, ipPool);
	}

	/**
	 * Forwards attribute removal; the JoinPoint is not used.
	 */
	static final void removeDeploymentUnitAttribute_aroundBody62(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId, String attributeName, JoinPoint joinPoint) {
		ajc$this.removeDeploymentUnitAttribute(deploymentUnitId, attributeName);
	}

	/**
	 * Second forwarding helper for the same attribute removal.
	 */
	static final void removeDeploymentUnitAttribute_aroundBody64(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId, String attributeName, JoinPoint joinPoint) {
		ajc$this.removeDeploymentUnitAttribute(deploymentUnitId, attributeName);
	}

	static final String getEffectiveDeploymentStatus_aroundBody66(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId) {
		return ajc$this.getEffectiveDeploymentStatus(deploymentUnitId);
	}

	/**
	 * Returns the effective health status computed by the given instance.
	 */
	static final FabricObjectHealthStatus getEffectiveDeploymentHealthStatus_aroundBody68(DeploymentUnitServiceImpl ajc$this, String deploymentUnitId) {
		return ajc$this.getEffectiveDeploymentHealthStatus(deploymentUnitId);
	}
}
