package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element for creating a db group. Field access binds each field to an element of the same
 * name without going through the accessors, and the empty propOrder allows any element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "DbgroupCreate")
public class DbgroupCreate {

	@XmlElement(required = true)
	protected String name;
	// organizationId and resourceBundleId are primitive longs without required=true. A request
	// that omits them binds both as 0 instead of being rejected.
	protected long organizationId;
	protected long resourceBundleId;
	@XmlElement(required = true)
	protected String networkRefId;
	protected String description;
	
	// The four allocation elements are marked required, which only shapes a generated schema.
	// Without schema validation, a missing allocation leaves its field null, and code reading
	// these getters has to allow for that.
	@XmlElement(required = true)
	protected CpuAlloc cpuAlloc;
	@XmlElement(required = true)
	protected MemAlloc memAlloc;
	@XmlElement(required = true)
	protected DataStorageAlloc dataStorageAlloc;
	@XmlElement(required = true)
	protected BackupStorageAlloc backupStorageAlloc;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the organizationId property.
	 * 
	 */
	public long getOrganizationId() {
		return organizationId;
	}

	/**
	 * Sets the value of the organizationId property.
	 * 
	 */
	public void setOrganizationId(long value) {
		this.organizationId = value;
	}

	/**
	 * Gets the value of the resourceBundleId property.
	 * 
	 */
	public long getResourceBundleId() {
		return resourceBundleId;
	}

	/**
	 * Sets the value of the resourceBundleId property.
	 * 
	 */
	public void setResourceBundleId(long value) {
		this.resourceBundleId = value;
	}

	/**
	 * Gets the value of the networkRefId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNetworkRefId() {
		return networkRefId;
	}

	/**
	 * Sets the value of the networkRefId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNetworkRefId(String value) {
		this.networkRefId = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the cpuAlloc property.
	 * 
	 * @return possible object is {@link DbgroupCreate.CpuAlloc }
	 * 
	 */
	public DbgroupCreate.CpuAlloc getCpuAlloc() {
		return cpuAlloc;
	}

	/**
	 * Sets the value of the cpuAlloc property.
	 * 
	 * @param value
	 *            allowed object is {@link DbgroupCreate.CpuAlloc }
	 * 
	 */
	public void setCpuAlloc(DbgroupCreate.CpuAlloc value) {
		this.cpuAlloc = value;
	}

	/**
	 * Gets the value of the memAlloc property.
	 * 
	 * @return possible object is {@link DbgroupCreate.MemAlloc }
	 * 
	 */
	public DbgroupCreate.MemAlloc getMemAlloc() {
		return memAlloc;
	}

	/**
	 * Sets the value of the memAlloc property.
	 * 
	 * @param value
	 *            allowed object is {@link DbgroupCreate.MemAlloc }
	 * 
	 */
	public void setMemAlloc(DbgroupCreate.MemAlloc value) {
		this.memAlloc = value;
	}

	/**
	 * Gets the value of the dataStorageAlloc property.
	 * 
	 * @return possible object is {@link DbgroupCreate.DataStorageAlloc }
	 * 
	 */
	public DbgroupCreate.DataStorageAlloc getDataStorageAlloc() {
		return dataStorageAlloc;
	}

	/**
	 * Sets the value of the dataStorageAlloc property.
	 * 
	 * @param value
	 *            allowed object is {@link DbgroupCreate.DataStorageAlloc }
	 * 
	 */
	public void setDataStorageAlloc(DbgroupCreate.DataStorageAlloc value) {
		this.dataStorageAlloc = value;
	}

	/**
	 * Gets the value of the backupStorageAlloc property.
	 * 
	 * @return possible object is {@link DbgroupCreate.BackupStorageAlloc }
	 * 
	 */
	public DbgroupCreate.BackupStorageAlloc getBackupStorageAlloc() {
		return backupStorageAlloc;
	}

	/**
	 * Sets the value of the backupStorageAlloc property.
	 * 
	 * @param value
	 *            allowed object is {@link DbgroupCreate.BackupStorageAlloc }
	 * 
	 */
	public void setBackupStorageAlloc(DbgroupCreate.BackupStorageAlloc value) {
		this.backupStorageAlloc = value;
	}

