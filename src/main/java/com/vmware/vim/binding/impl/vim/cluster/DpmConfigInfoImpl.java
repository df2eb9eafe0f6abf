package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DpmConfigInfo data object type contains configuration information about
 * Distributed Power Management for a cluster.
 * 
 * 
*/
public class DpmConfigInfoImpl extends DynamicDataImpl implements DpmConfigInfo {

	/**
	 * The value is fixed; changing it stops earlier serialized forms of this class from loading.
	 */
	private static final long serialVersionUID = 1L;

	/**
    * Option to enable Distributed Power Management (DPM).
    * 
    * @see DpmConfigInfo#setEnabled
    */
   private Boolean enabled;

   /**
    * The default DPM behavior.
    * 
    * @see DpmConfigInfo.DpmBehavior
    */
   private DpmConfigInfo.DpmBehavior defaultDpmBehavior;

   /**
    * Tunable host power action rate for DPM.
    * 
    * @see DpmConfigInfo#setHostPowerActionRate
    */
   private Integer hostPowerActionRate;

   /**
    * Additional options.
    * 
    * @see DpmConfigInfo#getOption
    * @see DpmConfigInfo#setOption
    */
   private OptionValue[] option;

	/**
	 * Default constructor.
	 */
	public DpmConfigInfoImpl() {
		super();
	}

	/**
	 * Parameterized constructor.
	 * 
	 * @param enabled Initialization value for the <code>enabled</code> property.
	 * @param defaultDpmBehavior Initialization value for the <code>defaultDpmBehavior</code> property.
	 * @param hostPowerActionRate Initialization value for the <code>hostPowerActionRate</code> property.
	 * @param option Initialization value for the <code>option</code> property.
	 */
	public DpmConfigInfoImpl(
		Boolean enabled,
		DpmConfigInfo.DpmBehavior defaultDpmBehavior,
		Integer hostPowerActionRate,
		OptionValue[] option)
	{
		super();
		// The values are stored without checks. A null Boolean or Integer stays distinct from
		// false or 0.
		this.enabled = enabled;
		this.defaultDpmBehavior = defaultDpmBehavior;
		this.hostPowerActionRate = hostPowerActionRate;
		this.option = option;
	}

	 // property accessors

	/**
	 * Getter for the <code>enabled</code> property.
	 */
	@Override
	public Boolean isEnabled() {
		// isEnabled and getEnabled are both required by the interface and read the same field.
		// Because it is a Boolean, null is returned as is and never unboxed.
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
	 * Getter for the <code>defaultDpmBehavior</code> property.
	 */
	@Override
	public DpmConfigInfo.DpmBehavior getDefaultDpmBehavior() {
		return this.defaultDpmBehavior;
	}

	/**
	 * Setter for the <code>defaultDpmBehavior</code> property.
	 */
	@Override
	public void setDefaultDpmBehavior(DpmConfigInfo.DpmBehavior defaultDpmBehavior) {
		this.defaultDpmBehavior = defaultDpmBehavior;
	}

	/**
	 * Getter for the <code>hostPowerActionRate</code> property.
	 */
	@Override
	public Integer getHostPowerActionRate() {
		return this.hostPowerActionRate;
	}

	/**
	 * Setter for the <code>hostPowerActionRate</code> property.
	 */
	@Override
	public void setHostPowerActionRate(Integer hostPowerActionRate) {
		// No range check is made here; any Integer, including null, is stored.
		this.hostPowerActionRate = hostPowerActionRate;
	}

	/**
	 * Getter for the <code>option</code> property.
	 */
	@Override
	public OptionValue[] getOption() {
		return this.option;
	}

	/**
	 * Setter for the <code>option</code> property.
	 */
	@Override
	public void setOption(OptionValue[] option) {
		this.option = option;
	}

	// property accessors - end

	@Override
	public String toString() {
		// 240 is only the starting capacity; a long option array grows the buffer.
		StringBuilder objString = new StringBuilder(240);

		objString.append("(vim.cluster.DpmConfigInfo) {\n");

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
		// StringBuilder.append prints a null Boolean, enum or Integer as "null", so these fields
		// need no explicit null check, unlike the arrays.
		objString.append("   ").append("enabled = ").append(this.isEnabled());
		objString.append(",\n");
		objString.append("   ").append("defaultDpmBehavior = ").append(this.getDefaultDpmBehavior());
		objString.append(",\n");
		objString.append("   ").append("hostPowerActionRate = ").append(this.getHostPowerActionRate());
		objString.append(",\n");
		objString.append("   ").append("option = ");
		if (this.getOption() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.option.OptionValue) [\n");
			// An empty option array prints "(vim.option.OptionValue) [\n   ]", not "null"; each
			// element but the last is followed by a comma.
			for (int i = 0; i < this.getOption().length; i++) {
				objString.append("      ").append(StringUtil.indent("" + this.getOption()[i], true));
				if (i < this.getOption().length-1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append("\n}");
		return objString.toString();
	}
}
