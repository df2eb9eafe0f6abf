/*
 * JPA entity for one binding on a TOR, stored in tor_binding: a switch, a port and a VLAN on a
 * given TOR, optionally tied to a virtual wire, plus an optional UUID. The named queries look
 * bindings up by id, UUID, TOR, switch, port, VLAN and the VNI of the wire's segment, and count
 * them per TOR. Identity for equals and hashCode rests on the id alone, which callers must set.
 */
package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableDomainObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Entity class that defines a TOR binding<br/>
 */
@Entity
@Table(name = "tor_binding")
@VsmAuditableDomainObject(modulename="TorBinding")
@NamedQueries( { 
	// Most queries bind positional parameters, but the last two use named ones (:vni, :torId), so
	// callers must set those by name. getTorBindingByPrimeKey matches on TOR, switch, port and
	// VLAN, while getTorBindingByParams also requires the same virtual wire. The full list comes
	// back sorted by TOR id, then by virtual wire.
	@NamedQuery(name="getAllTorBindings", query="select t from TorBinding as t order by t.torId, t.virtualWire"),
	@NamedQuery(name="getTorBinding", query="select t from TorBinding as t where t.id= ?1"),
	@NamedQuery(name="getAllTorBindingsByTORIdAndSwitchname", query="select t from TorBinding as t where t.torId = ?1 and t.switchname = ?2"),
	@NamedQuery(name="getAllTorBindingsByTORId", query="select t from TorBinding as t where t.torId = ?1"),
	@NamedQuery(name="getCountOfTorBindingsByTORId", query="select count(t) from TorBinding as t where t.torId = ?1") ,
	@NamedQuery(name="getAllTorBindingsByPortId", query="select t from TorBinding as t where t.torId = ?1 and t.switchname = ?2 and t.portname = ?3"),
	@NamedQuery(name="getTorBindingByParams", query="select t from TorBinding as t where t.torId = ?1 and t.switchname = ?2 and t.portname = ?3 and t.vlan = ?4 and t.virtualWire = ?5"),
	@NamedQuery(name="getTorBindingByUuid", query="select t from TorBinding as t where t.torBindingUuid = ?1"),
	@NamedQuery(name="getTorBindingByPrimeKey", query="select t from TorBinding as t where t.torId = ?1 and t.switchname = ?2 and t.portname = ?3 and t.vlan = ?4"),
	@NamedQuery(name="getTorBindingsByVni", query="select t from TorBinding as t where t.virtualWire.segment.vdnId = :vni"),
	@NamedQuery(name="getTorBindingsByTORIdByVni", query="select t from TorBinding as t where t.torId = :torId and t.virtualWire.segment.vdnId = :vni")
})
public class TorBinding {
		private static final long serialVersionUID = 1L;
		
		/**
		 * Database id
		 */
		@Column(nullable=false)
		@Id
		private String id;
		
		/**
		 * Binding on tor 
		 */
		@Column(nullable=false)
		private String torId;
		
		/**
		 * Switch of the binding
		 */
		@Column(nullable=false)
		private String switchname;
		
		/**
		 * Port of the switch
		 */
		@Column(nullable=false)
		private String portname;
		
		/**
		 * VLAN
		 */
		@Column(nullable=false)
		private String vlan;
		
		/**
		 * Virtual wire the binding belongs to.
		 */
		@ManyToOne(fetch=FetchType.EAGER, optional = true)
		private VirtualWire virtualWire;
		
		/**
		 * UUID of the binding.
		 */
		@Column(nullable=true)
		private String torBindingUuid;		
				
		// No-argument constructor for JPA; every column, id included, is set afterwards.
		public TorBinding() {
		}

		// Sets every field except id and torBindingUuid; id has no generator, so it must be set
		// with setId before persisting or comparing.
		public TorBinding(String torId, String switchname, String portname, String vlan
				, VirtualWire virtualWire) {
			this.torId = torId;
			this.switchname = switchname;
			this.portname = portname;
			this.vlan = vlan;
			this.virtualWire = virtualWire;
		}

		public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

		public String getTorId() {
			return torId;
		}

		public void setTorId(String torId) {
			this.torId = torId;
		}

		public String getSwitchname() {
			return switchname;
		}

		public void setSwitchname(String switchname) {
			this.switchname = switchname;
		}

		public String getPortname() {
			return portname;
		}

		public void setPortname(String portname) {
			this.portname = portname;
		}

		public String getVlan() {
			return vlan;
		}

		public void setVlan(String vlan) {
			this.vlan = vlan;
		}

		public VirtualWire getVirtualWire() {
			return virtualWire;
		}

		public void setVirtualWire(VirtualWire virtualWire) {
			this.virtualWire = virtualWire;
		}

		public String getTorBindingUuid() {
			return torBindingUuid;
		}

		// Sets torBindingUuid, the value that getTorBindingUuid returns.
		public void setTorBindingUuidId(String tORBindingUuidId) {
			this.torBindingUuid = tORBindingUuidId;
		}
		
		// Two bindings are equal exactly when their ids are equal; TOR, switch, port, VLAN and
		// wire are ignored. A null id on this object throws NullPointerException, while a null id
		// on the other object just gives false.
		@Override
		public boolean equals(Object obj) {
			if(obj instanceof TorBinding) {
				TorBinding tORBinding = (TorBinding) obj;
				return this.id.equals(tORBinding.id);
			}
			return false;
		}

		// Prints the virtual wire's object id, or null when no wire is set, instead of the whole
		// wire.
		@Override
		public String toString() {
			return new StringBuilder("TorBinding [id=").append(id)
					.append(", torId=").append(torId).append(", switchname=").append(switchname)
					.append(", portname=").append(portname).append(", vlan=").append(vlan)
					.append(", virtualWire=").append(virtualWire != null ? virtualWire.getObjectId() : null)
					.append("]").toString();
		}

		// Matches equals by hashing only the id; it throws NullPointerException while id is null,
		// so set id before putting the binding in a hash-based set or map.
		@Override
		public int hashCode() {
			return id.hashCode();
		}
}
