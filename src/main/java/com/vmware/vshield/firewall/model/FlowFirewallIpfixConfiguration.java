/*
 * Stores one IPFIX flow export setting per row, looked up by context id through the named query,
 * together with the set of collectors that receive the flows. Collectors are attached with
 * addIpfixCollectorData. They are saved or removed with this configuration through a cascading,
 * orphan-removing relation whose owning side is FlowIpfixCollector.config. The version column
 * protects against two updates overwriting each other.
 */
package com.vmware.vshield.firewall.model;

import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * This class corresponds to database table flow_ipfix_config
 *
 */

@Entity(name="FlowFirewallConfigTrinity")
@Table(name="flow_ipfix_config")
@NamedQueries(
		@NamedQuery(name = "selectFlowIpfixConfigByContext",
	            query = "select f from FlowFirewallConfigTrinity f where f.contextId = :contextId"))
public class FlowFirewallIpfixConfiguration implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Because this is a Set, collectors that FlowIpfixCollector.equals treats as equal (same port
	 * and address) keep only one entry.
	 */
	@OneToMany(cascade=CascadeType.ALL,fetch = FetchType.LAZY, mappedBy = "config", orphanRemoval=true)
	private Set<FlowIpfixCollector> ipfixCollectorData;

	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Long id;

	@Column(name ="context_id")
	private String contextId;

	@Column(name="userid")
	private String userId;

	/**
	 * A boxed Boolean, so besides true and false it can be null when never set.
	 */
	@Column(name ="ipfix_enabled")
	private Boolean isIpfixEnabled;

	/**
	 * A primitive int, so an entity built with the no-argument constructor holds 0 here and in
	 * observationDomainId until they are set.
	 */
	@Column(name = "flow_timeout")
	private int timeout;

	@Column(name = "observation_domainid")
	private int observationDomainId;
	
	/**
	 * The JPA version field: the provider increments it on each update and rejects an update made
	 * from a stale copy with an optimistic lock exception.
	 */
	@Version
	@Column(name = "revision")
	private long revision;

	public FlowFirewallIpfixConfiguration() {
	}

	public FlowFirewallIpfixConfiguration(String contextId, long lastUpdated,
			Long generationNumber, String userId, Long id, Boolean isIpfixEnabled, int timeout, int observationDomainId) throws InvalidValueException {

		this.contextId = contextId;
		this.userId = userId;
		this.id = id;
		this.isIpfixEnabled = isIpfixEnabled;
		this.timeout = timeout;
		this.observationDomainId = observationDomainId;
	}

	public Set<FlowIpfixCollector> getIpfixCollectorData() {
		return ipfixCollectorData;
	}

	public void setIpfixCollectorData(Set<FlowIpfixCollector> ipfixCollectorData) {
		this.ipfixCollectorData = ipfixCollectorData;
	}

	/**
	 * Creates the set on first use. It does not set the collector's config field, and the caller
	 * must set it for the foreign key to be written.
	 */
	public void addIpfixCollectorData(FlowIpfixCollector ipfixData) {
		if (this.ipfixCollectorData == null) {
			this.ipfixCollectorData = new HashSet<FlowIpfixCollector>();
		}
		this.ipfixCollectorData.add(ipfixData);
	}

	public String getContextId() {
		return contextId;
	}


	public void setContextId(String contextId) throws InvalidValueException {
		this.contextId = contextId;
	}


	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) throws InvalidValueException {
		this.userId = userId;
	}

	public Boolean getIsIpfixEnabled() {
		return isIpfixEnabled;
	}

	public void setIsIpfixEnabled(Boolean isIpfixEnabled) {
		this.isIpfixEnabled = isIpfixEnabled;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public int getObservationDomainId() {
		return observationDomainId;
	}

	public void setObservationDomainId(int observationDomainId) {
		this.observationDomainId = observationDomainId;
	}
}
