/*
 * Concrete single-table section whose discriminator column holds "L3REDIRECT" and whose getType
 * returns Type.L3REDIRECT. It adds a mandatory link to the owning CompactedFirewallConfiguration
 * through compact_configid, which the copy shares after clone. clone turns the parent's checked
 * CloneNotSupportedException into an IllegalStateException; equals and hashCode defer to the
 * id-based parent versions, so only the id decides equality.
 */
package com.vmware.vshield.firewall.draft.model;

import com.vmware.vshield.firewall.model.Type;

import java.io.Serializable;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
@DiscriminatorValue(value = "L3REDIRECT")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class CompactedFirewallSectionLayer3Redirect extends CompactedFirewallSection implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;

	/**
	 * optional=false means the section cannot be persisted before setConfig has given it a
	 * configuration.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "compact_configid", referencedColumnName = "id")
	protected CompactedFirewallConfiguration config;

	@Override
	public Type getType() {
		return Type.L3REDIRECT;
	}

	@Override
	public CompactedFirewallConfiguration getConfig() {
		return config;
	}

	@Override
	public void setConfig(CompactedFirewallConfiguration config) {
		this.config = config;
	}

	@Override
	public Object clone() {
		CompactedFirewallSectionLayer3Redirect o = null;
		try {
			o = (CompactedFirewallSectionLayer3Redirect) super.clone();
		} catch (CloneNotSupportedException exc) {
			throw new IllegalStateException("Clone exception in CompactedFirewallSection", exc);
		}
		return o;
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
}
