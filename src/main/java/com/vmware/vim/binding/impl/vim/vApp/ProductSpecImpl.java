/*
 * Represents one update to an array of product records, pairing the operation and removeKey
 * handled by ArrayUpdateSpecImpl with a ProductInfo payload in info. The constructor hands the
 * first two values to the superclass before setting info. toString then dumps all five values in
 * the same layout as the OVF section spec.
 */
package com.vmware.vim.binding.impl.vim.vApp;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class ProductSpecImpl extends com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl implements
		com.vmware.vim.binding.vim.vApp.ProductSpec {

	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until set, and toString prints null for it instead of calling toString on it.
	 */
	private com.vmware.vim.binding.vim.vApp.ProductInfo info = null;

	public ProductSpecImpl() {
	}

	public ProductSpecImpl(com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation operation,
			java.lang.Object removeKey, com.vmware.vim.binding.vim.vApp.ProductInfo info) {
		super(operation, removeKey);
		this.info = info;
	}

	public com.vmware.vim.binding.vim.vApp.ProductInfo getInfo() {
		return this.info;
	}

	public void setInfo(com.vmware.vim.binding.vim.vApp.ProductInfo info) {
		this.info = info;
	}

	/**
	 * Get a printable string representation of this object.
	 *
	 * @return A printable string representation of this object.
	 */
	@Override
	public java.lang.String toString() {
		// 200 characters of starting capacity, 40 for each of the five field lines printed below.
		final int bufferSize = 40 * 5;
		StringBuilder objString = new StringBuilder(bufferSize);
		objString.append("(vim.vApp.ProductSpec) {\n");
		objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i = 0; i < getDynamicProperty().length; i++) {
				objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
				// The separator goes after each dynamic property except the last, so a single
				// entry prints with no comma.
				if (i < getDynamicProperty().length - 1)
					objString.append(",");
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
		objString.append("   ").append("removeKey = ");
		if (getRemoveKey() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getRemoveKey(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("info = ");
		if (getInfo() == null) {
			objString.append("null");
		} else {
			// Concatenating with an empty string calls the ProductInfo's own toString, and that
			// text is then passed to StringUtil.indent with false.
			objString.append(StringUtil.indent("" + getInfo(), false));
		}
		objString.append("\n");
		objString.append("}");
		return objString.toString();
	}
}
