package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DRS Configuration for the cluster
 * 
 * 
*/
public class DrsConfigInfoImpl extends DynamicDataImpl implements DrsConfigInfo {

	/**
	 * The value is fixed; changing it stops earlier serialized forms of this class from loading.
	 */
	private static final long serialVersionUID = 1L;

	/**
    * Flag to specify whether or not DRS is enabled
    * 
    * @see DrsConfigInfo#setEnabled
    */
   private Boolean enabled;

   /**
    * Flag to specify whether or not overrides of default VM behavior should be
    * allowed
    * 
    * @see DrsConfigInfo#setEnableVmBehaviorOverrides
    */
   private Boolean enableVmBehaviorOverrides;

   /**
    * The default VM behavior.
    * 
    * @see DrsConfigInfo.DrsBehavior
    */
   private DrsConfigInfo.DrsBehavior defaultVmBehavior;

   /**
    * Tunable vMotion rate for DRS.
    * 
    * @see DrsConfigInfo#setVmotionRate
    */
   private Integer vmotionRate;

   /**
    * Setting for scaling the shares of descendants.
    * 
    * @see DrsConfigInfo#getScaleDescendantsShares
    * @see DrsConfigInfo#setScaleDescendantsShares
    */
   private String scaleDescendantsShares;

   /**
    * Additional options.
    * 
    * @see DrsConfigInfo#getOption
    * @see DrsConfigInfo#setOption
    */
   private OptionValue[] option;

	/**
	 * Default constructor.
	 */
	public DrsConfigInfoImpl() {
		super();
	}

	/**
	 * Parameterized constructor.
	 * 
	 * @param enabled Initialization value for the <code>enabled</code> property.
	 * @param enableVmBehaviorOverrides Initialization value for the <code>enableVmBehaviorOverrides</code> property.
	 * @param defaultVmBehavior Initialization value for the <code>defaultVmBehavior</code> property.
	 * @param vmotionRate Initialization value for the <code>vmotionRate</code> property.
	 * @param scaleDescendantsShares Initialization value for the <code>scaleDescendantsShares</code> property.
	 * @param option Initialization value for the <code>option</code> property.
	 */
	public DrsConfigInfoImpl(
		Boolean enabled,
		Boolean enableVmBehaviorOverrides,
		DrsConfigInfo.DrsBehavior defaultVmBehavior,
		Integer vmotionRate,
		String scaleDescendantsShares,
		OptionValue[] option)
	{
		super();
		// All six values are stored as given. None is range-checked or copied, and null is
		// accepted for each.
		this.enabled = enabled;
		this.enableVmBehaviorOverrides = enableVmBehaviorOverrides;
		this.defaultVmBehavior = defaultVmBehavior;
		this.vmotionRate = vmotionRate;
		this.scaleDescendantsShares = scaleDescendantsShares;
		this.option = option;
	}

	 // property accessors

	/**
	 * Getter for the <code>enabled</code> property.
	 */
	@Override
	public Boolean isEnabled() {
		// isEnabled and getEnabled read the same Boolean, and null is passed back as is.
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
	 * Getter for the <code>enableVmBehaviorOverrides</code> property.
	 */
	@Override
	public Boolean isEnableVmBehaviorOverrides() {
		// enableVmBehaviorOverrides uses the same getter pairing. It is a separate field from
		// enabled and is never checked against it.
		return this.enableVmBehaviorOverrides;
	}

	/**
	 * Getter for the <code>enableVmBehaviorOverrides</code> property.
	 */
	@Override
	public Boolean getEnableVmBehaviorOverrides() {
		return this.enableVmBehaviorOverrides;
	}

	/**
	 * Setter for the <code>enableVmBehaviorOverrides</code> property.
	 */
	@Override
	public void setEnableVmBehaviorOverrides(Boolean enableVmBehaviorOverrides) {
		this.enableVmBehaviorOverrides = enableVmBehaviorOverrides;
	}

	/**
	 * Getter for the <code>defaultVmBehavior</code> property.
	 */
	@Override
	public DrsConfigInfo.DrsBehavior getDefaultVmBehavior() {
		return this.defaultVmBehavior;
	}

	/**
	 * Setter for the <code>defaultVmBehavior</code> property.
	 */
	@Override
	public void setDefaultVmBehavior(DrsConfigInfo.DrsBehavior defaultVmBehavior) {
		this.defaultVmBehavior = defaultVmBehavior;
	}

	/**
	 * Getter for the <code>vmotionRate</code> property.
	 */
	@Override
	public Integer getVmotionRate() {
		return this.vmotionRate;
	}

	/**
	 * Setter for the <code>vmotionRate</code> property.
	 */
	@Override
	public void setVmotionRate(Integer vmotionRate) {
		// No bounds are applied to vmotionRate here; any Integer, or null, is stored.
		this.vmotionRate = vmotionRate;
	}

	/**
	 * Getter for the <code>scaleDescendantsShares</code> property.
	 */
	@Override
	public String getScaleDescendantsShares() {
		return this.scaleDescendantsShares;
	}

	/**
	 * Setter for the <code>scaleDescendantsShares</code> property.
	 */
	@Override
	public void setScaleDescendantsShares(String scaleDescendantsShares) {
		// The value is free text, not an enum; this setter accepts any string or null.
		this.scaleDescendantsShares = scaleDescendantsShares;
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
		// The array is kept by reference, so later writes to it by the caller are visible here.
		this.option = option;
	}

	// property accessors - end

	@Override
	public String toString() {
		// 320 is only the starting capacity; the buffer grows as needed.
		StringBuilder objString = new StringBuilder(320);

		objString.append("(vim.cluster.DrsConfigInfo) {\n");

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
		objString.append("   ").append("enabled = ").append(this.isEnabled());
		objString.append(",\n");
		// This uses the is-form getter; a null Boolean prints as "null".
		objString.append("   ").append("enableVmBehaviorOverrides = ").append(this.isEnableVmBehaviorOverrides());
		objString.append(",\n");
		objString.append("   ").append("defaultVmBehavior = ").append(this.getDefaultVmBehavior());
		objString.append(",\n");
		objString.append("   ").append("vmotionRate = ").append(this.getVmotionRate());
		objString.append(",\n");
		// The string is appended without quotes, so a null value and the text "null" print the
		// same.
		objString.append("   ").append("scaleDescendantsShares = ").append(this.getScaleDescendantsShares());
		objString.append(",\n");
		objString.append("   ").append("option = ");
		if (this.getOption() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.option.OptionValue) [\n");
			// Two options print as "[\n      a,\n      b\n   ]", while an empty array prints "[\n
			// ]", which differs from "null".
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
