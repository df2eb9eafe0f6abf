/*
 * Maps a deployment unit, a DomainObject tied to one service, whose own columns live in the
 * secondary table deployment_unit, and declares the named queries the deployment-unit DAO runs
 * against it. The queries judge a unit by its healthStatus, by unresolved SystemAlarm rows on the
 * unit or on VSMAgent rows whose parentId is the unit, and by the serviceStatus of such agents.
 * Annotated methods supply values for change and delete notifications, and equals compares the
 * unit's own columns after the base-class check.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.model;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationOnDelete;
import com.vmware.vshield.vsm.eam.EamManagedObject;
import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.FabricOperationStatus;
import com.vmware.vshield.vsm.fabric.deploymentunit.DURelationships;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.utils.ObjectUtil;

import java.util.Collection;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SecondaryTable;

/**
 * DeploymentUnit domain entity.
 */
@Entity
@SecondaryTable(name = "deployment_unit")
@NamedQueries({
	// A unit counts as down when any of three tests holds: its healthStatus is FAILED, it has an
	// alarm with resolutionAttempted=false, or one of its child agents (VSMAgent.parentId equals
	// the unit's objectId) has such an alarm. For example, a SUCCEEDED unit whose one agent has an
	// unattempted alarm is still returned.
	@NamedQuery(name = "getDUsWithInstallStatusDown", query = "select du from DeploymentUnit du where du.serviceId LIKE (?1) and (du.healthStatus='FAILED' "
								+ "or (select count(a) from SystemAlarm a where a.objectId=du.objectId and a.resolutionAttempted=false ) > 0 "
								+ "or (select count(a) from SystemAlarm a where a.resolutionAttempted=false and a.objectId IN (select v.objectId from VSMAgent v where v.parentId=du.objectId)) > 0)"),
	@NamedQuery(name = "getDUCountWhereInstallStatusDown", query = "select count(du) from DeploymentUnit du where du.serviceId LIKE (?1) and (du.healthStatus='FAILED' "
								+ "or (select count(a) from SystemAlarm a where a.objectId=du.objectId and a.resolutionAttempted=false ) > 0 "
								+ "or (select count(a) from SystemAlarm a where a.resolutionAttempted=false and a.objectId IN (select v.objectId from VSMAgent v where v.parentId=du.objectId)) > 0)"),
	@NamedQuery(name = "getDUCountWhereInstallStatusInProgress", query = "select count(du) from DeploymentUnit du "
								+ "where du.serviceId LIKE (?1) and du.healthStatus='IN_PROGRESS'"),
	@NamedQuery(name = "getDUsWhereInstallStatusInProgress", query = "select du from DeploymentUnit du "
								+ "where du.serviceId LIKE (?1) and du.healthStatus='IN_PROGRESS'"),
	@NamedQuery(name = "getDUsByServiceStatus", query = "select du from DeploymentUnit du "
			+ "where du.objectId IN (select DISTINCT(d.parentId) from DomainObject d where d.objectId IN (select va.objectId from VSMAgent va where va.serviceId LIKE (:serviceId) and va.serviceStatus in (:statuses)))"),
	@NamedQuery(name = "getDUCountByServiceStatus", query = "select count(du) from DeploymentUnit du "
			+ "where du.objectId IN (select DISTINCT(d.parentId) from DomainObject d where d.objectId IN (select va.objectId from VSMAgent va where va.serviceId LIKE (:serviceId) and va.serviceStatus in (:statuses)))")

})
public class DeploymentUnit extends DomainObject implements EamManagedObject{

	private static final long serialVersionUID = 1L;

	// Like the other persisted fields here, this is stored in deployment_unit rather than the
	// primary table; the named queries match it with LIKE.
	@Column(table = "deployment_unit")
	private String serviceId;

	@Column(table = "deployment_unit")
	private String serviceInstanceId;
	
	@Column(table = "deployment_unit")
	private String agencyId;
	
	// Stored by enum name; it starts null, unlike the two status fields below, which have
	// defaults.
	@Enumerated(EnumType.STRING)
	@Column(table = "deployment_unit")
	private FabricBaseStatus fabricStatus = null;
	
	// New units start SUCCEEDED, so the status-based tests for FAILED or IN_PROGRESS do not pick
	// them up until the status is set otherwise.
	@Enumerated(EnumType.STRING)
	@Column(table = "deployment_unit")
	private FabricObjectHealthStatus healthStatus = FabricObjectHealthStatus.SUCCEEDED;
	
	@Column(table = "deployment_unit")
	private String installedServiceVersion;
	
	@Enumerated(EnumType.STRING)
	@Column(table = "deployment_unit")
	private FabricOperationStatus fabricOperationStatus = FabricOperationStatus.CREATED;


	/**
	 * Default constructor
	 */
	public DeploymentUnit() {
		// Sets the type tag from this class so the base DomainObject records the object as a
		// deployment unit.
		this.setObjectType(ObjectType.getType(DeploymentUnit.class));
	}


	/**
	 * Get the service ID which this unit is associated with
	 * 
	 * @return
	 */
	public String getServiceId() {
		return serviceId;
	}

	/**
	 * Set the service ID which this unit is associated with
	 * 
	 * @param serviceId
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * Get the service instance ID which this unit is associated with
	 * 
	 * @return
	 */
	public String getServiceInstanceId() {
		return serviceInstanceId;
	}

