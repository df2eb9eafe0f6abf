package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DpmHostConfigInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DPM configuration information for a host.
 * 
 * 
*/
public class DpmHostConfigInfoImpl extends DynamicDataImpl implements DpmHostConfigInfo {

	private static final long serialVersionUID = 1L;

	/**
    * The host.
    * 
    */
   private ManagedObjectReference key;

   /**
    * Is DPM enabled for this host?
    * 
    */
   private Boolean enabled;

   /**
    * DPM behavior for this host.
    * 
    */
   private DpmConfigInfo.DpmBehavior behavior;

	/**
	 * Default constructor.
	 */
	public DpmHostConfigInfoImpl() {
		super();
	}

	/**
	 * Parameterized constructor.
	 * 
	 * @param key Initialization value for the <code>key</code> property.
	 * @param enabled Initialization value for the <code>enabled</code> property.
	 * @param behavior Initialization value for the <code>behavior</code> property.
	 */
	public DpmHostConfigInfoImpl(
		ManagedObjectReference key,
		Boolean enabled,
		DpmConfigInfo.DpmBehavior behavior)
	{
		super();
		// The values are stored without checks; key may be null, and the same reference is kept
		// rather than a copy.
		this.key = key;
		this.enabled = enabled;
		this.behavior = behavior;
	}

	 // property accessors

	/**
	 * Getter for the <code>key</code> property.
	 */
	@Override
	public ManagedObjectReference getKey() {
		return this.key;
	}

	/**
	 * Setter for the <code>key</code> property.
	 */
	@Override
	public void setKey(ManagedObjectReference key) {
		this.key = key;
	}

	/**
	 * Getter for the <code>enabled</code> property.
	 */
	@Override
	public Boolean isEnabled() {
		// Both getters are required by the interface and read one field. Null is returned as is,
		// not turned into false.
		return this.enabled;
	}

	/**
	 * Getter for the <code>enabled</code> property.
	 */
	@Override
	public Boolean getEnabled() {
		return this.enabled;
	}

	/**
	 * Setter for the <code>enabled</code> property.
	 */
	@Override
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Getter for the <code>behavior</code> property.
	 */
	@Override
	public DpmConfigInfo.DpmBehavior getBehavior() {
		return this.behavior;
	}

	/**
	 * Setter for the <code>behavior</code> property.
	 */
	@Override
	public void setBehavior(DpmConfigInfo.DpmBehavior behavior) {
		this.behavior = behavior;
	}

	// property accessors - end

	@Override
	public String toString() {
		StringBuilder objString = new StringBuilder(200);

		objString.append("(vim.cluster.DpmHostConfigInfo) {\n");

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
		objString.append("   ").append("key = ");
		// A null key prints "null" directly; otherwise the reference's own text goes through
		// StringUtil.indent.
		if (this.getKey() == null) {
			objString.append("null");
		} else {
		   objString.append(StringUtil.indent("" + this.getKey(), false));
		}
		objString.append(",\n");
		// A null enabled or behavior prints as "null" through StringBuilder.append.
		objString.append("   ").append("enabled = ").append(this.isEnabled());
		objString.append(",\n");
		// behavior is the last field, so it ends with "\n}" rather than a comma.
		objString.append("   ").append("behavior = ").append(this.getBehavior());
		objString.append("\n}");
		return objString.toString();
	}
}
