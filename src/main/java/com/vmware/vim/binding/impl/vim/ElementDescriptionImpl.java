/*
 * Adds a string key to the label and summary held by DescriptionImpl. Its toString prints all
 * three after the inherited dynamic fields. EVCModeImpl sets the key through the three-argument
 * constructor.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A description (label and summary) identified by a key.
 */
public class ElementDescriptionImpl extends DescriptionImpl implements
		ElementDescription {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until it is set by the three-argument constructor or by setKey.
	 */
	private String key;

	public ElementDescriptionImpl() {
	}

	public ElementDescriptionImpl(String label, String summary, String key) {
		// The parent constructor must run first. It stores label and summary, so only the key is
		// assigned here.
		super(label, summary);
		this.key = key;
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public void setKey(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		// 200 is only an initial capacity hint for the builder.
		StringBuilder objString = new StringBuilder(200);
		objString.append("(vim.ElementDescription) {\n");
		objString.append("   ").append("dynamicType = ").append(getDynamicType())
				.append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i = 0; i < getDynamicProperty().length; i++) {
				objString.append("      ").append(
						StringUtil.indent("" + getDynamicProperty()[i], true));
				if (i < getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("label = ").append(getLabel());
		objString.append(",\n");
		objString.append("   ").append("summary = ").append(getSummary());
		objString.append(",\n");
		// The key is appended directly, so a null key prints as null. It is the last field, so the
		// dump ends with a newline and brace.
		objString.append("   ").append("key = ").append(getKey());
		objString.append("\n}");
		return objString.toString();
	}
}
