/*
 * Describes network IP configuration as a tree of mutable value objects. The outer object holds
 * addressing-mode strings, an array of subnet configurations and three plain strings. Each subnet
 * configuration holds seven strings and an array of address ranges, and each range holds a start
 * and an end address string. The two nested static classes can be built on their own and then
 * placed into the outer object through its constructor or setters. Arrays are stored and returned
 * as the same references, so later edits to a passed-in array show through the getters. Each
 * toString prints its own fields and embeds the string form of every array element, so printing
 * the outer object walks the whole tree.
 */
package com.vmware.vim.binding.impl.vim.vdcs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vdcs.NetworkIpSettings;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NetworkIpSettingsImpl extends DynamicDataImpl implements
		NetworkIpSettings {

	private static final long serialVersionUID = 1L;

	/**
	 * Plain strings. No method restricts which values appear or rejects duplicates.
	 */
	private String[] supportedIpAddressingModes;

	/**
	 * Elements are typed by the interface, so any IpSubnetConfig implementation may be stored
	 * here, not only the nested IpSubnetConfigImpl.
	 */
	private IpSubnetConfig[] ipSubnetConfigurations;

	private String hostPrefix;

	private String httpProxy;

	private String dnsSearchPath;

	/**
	 * Leaves every field null, and both arrays then print as null.
	 */
	public NetworkIpSettingsImpl() {
	}

	/**
	 * Both arrays are kept as the very references passed in, so a caller that later edits them is
	 * editing this object's state.
	 */
	public NetworkIpSettingsImpl(final String[] supportedIpAddressingModes,
			final IpSubnetConfig[] ipSubnetConfigurations,
			final String hostPrefix, final String httpProxy,
			final String dnsSearchPath) {

		this.supportedIpAddressingModes = supportedIpAddressingModes;
		this.ipSubnetConfigurations = ipSubnetConfigurations;
		this.hostPrefix = hostPrefix;
		this.httpProxy = httpProxy;
		this.dnsSearchPath = dnsSearchPath;
	}

	/**
	 * Leaf of the tree: a start and an end address held as text. Nothing checks that either is a
	 * well-formed address or that the start comes before the end, so a reversed, partial or null
	 * range is stored as given.
	 */
	public static class IpAddressRangeImpl extends DynamicDataImpl implements
			IpAddressRange {

		private static final long serialVersionUID = 1L;

		private String startAddress;

		private String endAddress;

		/**
		 * Both addresses start as null, and toString prints them as null.
		 */
		public IpAddressRangeImpl() {
		}

		public IpAddressRangeImpl(final String startAddress,
				final String endAddress) {

			this.startAddress = startAddress;
			this.endAddress = endAddress;
		}

		/*
		 * @see
		 * com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpAddressRange
		 * #getStartAddress()
		 */
		@Override
		public String getStartAddress() {
			return this.startAddress;
		}

		/*
		 * @see
		 * com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpAddressRange
		 * #setStartAddress()
		 */
		@Override
		public void setStartAddress(final String startAddress) {
			this.startAddress = startAddress;
		}

		/*
		 * @see
		 * com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpAddressRange
		 * #getEndAddress()
		 */
		@Override
		public String getEndAddress() {
			return this.endAddress;
		}

		/*
		 * @see
		 * com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpAddressRange
		 * #setEndAddress()
		 */
		@Override
		public void setEndAddress(final String endAddress) {
			this.endAddress = endAddress;
		}

		/*
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			// 160 is a size hint, not a limit.
			final StringBuilder objString = new StringBuilder(160);
			objString.append("(vim.vdcs.IpAddressRange) {\n");
			objString.append("   ").append("dynamicType = ")
					.append(this.getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
			if (this.getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(vmodl.DynamicProperty) [\n");
				for (int i = 0; i < this.getDynamicProperty().length; i++) {
					objString
							.append("      ")
							.append(StringUtil.indent(
									"" + this.getDynamicProperty()[i], true));
					if (i < this.getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ").append("]");
			}
			objString.append(",\n");
			// The range prints its start first and its end last, and only the end line has no
			// trailing comma.
			objString.append("   ").append("startAddress = ")
					.append(this.getStartAddress()).append(",\n");
			objString.append("   ").append("endAddress = ")
					.append(this.getEndAddress()).append("\n");
			objString.append("}");
			return objString.toString();
		}
	}

	/**
	 * Middle level of the tree: one subnet's settings as seven strings plus an array of address
	 * ranges. Each slot of that array may hold any IpAddressRange implementation, or null.
	 */
	public static class IpSubnetConfigImpl extends DynamicDataImpl implements
			IpSubnetConfig {

		private static final long serialVersionUID = 1L;

		private String id;

		private String dnsSuffix;

		private String gateway;

		private String nameServer1;

		private String nameServer2;

		private String subnetMask;

		private String ipAddressType;

		private IpAddressRange[] ipAddressRanges;

		/**
		 * Leaves all eight fields null, and the ranges array then prints as null.
		 */
		public IpSubnetConfigImpl() {
		}

		/**
		 * Eight positional arguments, seven of them Strings. They must follow the field order id,
		 * dnsSuffix, gateway, nameServer1, nameServer2, subnetMask, ipAddressType, because the
		 * compiler cannot catch a swap among them.
		 */
		public IpSubnetConfigImpl(final String id, final String dnsSuffix,
				final String gateway, final String nameServer1,
				final String nameServer2, final String subnetMask,
				final String ipAddressType,
				final IpAddressRange[] ipAddressRanges) {

			this.id = id;
			this.dnsSuffix = dnsSuffix;
			this.gateway = gateway;
			this.nameServer1 = nameServer1;
			this.nameServer2 = nameServer2;
			this.subnetMask = subnetMask;
			this.ipAddressType = ipAddressType;
			this.ipAddressRanges = ipAddressRanges;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #getId()
		 */
		@Override
		public String getId() {
			return this.id;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #setId()
		 */
		@Override
		public void setId(final String id) {
			this.id = id;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #getDnsSuffix()
		 */
		@Override
		public String getDnsSuffix() {
			return this.dnsSuffix;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #setDnsSuffix()
		 */
		@Override
		public void setDnsSuffix(final String dnsSuffix) {
			this.dnsSuffix = dnsSuffix;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #getGateway()
		 */
		@Override
		public String getGateway() {
			return this.gateway;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #setGateway()
		 */
		@Override
		public void setGateway(final String gateway) {
			this.gateway = gateway;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #getNameServer1()
		 */
		@Override
		public String getNameServer1() {
			return this.nameServer1;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #setNameServer1()
		 */
		@Override
		public void setNameServer1(final String nameServer1) {
			this.nameServer1 = nameServer1;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #getNameServer2()
		 */
		@Override
		public String getNameServer2() {
			return this.nameServer2;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #setNameServer2()
		 */
		@Override
		public void setNameServer2(final String nameServer2) {
			this.nameServer2 = nameServer2;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #getSubnetMask()
		 */
		@Override
		public String getSubnetMask() {
			return this.subnetMask;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #setSubnetMask()
		 */
		@Override
		public void setSubnetMask(final String subnetMask) {
			this.subnetMask = subnetMask;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #getIpAddressType()
		 */
		@Override
		public String getIpAddressType() {
			return this.ipAddressType;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #setIpAddressType()
		 */
		@Override
		public void setIpAddressType(final String ipAddressType) {
			this.ipAddressType = ipAddressType;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #getIpAddressRanges()
		 */
		@Override
		public IpAddressRange[] getIpAddressRanges() {
			return this.ipAddressRanges;
		}

		/*
		 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings.IpSubnetConfig
		 * #setIpAddressRanges()
		 */
		@Override
		public void setIpAddressRanges(final IpAddressRange[] ipAddressRanges) {
			// Stores the caller's array reference. Passing null clears the ranges, and toString
			// then prints null for them.
			this.ipAddressRanges = ipAddressRanges;
		}

		/*
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			// 400 is only a starting capacity, and nested ranges can push the output past it.
			final StringBuilder objString = new StringBuilder(400);
			objString.append("(vim.vdcs.IpSubnetConfig) {\n");
			objString.append("   ").append("dynamicType = ")
					.append(this.getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
			if (this.getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(vmodl.DynamicProperty) [\n");
				for (int i = 0; i < this.getDynamicProperty().length; i++) {
					objString
							.append("      ")
							.append(StringUtil.indent(
									"" + this.getDynamicProperty()[i], true));
					if (i < this.getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ").append("]");
			}
			objString.append(",\n");
			objString.append("   ").append("id = ")
					.append(this.getId()).append(",\n");
			objString.append("   ").append("dnsSuffix = ")
					.append(this.getDnsSuffix()).append(",\n");
			objString.append("   ").append("gateway = ")
					.append(this.getGateway()).append(",\n");
			objString.append("   ").append("nameServer1 = ")
					.append(this.getNameServer1()).append(",\n");
			objString.append("   ").append("nameServer2 = ")
					.append(this.getNameServer2()).append(",\n");
			objString.append("   ").append("subnetMask = ")
					.append(this.getSubnetMask()).append(",\n");
			objString.append("   ").append("ipAddressType = ")
					.append(this.getIpAddressType()).append(",\n");
			objString.append("   ").append("ipAddressRanges = ");
			// Ranges print the same way as the dynamic properties: null prints as null. Otherwise
			// each element's string form goes through StringUtil.indent after six spaces, and
			// commas separate the elements. A null element prints as the text null because of the
			// empty-string concatenation.
			if (this.getIpAddressRanges() == null) {
				objString.append("null");
			} else {
				objString.append("(vim.vdcs.IpAddressRange) [\n");
				for (int i = 0; i < this.getIpAddressRanges().length; i++) {
					objString
							.append("      ")
							.append(StringUtil.indent(
									"" + this.getIpAddressRanges()[i], true));
					if (i < this.getIpAddressRanges().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ").append("]");
			}
			// The ranges list is the last entry, so it ends with a bare newline instead of a
			// comma.
			objString.append("\n");
			objString.append("}");
			return objString.toString();
		}
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings#
	 * getSupportedIpAddressingModes()
	 */
	@Override
	public String[] getSupportedIpAddressingModes() {
		// Returns the stored array itself, so a caller that writes into it changes this object.
		return this.supportedIpAddressingModes;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings#
	 * setSupportedIpAddressingModes()
	 */
	@Override
	public void setSupportedIpAddressingModes(
			final String[] supportedIpAddressingModes) {
		this.supportedIpAddressingModes = supportedIpAddressingModes;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings#
	 * getIpSubnetConfigurations()
	 */
	@Override
	public IpSubnetConfig[] getIpSubnetConfigurations() {
		// Returns the same subnet array that was stored, so edits to its elements or slots affect
		// this object.
		return this.ipSubnetConfigurations;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings#
	 * setIpSubnetConfigurations()
	 */
	@Override
	public void setIpSubnetConfigurations(
			final IpSubnetConfig[] ipSubnetConfigurations) {
		this.ipSubnetConfigurations = ipSubnetConfigurations;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings#getHostPrefix()
	 */
	@Override
	public String getHostPrefix() {
		return this.hostPrefix;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings#setHostPrefix()
	 */
	@Override
	public void setHostPrefix(final String hostPrefix) {
		this.hostPrefix = hostPrefix;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings#getHttpProxy()
	 */
	@Override
	public String getHttpProxy() {
		return this.httpProxy;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings#setHttpProxy()
	 */
	@Override
	public void setHttpProxy(final String httpProxy) {
		this.httpProxy = httpProxy;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings#getDnsSearchPath()
	 */
	@Override
	public String getDnsSearchPath() {
		return this.dnsSearchPath;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.NetworkIpSettings#setDnsSearchPath()
	 */
	@Override
	public void setDnsSearchPath(final String dnsSearchPath) {
		this.dnsSearchPath = dnsSearchPath;
	}

	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The capacity is a hint only, and the nested subnet and range text can easily exceed it.
		final StringBuilder objString = new StringBuilder(280);
		objString.append("(vim.vdcs.NetworkIpSettings) {\n");
		objString.append("   ").append("dynamicType = ")
				.append(this.getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		// A null property array prints as null, while an empty one prints an empty bracket pair
		// split across two lines.
		if (this.getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i = 0; i < this.getDynamicProperty().length; i++) {
				objString
						.append("      ")
						.append(StringUtil.indent(
								"" + this.getDynamicProperty()[i], true));
				if (i < this.getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ")
				.append("supportedIpAddressingModes = ");
		// Modes are plain strings, so unlike the object arrays they are appended directly with no
		// call to StringUtil.indent. StringBuilder appends a null element as the text null.
		if (this.getSupportedIpAddressingModes() == null) {
			objString.append("null");
		} else {
			objString.append("(STRING) [\n");
			for (int i = 0; i < this.getSupportedIpAddressingModes().length; i++) {
				objString.append("      ")
						.append(this.getSupportedIpAddressingModes()[i]);
				// With two modes, the first line gets a trailing comma and the second does not,
				// and then the closing bracket follows after three spaces.
				if (i < this.getSupportedIpAddressingModes().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ")
				.append("ipSubnetConfigurations = ");
		if (this.getIpSubnetConfigurations() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.vdcs.IpSubnetConfig) [\n");
			// Each subnet's string form contains its own nested range list, so the whole subnet
			// subtree ends up inside this bracket.
			for (int i = 0; i < this.getIpSubnetConfigurations().length; i++) {
				objString
						.append("      ")
						.append(StringUtil.indent(
								"" + this.getIpSubnetConfigurations()[i], true));
				if (i < this.getIpSubnetConfigurations().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("hostPrefix = ")
				.append(this.getHostPrefix()).append(",\n");
		objString.append("   ").append("httpProxy = ")
				.append(this.getHttpProxy()).append(",\n");
		// dnsSearchPath is the last entry, so it closes without a comma.
		objString.append("   ").append("dnsSearchPath = ")
				.append(this.getDnsSearchPath()).append("\n");
		objString.append("}");
		return objString.toString();
	}
}
