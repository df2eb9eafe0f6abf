package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableDomainObject;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SecondaryTable;

/**
 * Entity class that defines a TOR Gateway<br/>
 */
@Entity
@SecondaryTable(name = "tor_gateway")
@VsmAuditableDomainObject(modulename = "TorGateway")
@NamedQueries( { 
	// getAllTors orders by objectId. The moid query returns object ids only, and its ptepCluster
	// path drops gateways without a cluster.
	@NamedQuery(name = "getAllTors", query = "select t from TorGateway as t order by objectId"),
	@NamedQuery(name = "getTorGatewayByUuid", query = "select t from TorGateway as t where t.uuid = ?1"),
	@NamedQuery(name = "getTorGatewayMoidsByPtepClusterMoid", query = "select t.objectId from TorGateway as t where t.ptepCluster.objectId = ?1") 
})
public class TorGateway extends DomainObject {

	private static final long serialVersionUID = 1L;
	
	/**
	 * UUID of the TorGateway
	 */
	@Column(name = "uuid", table = "tor_gateway")
	private String uuid;
	/**
	 * Status of the TorGateway 
	 */
	@Column(name = "status", table = "tor_gateway")
	private String status;

	/**
	 * Certificate of the TorGateway
	 */
	@Column(name = "certificate", table = "tor_gateway")
	private String certificate;

	/**
	 * Thumbprint of the certificate 
	 */
	@Column(name = "thumbprint", table = "tor_gateway")
	private String thumbprint;

	/**
	 * Whether BFD is enabled on the TorGateway
	 */
	
	@Column(name = "bfdEnabled", table = "tor_gateway")
	private boolean bfdEnabled;
	
	/**
	 * Management IP of the TorGateway
	 */
	@Column(name = "management_ip", table = "tor_gateway")
	private String managementIp;
	
	// ptep_cluster_moid in tor_gateway references the cluster's objectid column. Many gateways can
	// share one cluster, and the link may be empty.
	@ManyToOne
	@JoinColumn(table = "tor_gateway", name = "ptep_cluster_moid", referencedColumnName = "objectid")
	private PtepCluster ptepCluster;
	
	// The type is fixed to TorGateway.class rather than getClass(), so a subclass would still
	// report the TorGateway type.
	public TorGateway() {
		super();
		setObjectType(ObjectType.getType(TorGateway.class));
	}

	/**
	 * @return the uuid
	 */
  public String getUuid() {
    return uuid;
  }

  /**
	 * @param uuid the uuid to set
	 */
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

	/**
	 * @return the status
	 */
  public String getStatus() {
    return status;
  }

  /**
	 * @param status the status to set
	 */
  public void setStatus(String status) {
    this.status = status;
  }

	/**
	 * @return the certificate
	 */
  public String getCertificate() {
    return certificate;
  }

  /**
	 * @param certificate the certificate to set
	 */
  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }

	/**
	 * @return the thumbprint
	 */
  public String getThumbprint() {
    return thumbprint;
  }

  /**
	 * @param thumbprint the thumbprint to set
	 */
  public void setThumbprint(String thumbprint) {
    this.thumbprint = thumbprint;
  }

	/**
	 * @return the bfdEnabled
	 */
  public boolean isBfdEnabled() {
    return bfdEnabled;
  }

  /**
	 * @param bfdEnabled the bfdEnabled to set
	 */
  public void setBfdEnabled(boolean bfdEnabled) {
    this.bfdEnabled = bfdEnabled;
  }

	/**
	 * @return the managementIp
	 */
  public String getManagementIp() {
    return managementIp;
  }

  /**
	 * @param managementIp the managementIp to set
	 */
  public void setManagementIp(String managementIp) {
    this.managementIp = managementIp;
  }

  public PtepCluster getPtepCluster() {
  	return ptepCluster;
  }
  
  public void setPtepCluster(PtepCluster ptepCluster) {
  	this.ptepCluster = ptepCluster;
  }
}