	// The four allocation classes have the same fields but are separate types. A change to one,
	// such as a new field or a different type, has to be made in the others for them to stay
	// alike.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {

	})
	public static class BackupStorageAlloc {

		// reservation, share and limit are primitive longs and reservationExpandable a primitive
		// boolean, so each reads 0 or false when omitted. Only shareLevel is marked required, and
		// it is kept as a raw string.
		protected long reservation;
		@XmlElement(required = true)
		protected String shareLevel;
		protected long share;
		protected boolean reservationExpandable;
		protected long limit;

		/**
		 * Gets the value of the reservation property.
		 * 
		 */
		public long getReservation() {
			return reservation;
		}

		/**
		 * Sets the value of the reservation property.
		 * 
		 */
		public void setReservation(long value) {
			this.reservation = value;
		}

		/**
		 * Gets the value of the shareLevel property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getShareLevel() {
			return shareLevel;
		}

		/**
		 * Sets the value of the shareLevel property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setShareLevel(String value) {
			this.shareLevel = value;
		}

		/**
		 * Gets the value of the share property.
		 * 
		 */
		public long getShare() {
			return share;
		}

		/**
		 * Sets the value of the share property.
		 * 
		 */
		public void setShare(long value) {
			this.share = value;
		}

		/**
		 * Gets the value of the reservationExpandable property.
		 * 
		 */
		public boolean isReservationExpandable() {
			return reservationExpandable;
		}

		/**
		 * Sets the value of the reservationExpandable property.
		 * 
		 */
		public void setReservationExpandable(boolean value) {
			this.reservationExpandable = value;
		}

		/**
		 * Gets the value of the limit property.
		 * 
		 */
		public long getLimit() {
			return limit;
		}

		/**
		 * Sets the value of the limit property.
		 * 
		 */
		public void setLimit(long value) {
			this.limit = value;
		}

	}

	// Same fields and absent-value rules as BackupStorageAlloc.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {

	})
	public static class CpuAlloc {

		protected long reservation;
		@XmlElement(required = true)
		protected String shareLevel;
		protected long share;
		protected boolean reservationExpandable;
		protected long limit;

		/**
		 * Gets the value of the reservation property.
		 * 
		 */
		public long getReservation() {
			return reservation;
		}

		/**
		 * Sets the value of the reservation property.
		 * 
		 */
		public void setReservation(long value) {
			this.reservation = value;
		}

		/**
		 * Gets the value of the shareLevel property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getShareLevel() {
			return shareLevel;
		}

		/**
		 * Sets the value of the shareLevel property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setShareLevel(String value) {
			this.shareLevel = value;
		}

		/**
		 * Gets the value of the share property.
		 * 
		 */
		public long getShare() {
			return share;
		}

		/**
		 * Sets the value of the share property.
		 * 
		 */
		public void setShare(long value) {
			this.share = value;
		}

		/**
		 * Gets the value of the reservationExpandable property.
		 * 
		 */
		public boolean isReservationExpandable() {
			return reservationExpandable;
		}

		/**
		 * Sets the value of the reservationExpandable property.
		 * 
		 */
		public void setReservationExpandable(boolean value) {
			this.reservationExpandable = value;
		}

		/**
		 * Gets the value of the limit property.
		 * 
		 */
		public long getLimit() {
			return limit;
		}

		/**
		 * Sets the value of the limit property.
		 * 
		 */
		public void setLimit(long value) {
			this.limit = value;
		}

	}

	// Same fields and absent-value rules as BackupStorageAlloc.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {

	})
	public static class DataStorageAlloc {

		protected long reservation;
		@XmlElement(required = true)
		protected String shareLevel;
		protected long share;
		protected boolean reservationExpandable;
		protected long limit;

		/**
		 * Gets the value of the reservation property.
		 * 
		 */
		public long getReservation() {
			return reservation;
		}

		/**
		 * Sets the value of the reservation property.
		 * 
		 */
		public void setReservation(long value) {
			this.reservation = value;
		}

		/**
		 * Gets the value of the shareLevel property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getShareLevel() {
			return shareLevel;
		}

		/**
		 * Sets the value of the shareLevel property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setShareLevel(String value) {
			this.shareLevel = value;
		}

		/**
		 * Gets the value of the share property.
		 * 
		 */
		public long getShare() {
			return share;
		}

		/**
		 * Sets the value of the share property.
		 * 
		 */
		public void setShare(long value) {
			this.share = value;
		}

		/**
		 * Gets the value of the reservationExpandable property.
		 * 
		 */
		public boolean isReservationExpandable() {
			return reservationExpandable;
		}

		/**
		 * Sets the value of the reservationExpandable property.
		 * 
		 */
		public void setReservationExpandable(boolean value) {
			this.reservationExpandable = value;
		}

		/**
		 * Gets the value of the limit property.
		 * 
		 */
		public long getLimit() {
			return limit;
		}

		/**
		 * Sets the value of the limit property.
		 * 
		 */
		public void setLimit(long value) {
			this.limit = value;
		}

	}

	// Same fields and absent-value rules as BackupStorageAlloc.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {

	})
	public static class MemAlloc {

		protected long reservation;
		@XmlElement(required = true)
		protected String shareLevel;
		protected long share;
		protected boolean reservationExpandable;
		protected long limit;

		/**
		 * Gets the value of the reservation property.
		 * 
		 */
		public long getReservation() {
			return reservation;
		}

		/**
		 * Sets the value of the reservation property.
		 * 
		 */
		public void setReservation(long value) {
			this.reservation = value;
		}

		/**
		 * Gets the value of the shareLevel property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getShareLevel() {
			return shareLevel;
		}

		/**
		 * Sets the value of the shareLevel property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setShareLevel(String value) {
			this.shareLevel = value;
		}

		/**
		 * Gets the value of the share property.
		 * 
		 */
		public long getShare() {
			return share;
		}

		/**
		 * Sets the value of the share property.
		 * 
		 */
		public void setShare(long value) {
			this.share = value;
		}

		/**
		 * Gets the value of the reservationExpandable property.
		 * 
		 */
		public boolean isReservationExpandable() {
			return reservationExpandable;
		}

		/**
		 * Sets the value of the reservationExpandable property.
		 * 
		 */
		public void setReservationExpandable(boolean value) {
			this.reservationExpandable = value;
		}

		/**
		 * Gets the value of the limit property.
		 * 
		 */
		public long getLimit() {
			return limit;
		}

		/**
		 * Sets the value of the limit property.
		 * 
		 */
		public void setLimit(long value) {
			this.limit = value;
		}

	}

}
