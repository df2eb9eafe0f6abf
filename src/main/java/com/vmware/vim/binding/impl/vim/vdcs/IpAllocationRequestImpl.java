/*
 * Holds the five strings that describe an address request (entity, network and subnet ids, an
 * address type and an address), plus the inherited dynamic type and property array. It has the
 * same shape as the allocation info record without its allocation id. Values go in through the
 * constructor or setters and return unchanged through the getters, with no validation, so any of
 * them may be null. toString prints the inherited entries first, then each field on its own
 * indented line in declaration order.
 */
package com.vmware.vim.binding.impl.vim.vdcs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vdcs.IpAllocationRequest;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IpAllocationRequestImpl extends DynamicDataImpl implements
		IpAllocationRequest {

	private static final long serialVersionUID = 1L;

	private String entityId;

	private String networkId;

	private String subnetId;

	private String addressType;

	private String address;

	/**
	 * Leaves all five fields null.
	 */
	public IpAllocationRequestImpl() {
	}

	/**
	 * The five arguments map to fields by position, and all are Strings, so the compiler cannot
	 * catch an ordering mistake.
	 */
	public IpAllocationRequestImpl(final String entityId,
			final String networkId, final String subnetId,
			final String addressType, final String address) {

		this.entityId = entityId;
		this.networkId = networkId;
		this.subnetId = subnetId;
		this.addressType = addressType;
		this.address = address;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationRequest#getEntityId()
	 */
	@Override
	public String getEntityId() {
		return this.entityId;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationRequest#setEntityId()
	 */
	@Override
	public void setEntityId(final String entityId) {
		this.entityId = entityId;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationRequest#getNetworkId()
	 */
	@Override
	public String getNetworkId() {
		return this.networkId;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationRequest#setNetworkId()
	 */
	@Override
	public void setNetworkId(final String networkId) {
		this.networkId = networkId;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationRequest#getSubnetId()
	 */
	@Override
	public String getSubnetId() {
		return this.subnetId;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationRequest#setSubnetId()
	 */
	@Override
	public void setSubnetId(final String subnetId) {
		this.subnetId = subnetId;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationRequest#getAddressType()
	 */
	@Override
	public String getAddressType() {
		return this.addressType;
	}

	/*
	 * @see
	 * com.vmware.vim.binding.vim.vdcs.IpAllocationRequest#setAddressType(java.lang
	 * .String)
	 */
	@Override
	public void setAddressType(final String addressType) {
		this.addressType = addressType;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationRequest#getAddress()
	 */
	@Override
	public String getAddress() {
		return this.address;
	}

	/*
	 * @see com.vmware.vim.binding.vim.vdcs.IpAllocationRequest#setAddress()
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
		// The capacity is only a starting size, and longer output makes the builder grow.
		final StringBuilder objString = new StringBuilder(280);
		objString.append("(vim.vdcs.IpAllocationRequest) {\n");
		objString.append("   ").append("dynamicType = ")
				.append(this.getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		// A null property array prints as null. An empty array prints an opening bracket line
		// followed directly by the indented closing bracket.
		if (this.getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i = 0; i < this.getDynamicProperty().length; i++) {
				objString
						.append("      ")
						.append(StringUtil.indent(
								"" + this.getDynamicProperty()[i], true));
				// With three properties, indexes 0 and 1 get a trailing comma and index 2 does
				// not.
				if (i < this.getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		// Values are fetched through the getters, so overriding a getter in a subclass changes the
		// printed text.
		objString.append("   ").append("entityId = ")
				.append(this.getEntityId()).append(",\n");
		objString.append("   ").append("networkId = ")
				.append(this.getNetworkId()).append(",\n");
		objString.append("   ").append("subnetId = ")
				.append(this.getSubnetId()).append(",\n");
		objString.append("   ").append("addressType = ")
				.append(this.getAddressType()).append(",\n");
		// The final field has no trailing comma.
		objString.append("   ").append("address = ")
				.append(this.getAddress()).append("\n");
		objString.append("}");
		return objString.toString();
	}
}
