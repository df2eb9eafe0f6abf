/*
 * Extends the per-VM vApp configuration in VmConfigInfoImpl with four vApp-level values: child
 * entity settings, an annotation, an instance id string and managed-by info. The long constructor
 * forwards the eight inherited values to the superclass and stores the four new ones, and the
 * getters and setters pass the same references in and out. toString walks every inherited and
 * local field in order, printing arrays element by element and single objects through
 * StringUtil.indent, to give a fourteen-field text dump.
 */
package com.vmware.vim.binding.impl.vim.vApp;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class VAppConfigInfoImpl extends com.vmware.vim.binding.impl.vim.vApp.VmConfigInfoImpl implements
		com.vmware.vim.binding.vim.vApp.VAppConfigInfo {

	private static final long serialVersionUID = 1L;
	/**
	 * The array reference is stored and returned as is, with no copy, so changes a caller makes to
	 * its elements show up here and in toString.
	 */
	private com.vmware.vim.binding.vim.vApp.EntityConfigInfo[] entityConfig = null;
	private java.lang.String annotation = null;
	private java.lang.String instanceUuid = null;
	private com.vmware.vim.binding.vim.ext.ManagedByInfo managedBy = null;

	public VAppConfigInfoImpl() {
	}

	public VAppConfigInfoImpl(com.vmware.vim.binding.vim.vApp.ProductInfo[] product,
			com.vmware.vim.binding.vim.vApp.PropertyInfo[] property,
			com.vmware.vim.binding.vim.vApp.IPAssignmentInfo ipAssignment, java.lang.String[] eula,
			com.vmware.vim.binding.vim.vApp.OvfSectionInfo[] ovfSection, java.lang.String[] ovfEnvironmentTransport,
			boolean installBootRequired, int installBootStopDelay,
			com.vmware.vim.binding.vim.vApp.EntityConfigInfo[] entityConfig, java.lang.String annotation,
			java.lang.String instanceUuid, com.vmware.vim.binding.vim.ext.ManagedByInfo managedBy) {
		// The eight inherited values go to VmConfigInfoImpl first, in its parameter order.
		// installBootRequired and installBootStopDelay are primitives here, so they cannot be
		// passed as null.
		super(product, property, ipAssignment, eula, ovfSection, ovfEnvironmentTransport, installBootRequired,
				installBootStopDelay);
		this.entityConfig = entityConfig;
		this.annotation = annotation;
		this.instanceUuid = instanceUuid;
		this.managedBy = managedBy;
	}

	/**
	 * Returns the stored array itself. Null means unset and prints as null, which is distinct from
	 * an empty array, whose dump is an empty bracket pair.
	 */
	public com.vmware.vim.binding.vim.vApp.EntityConfigInfo[] getEntityConfig() {
		return this.entityConfig;
	}

	public void setEntityConfig(com.vmware.vim.binding.vim.vApp.EntityConfigInfo[] entityConfig) {
		this.entityConfig = entityConfig;
	}

	public java.lang.String getAnnotation() {
		return this.annotation;
	}

	public void setAnnotation(java.lang.String annotation) {
		this.annotation = annotation;
	}

	public java.lang.String getInstanceUuid() {
		return this.instanceUuid;
	}

	public void setInstanceUuid(java.lang.String instanceUuid) {
		this.instanceUuid = instanceUuid;
	}

	public com.vmware.vim.binding.vim.ext.ManagedByInfo getManagedBy() {
		return this.managedBy;
	}

	public void setManagedBy(com.vmware.vim.binding.vim.ext.ManagedByInfo managedBy) {
		this.managedBy = managedBy;
	}

	/**
	 * Get a printable string representation of this object.
	 *
	 * @return A printable string representation of this object.
	 */
	@Override
	public java.lang.String toString() {
		// Fourteen printed fields at about 40 characters each give 560 as the initial capacity,
		// and long arrays simply make the builder grow.
		final int bufferSize = 40 * 14;
		StringBuilder objString = new StringBuilder(bufferSize);
		objString.append("(vim.vApp.VAppConfigInfo) {\n");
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
		objString.append("   ").append("product = ");
		if (getProduct() == null) {
			objString.append("null");
		} else {
			// Each product entry is printed through its own toString, indented with the true flag
			// and prefixed by six spaces, with a comma after all but the last.
			objString.append("(vim.vApp.ProductInfo) [\n");
			for (int i = 0; i < getProduct().length; i++) {
				objString.append("      ").append(StringUtil.indent("" + getProduct()[i], true));
				if (i < getProduct().length - 1)
					objString.append(",");
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("property = ");
		if (getProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.vApp.PropertyInfo) [\n");
			for (int i = 0; i < getProperty().length; i++) {
				objString.append("      ").append(StringUtil.indent("" + getProperty()[i], true));
				if (i < getProperty().length - 1)
					objString.append(",");
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("ipAssignment = ");
		// ipAssignment is a single object, not an array, so it gets the false indent flag and no
		// bracket wrapper.
		if (getIpAssignment() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getIpAssignment(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("eula = ");
		if (getEula() == null) {
			objString.append("null");
		} else {
			// String arrays are tagged STRING, and their entries are appended as they are, without
			// passing through StringUtil.indent.
			objString.append("(STRING) [\n");
			for (int i = 0; i < getEula().length; i++) {
				// A null entry prints as null, because StringBuilder.append of a null String
				// writes that text.
				objString.append("      ").append(getEula()[i]);
				if (i < getEula().length - 1)
					objString.append(",");
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("ovfSection = ");
		if (getOvfSection() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.vApp.OvfSectionInfo) [\n");
			for (int i = 0; i < getOvfSection().length; i++) {
				objString.append("      ").append(StringUtil.indent("" + getOvfSection()[i], true));
				if (i < getOvfSection().length - 1)
					objString.append(",");
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("ovfEnvironmentTransport = ");
		if (getOvfEnvironmentTransport() == null) {
			objString.append("null");
		} else {
			objString.append("(STRING) [\n");
			for (int i = 0; i < getOvfEnvironmentTransport().length; i++) {
				objString.append("      ").append(getOvfEnvironmentTransport()[i]);
				if (i < getOvfEnvironmentTransport().length - 1)
					objString.append(",");
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		// These two values are printed with no null branch, unlike the array and object fields
		// around them.
		objString.append("   ").append("installBootRequired = ").append(isInstallBootRequired()).append(",\n");
		objString.append("   ").append("installBootStopDelay = ").append(getInstallBootStopDelay()).append(",\n");
		objString.append("   ").append("entityConfig = ");
		if (getEntityConfig() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.vApp.EntityConfigInfo) [\n");
			for (int i = 0; i < getEntityConfig().length; i++) {
				objString.append("      ").append(StringUtil.indent("" + getEntityConfig()[i], true));
				if (i < getEntityConfig().length - 1)
					objString.append(",");
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		// annotation and instanceUuid are plain strings appended directly, so null values print as
		// null and no indentation is applied.
		objString.append("   ").append("annotation = ").append(getAnnotation()).append(",\n");
		objString.append("   ").append("instanceUuid = ").append(getInstanceUuid()).append(",\n");
		objString.append("   ").append("managedBy = ");
		// managedBy is the last field: it prints null or its indented dump, then a newline with no
		// trailing comma before the closing brace.
		if (getManagedBy() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getManagedBy(), false));
		}
		objString.append("\n");
		objString.append("}");
		return objString.toString();
	}
}
