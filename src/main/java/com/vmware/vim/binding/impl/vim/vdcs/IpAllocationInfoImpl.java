/*
 * A mutable record of six strings (allocation, entity, network and subnet ids, an address type and
 * an address) that extends DynamicDataImpl, so it also carries the inherited dynamic type and
 * dynamic property array. Values go in through the six-argument constructor or the setters and
 * come back unchanged through the getters. No method checks, trims or relates one value to
 * another, so any field may be null. toString reads every value back through the getters and
 * prints them one per line in a fixed order, after the two inherited entries.
 */
package com.vmware.vim.binding.impl.vim.vdcs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vdcs.IpAllocationInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IpAllocationInfoImpl extends DynamicDataImpl implements
		IpAllocationInfo {

	private static final long serialVersionUID = 1L;

	private String allocationId;

	private String entityId;

	private String networkId;

	private String subnetId;

	private String addressType;

	private String address;

	/**
	 * Leaves every field null until the setters fill them.
	 */
	public IpAllocationInfoImpl() {
	}

	/**
	 * Arguments are assigned by position, and all six are Strings, so swapping two of them still
	 * compiles but stores each value under the wrong field.
	 */
	public IpAllocationInfoImpl(final String allocationId,
			final String entityId, final String networkId,
			final String subnetId, final String addressType,
			final String address) {

		this.allocationId = allocationId;
		this.entityId = entityId;
		this.networkId = networkId;
		this.subnetId = subnetId;
		this.addressType = addressType;
		this.address = address;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationInfo#getAllocationId()
	 */
	@Override
	public String getAllocationId() {
		return this.allocationId;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationInfo#setAllocationId()
	 */
	@Override
	public void setAllocationId(final String allocationId) {
		this.allocationId = allocationId;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationInfo#getEntityId()
	 */
	@Override
	public String getEntityId() {
		return this.entityId;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationInfo#setEntityId()
	 */
	@Override
	public void setEntityId(final String entityId) {
		this.entityId = entityId;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationInfo#getNetworkId()
	 */
	@Override
	public String getNetworkId() {
		return this.networkId;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationInfo#setNetworkId()
	 */
	@Override
	public void setNetworkId(final String networkId) {
		this.networkId = networkId;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationInfo#getSubnetId()
	 */
	@Override
	public String getSubnetId() {
		return this.subnetId;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationInfo#setSubnetId()
	 */
	@Override
	public void setSubnetId(final String subnetId) {
		this.subnetId = subnetId;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationInfo#getAddressType()
	 */
	@Override
	public String getAddressType() {
		return this.addressType;
	}

	/*
	 * @see
	 * com.vmware.vim.binding.vim.vdcs.IpAllocationInfo#setAddressType(java.lang.String)
	 */
	@Override
	public void setAddressType(final String addressType) {
		this.addressType = addressType;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationInfo#getAddress()
	 */
	@Override
	public String getAddress() {
		return this.address;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationInfo#setAddress()
	 */
	@Override
	public void setAddress(final String address) {
		this.address = address;
	}

	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// 320 is only a starting capacity, and the builder grows past it when values are long.
		final StringBuilder objString = new StringBuilder(320);
		objString.append("(vim.vdcs.IpAllocationInfo) {\n");
		objString.append("   ").append("dynamicType = ")
				.append(this.getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		// A null property array prints as the word null. A zero-length array prints the opening
		// bracket line followed directly by the closing bracket, so the two cases read
		// differently.
		if (this.getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i = 0; i < this.getDynamicProperty().length; i++) {
				// Concatenating with the empty string turns a null element into the text null
				// instead of throwing.
				objString
						.append("      ")
						.append(StringUtil.indent(
								"" + this.getDynamicProperty()[i], true));
				// A comma follows every element except the last: with two properties, index 0 gets
				// a comma and index 1 does not.
				if (i < this.getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		// Each value is read through its getter, so a subclass that overrides a getter changes
		// what is printed.
		objString.append("   ").append("allocationId = ")
				.append(this.getAllocationId()).append(",\n");
		objString.append("   ").append("entityId = ")
				.append(this.getEntityId()).append(",\n");
		objString.append("   ").append("networkId = ")
				.append(this.getNetworkId()).append(",\n");
		objString.append("   ").append("subnetId = ")
				.append(this.getSubnetId()).append(",\n");
		objString.append("   ").append("addressType = ")
				.append(this.getAddressType()).append(",\n");
		// The last field ends with a bare newline and no comma, just before the closing brace.
		objString.append("   ").append("address = ")
				.append(this.getAddress()).append("\n");
		objString.append("}");
		return objString.toString();
	}
}
