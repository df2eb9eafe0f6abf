/*
 * Stores one IPFIX collector endpoint, an address and port with an IPv6 flag, belonging to a
 * FlowFirewallIpfixConfiguration. Equality and hashing use only port and address, so the owning
 * configuration's set treats two collectors with the same pair as one.
 */
package com.vmware.vshield.firewall.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * This class corresponds to database table flow_ipfix_collector
 *
 */

@Entity
@Table(name="flow_ipfix_collector")
public class FlowIpfixCollector implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * No join column is named, so by JPA defaults the foreign key column is config_id, built from
	 * this field name and the parent's id column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	private FlowFirewallIpfixConfiguration config;

	@Column(name = "isv6")
	private boolean isIpV6;

	@Column(name = "ip_address")
	private String ipValue;

	@Column (name = "port")
	private int port;


	public FlowIpfixCollector() {
	}

	/**
	 * isIpV6 is unboxed into a primitive, so passing null throws NullPointerException; setIsIpV6
	 * behaves the same way.
	 */
	public FlowIpfixCollector(Boolean isIpV6, String ipValue, int port) {

		this.isIpV6 = isIpV6;
		this.ipValue = ipValue;
		this.port = port;
	}

	public FlowFirewallIpfixConfiguration getConfig() {
		return config;
	}

	public void setConfig(FlowFirewallIpfixConfiguration config) {
		this.config = config;
	}

	public boolean getIsIpV6() {
		return isIpV6;
	}

	public void setIsIpV6(Boolean isIpV6) {
		this.isIpV6 = isIpV6;
	}

	public String getIpValue() {
		return ipValue;
	}

	public void setIpValue(String ipValue) {
		this.ipValue = ipValue;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}
	/**
	 * Folds in port, then address, starting from 7. E.g. port 0 and a null address give
	 * 31*(31*7+0)+0 = 6727.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + port;
		hash = 31 * hash + (null == ipValue ? 0 : ipValue.hashCode());
		return hash;
	}

	/**
	 * Ignores id, isIpV6 and config. The exact class check means an instance of a subclass never
	 * equals an instance of this class.
	 */
	@Override
	public boolean equals(Object obj) {

		if (this ==obj)
			return true;
		if ((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		// object must be ThisClass at this point
		FlowIpfixCollector test = (FlowIpfixCollector) obj;
		return
				(port == test.port) &&
				((ipValue == test.ipValue) ||
						(ipValue != null && ipValue.equals(test.ipValue)));
	}
}
