/*
 * Represents one update to an array of vApp property records. The operation and removeKey live in
 * ArrayUpdateSpecImpl, and info holds the PropertyInfo that the update carries. Construction sets
 * the inherited values first, then info. toString prints all five in the shared indented layout.
 */
package com.vmware.vim.binding.impl.vim.vApp;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class PropertySpecImpl extends com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl implements
		com.vmware.vim.binding.vim.vApp.PropertySpec {

	private static final long serialVersionUID = 1L;
	private com.vmware.vim.binding.vim.vApp.PropertyInfo info = null;

	public PropertySpecImpl() {
	}

	public PropertySpecImpl(com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation operation,
			java.lang.Object removeKey, com.vmware.vim.binding.vim.vApp.PropertyInfo info) {
		// Java requires super(...) to be the first statement, so the inherited operation and
		// removeKey are set before info is assigned.
		super(operation, removeKey);
		this.info = info;
	}

	public com.vmware.vim.binding.vim.vApp.PropertyInfo getInfo() {
		return this.info;
	}

	public void setInfo(com.vmware.vim.binding.vim.vApp.PropertyInfo info) {
		this.info = info;
	}

	/**
	 * Get a printable string representation of this object.
	 *
	 * @return A printable string representation of this object.
	 */
	@Override
	public java.lang.String toString() {
		// Five field lines at roughly 40 characters each give 200, used only as a starting
		// capacity.
		final int bufferSize = 40 * 5;
		StringBuilder objString = new StringBuilder(bufferSize);
		objString.append("(vim.vApp.PropertySpec) {\n");
		objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i = 0; i < getDynamicProperty().length; i++) {
				objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
				if (i < getDynamicProperty().length - 1)
					objString.append(",");
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
		objString.append("   ").append("removeKey = ");
		// removeKey is an Object, so any key type is printed through its own toString. A null key
		// short-circuits to the text null before StringUtil.indent is reached.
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
			objString.append(StringUtil.indent("" + getInfo(), false));
		}
		objString.append("\n");
		objString.append("}");
		return objString.toString();
	}
}
