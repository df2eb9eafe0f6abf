/*
 * Stores a firewall rule's service entry as a row of firewall_rule_services. To the name, type,
 * value, valid flag and rule kept by ObjectInfo it adds protocol, sub-protocol, ICMP code and port
 * columns. The named queries find, count, rename or revalidate entries by value alone. Equality
 * and hashing combine the inherited state with the five service fields, so the two stay
 * consistent.
 */
package com.vmware.vshield.firewall.model;

import com.vmware.vshield.vsm.firewall.IntegratedFirewallService;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "firewall_rule_services")
@NamedQueries({
	// Each query matches on the value column only. The select of r.rule has no distinct, so a rule
	// holding two entries with one value is returned twice. The two update queries are bulk JPQL
	// updates: they change the table directly, and entities already loaded keep their old name or
	// valid flag.
	@NamedQuery(name="selectRulesByService", query="select r.rule from ServiceObjectInfo r where r.value = :value"),
	@NamedQuery(name="selectServiceByValue", query="select s from ServiceObjectInfo s where s.value = :value"),
	@NamedQuery(name="countServiceByValue", query="select count(s) from ServiceObjectInfo s where s.value = :value"),
	@NamedQuery(name="changeServiceNameByValue", query="update ServiceObjectInfo a set a.name = :name where a.value = :value"),
	@NamedQuery(name="changeServiceValidByValue", query="update ServiceObjectInfo a set a.valid = :valid where a.value = :value")
})
public class ServiceObjectInfo extends ObjectInfo implements IntegratedFirewallService {

	private static final long serialVersionUID = 1L;
	
	// The service fields use wrapper types, so a missing protocol or code is stored as SQL null
	// rather than zero. Ports are plain strings and get no numeric check here.
	@Column(name = "protocol")
    protected Integer protocol;
    
    @Column(name = "sub_protocol")
    protected Integer subProtocol;
    
    @Column(name = "icmp_code")
    protected Integer icmpCode;
    
    @Column(name = "dest_port")
    protected String destinationPort;
    
    @Column(name = "src_port")
    protected String sourcePort;
	
    public Integer getProtocol() {
		return protocol;
	}

	public void setProtocol(Integer protocol) {
		this.protocol = protocol;
	}

	public Integer getSubProtocol() {
		return subProtocol;
	}

	public void setSubProtocol(Integer subProtocol) {
		this.subProtocol = subProtocol;
	}

	public Integer getIcmpCode() {
		return icmpCode;
	}

	public void setIcmpCode(Integer icmpCode) {
		this.icmpCode = icmpCode;
	}

	public String getDestinationPort() {
		return destinationPort;
	}

	public void setDestinationPort(String destinationPort) {
		this.destinationPort = destinationPort;
	}

	public String getSourcePort() {
		return sourcePort;
	}

	public void setSourcePort(String sourcePort) {
		this.sourcePort = sourcePort;
	}

	// Sets only the rule link and the service fields. Name, type, value and valid are not passed
	// on, so they stay as the implicit no-argument ObjectInfo constructor leaves them.
	public ServiceObjectInfo(FirewallRule rule, Integer protocol, Integer subProtocol,
			Integer icmpCode, String destinationPort, String sourcePort) {
        this.rule = rule;
		this.protocol = protocol;
		this.subProtocol = subProtocol;
		this.icmpCode = icmpCode;
		this.destinationPort = destinationPort;
		this.sourcePort = sourcePort;
	}

	// Sets only the inherited fields, so all five service fields stay null.
	public ServiceObjectInfo(final String name, final String type,
			final String value, final Boolean valid, final FirewallRule rule) {
		
		super(name, type, value, valid, rule);
	}
	
	public ServiceObjectInfo() {
	}

	// Starts from the ObjectInfo hash and multiplies by 31 before adding each service field, with
	// a null field adding 0. For example, with parent hash h and only protocol 6 set, the result
	// is h*31^5 + 6*31^2 = h*28629151 + 5766, wrapping on int overflow.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result
				+ ((destinationPort == null) ? 0 : destinationPort.hashCode());
		result = prime * result
				+ ((icmpCode == null) ? 0 : icmpCode.hashCode());
		result = prime * result
				+ ((protocol == null) ? 0 : protocol.hashCode());
		result = prime * result
				+ ((sourcePort == null) ? 0 : sourcePort.hashCode());
		result = prime * result
				+ ((subProtocol == null) ? 0 : subProtocol.hashCode());
		return result;
	}

	// Checks ObjectInfo.equals first, then requires the same runtime class, then compares each
	// service field, with two nulls counting as equal. This matches hashCode field for field, so
	// equal objects hash alike.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		ServiceObjectInfo other = (ServiceObjectInfo) obj;
		if (destinationPort == null) {
			if (other.destinationPort != null)
				return false;
		} else if (!destinationPort.equals(other.destinationPort))
			return false;
		if (icmpCode == null) {
			if (other.icmpCode != null)
				return false;
		} else if (!icmpCode.equals(other.icmpCode))
			return false;
		if (protocol == null) {
			if (other.protocol != null)
				return false;
		} else if (!protocol.equals(other.protocol))
			return false;
		if (sourcePort == null) {
			if (other.sourcePort != null)
				return false;
		} else if (!sourcePort.equals(other.sourcePort))
			return false;
		if (subProtocol == null) {
			if (other.subProtocol != null)
				return false;
		} else if (!subProtocol.equals(other.subProtocol))
			return false;
		return true;
	}

}