	/**
	 * Set the service instance ID which this unit is associated with
	 * 
	 * @param serviceInstanceId
	 */
	public void setServiceInstanceId(String serviceInstanceId) {
		this.serviceInstanceId = serviceInstanceId;
	}

	
	/**
	 * Get the Fabric Status of this DeploymentUnit
	 * 
	 * @return
	 */
	public FabricBaseStatus getFabricStatus() {
		return fabricStatus;
	}

	/**
	 * Set the Fabric Status of this DeploymentUnit
	 * 
	 * @param status
	 */
	public void setFabricStatus(FabricBaseStatus status) {
		this.fabricStatus = status;
	}

	/**
	 * Get the health status for this DeploymentUnit
	 * 
	 * @return health status
	 */
	public FabricObjectHealthStatus getHealthStatus() {
		return healthStatus;
	}

	/**
	 * Set health status for DeploymentUnit
	 * 
	 * @param healthStatus
	 */
	public void setHealthStatus(FabricObjectHealthStatus healthStatus) {
		this.healthStatus = healthStatus;
	}


	/**
	 * Get the Agency Id
	 * 
	 * @return
	 */
	public String getAgencyId() {
		return agencyId;
	}

	/**
	 * Set the Agency Id
	 * 
	 * @param agencyId
	 */
	public void setAgencyId(String agencyId) {
		this.agencyId = agencyId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getMoid() {		
		// The managed-object id of a unit is its agency id, which stays null until setAgencyId is
		// called.
		return this.getAgencyId();
	}


	/**
	 * Set the InstalledServiceVersion
	 * 
	 * @param installedSpecVersionId
	 */
	public void setInstalledServiceVersion(String installedSpecVersionId) {
		this.installedServiceVersion = installedSpecVersionId;
	}


	/**
	 * Get the InstalledServiceVersion
	 * 
	 * @return
	 */
	public String getInstalledServiceVersion() {
		return installedServiceVersion;
	}

	public FabricOperationStatus getFabricOperationStatus() {
		return fabricOperationStatus;
	}

	public void setFabricOperationStatus(FabricOperationStatus fabricOperationStatus) {
		this.fabricOperationStatus = fabricOperationStatus;
	}

	// Supplies the deletedClusterId key when relatedObjects changes. Only oldVal is read, and the
	// method returns the target id of the first relationship named as the CLUSTER relationship. It
	// returns null when oldVal is not a collection, is empty, or has no cluster link.
	@VsmNotificationKeyName(name="deletedClusterId", fields = "relatedObjects")
	public String sendClusterDeletedNotification(Object newVal, Object oldVal, String fieldName) {
		if (!(oldVal instanceof Collection<?>)) {
			return null;
		}

		// Unchecked cast: the elements are assumed to be DomainObjectRelationship, and any other
		// element type fails with ClassCastException inside the loop.
		Collection<DomainObjectRelationship> oldVals = (Collection<DomainObjectRelationship>) oldVal;

		if (oldVals.isEmpty()) {
			return null;
		}

		for (DomainObjectRelationship rel : oldVals) {
			if (rel.getRelationship().equals(DURelationships.CLUSTER.getName())) {
				return rel.getTargetId();
			}
		}

		return null;
	}

	// Ignores all three arguments and reports the current healthStatus field.
	@VsmNotificationKeyName(name = "healthStatusChange", fields = "healthStatus")
	public FabricObjectHealthStatus sendDeploymentUnitStateChangeNotification(Object newVal, Object oldVal, String fieldName) {
		return getHealthStatus();
	}

	// Delete notifications read the name inherited from DomainObject and, in the method below, the
	// serviceId.
	@VsmNotificationOnDelete(name="deploymentUnitName")
	public String onDeleteNotifyName() {
		return getName();
	}

	@VsmNotificationOnDelete(name="deletedServiceId")
	public String onDeleteNotifyServiceId() {
		return serviceId;
	}

	//Only simple members are compared here; relatedObjects is left out.
	@Override
	public boolean equals(Object obj) {		
		// The base-class check runs first, so units that differ in inherited state are unequal
		// before any field here is compared.
		if (!super.equals(obj) || !(obj instanceof DeploymentUnit)) {
			return false;
		}
		
		DeploymentUnit comp = (DeploymentUnit) obj;

		// The && chain stops at the first field that differs.
		return (ObjectUtil.safeEquals(this.serviceId, comp.serviceId)
				&& ObjectUtil.safeEquals(this.serviceInstanceId, comp.serviceInstanceId)
				&& ObjectUtil.safeEquals(this.agencyId, comp.agencyId)
				&& ObjectUtil.safeEquals(this.fabricStatus, comp.fabricStatus)
				&& ObjectUtil.safeEquals(this.healthStatus, comp.healthStatus)
				&& ObjectUtil.safeEquals(this.installedServiceVersion, comp.installedServiceVersion)
				&& ObjectUtil.safeEquals(this.fabricOperationStatus, comp.fabricOperationStatus));
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Lists the unit's own fields, followed by objectId and objectType from the base class.
		builder.append("DeploymentUnit [serviceId=");
		builder.append(serviceId);
		builder.append(", serviceInstanceId=");
		builder.append(serviceInstanceId);
		builder.append(", agencyId=");
		builder.append(agencyId);
		builder.append(", fabricStatus=");
		builder.append(fabricStatus);
		builder.append(", healthStatus=");
		builder.append(healthStatus);
		builder.append(", installedServiceVersion=");
		builder.append(installedServiceVersion);
		builder.append(", fabricOperationStatus=");
		builder.append(fabricOperationStatus);
		builder.append(", objectId=");
		builder.append(getObjectId());
		builder.append(", objectType=");
		builder.append(getObjectType());
		builder.append("]");
		return builder.toString();
	}
	
}
