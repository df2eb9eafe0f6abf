package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.DpmHostConfigInfo;
import com.vmware.vim.binding.vim.cluster.DpmHostConfigSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DPM configuration specification of a host.
 * 
 * 
*/
public class DpmHostConfigSpecImpl extends ArrayUpdateSpecImpl implements DpmHostConfigSpec {

	private static final long serialVersionUID = 1L;

	/**
    * The DPM configuration of the host.
    * 
    */
   private DpmHostConfigInfo info;

	/**
	 * Default constructor.
	 */
	public DpmHostConfigSpecImpl() {
		// operation, removeKey and info all start null.
		super();
	}

	/**
	 * Parameterized constructor.
	 * 
	 * @param operation Initialization value for the <code>operation</code> property.
	 * @param removeKey Initialization value for the <code>removeKey</code> property.
	 * @param info Initialization value for the <code>info</code> property.
	 */
	public DpmHostConfigSpecImpl(
		ArrayUpdateSpec.Operation operation,
		Object removeKey,
		DpmHostConfigInfo info)
	{
		// operation and removeKey are held by ArrayUpdateSpecImpl; this class adds only info. The
		// base constructor must run first, as Java requires.
		super(operation, removeKey);
		this.info = info;
	}

	 // property accessors

	/**
	 * Getter for the <code>info</code> property.
	 */
	@Override
	public DpmHostConfigInfo getInfo() {
		return this.info;
	}

	/**
	 * Setter for the <code>info</code> property.
	 */
	@Override
	public void setInfo(DpmHostConfigInfo info) {
		this.info = info;
	}

	// property accessors - end

	@Override
	public String toString() {
		StringBuilder objString = new StringBuilder(200);

		objString.append("(vim.cluster.DpmHostConfigSpec) {\n");

		objString.append("   ").append("dynamicType = ").append(this.getDynamicType());
		objString.append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		if (this.getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i = 0; i < this.getDynamicProperty().length; i++) {
				objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
				if (i < this.getDynamicProperty().length-1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		// getOperation is inherited, and a null operation prints "null".
		objString.append("   ").append("operation = ").append(this.getOperation());
		objString.append(",\n");
		objString.append("   ").append("removeKey = ");
		if (this.getRemoveKey() == null) {
			objString.append("null");
		} else {
		   // removeKey is an Object, so its text comes from its own toString via the ""
		   // concatenation.
		   objString.append(StringUtil.indent("" + this.getRemoveKey(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("info = ");
		if (this.getInfo() == null) {
			objString.append("null");
		} else {
		   // info is printed through its own toString and nested by StringUtil.indent; a null info
		   // never reaches indent.
		   objString.append(StringUtil.indent("" + this.getInfo(), false));
		}
		objString.append("\n}");
		return objString.toString();
	}
}
