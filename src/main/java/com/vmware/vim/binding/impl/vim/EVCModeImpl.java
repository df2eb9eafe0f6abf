/*
 * Extends ElementDescriptionImpl's label, summary and key with CPU feature data. That data is four
 * arrays (CpuIdInfo, FeatureCapability, FeatureMask and FeatureRequirement), a vendor string, a
 * track list of strings and an int vendor tier. The full constructor sends label, summary and key
 * up to the parent and stores the remaining arguments as given. The getters and setters read and
 * write the fields directly, with no copying or checks. toString produces its own dump under an
 * EVCMode header: it reprints the inherited dynamic and description fields and then each array
 * with a typed header.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.host.FeatureCapability;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Inherits key handling from ElementDescriptionImpl. Its toString does not call super.toString, so
 * changes to the parent's dump format do not appear here.
 */
public class EVCModeImpl extends ElementDescriptionImpl implements EVCMode {

	private static final long serialVersionUID = 1L;

	/**
	 * This and the other three arrays are null by default. The fields keep caller references, so
	 * changes made to a passed array are visible through the getters.
	 */
	private CpuIdInfo[] guaranteedCPUFeatures;

	private FeatureCapability[] featureCapability;

	private FeatureMask[] featureMask;

	private FeatureRequirement[] featureRequirement;

	private String vendor;

	/**
	 * Elements are plain strings and are printed unindented, unlike the object arrays.
	 */
	private String[] track;

	/**
	 * Defaults to 0 when the no-argument constructor is used.
	 */
	private int vendorTier;

	public EVCModeImpl() {
	}

	public EVCModeImpl(String label, String summary, String key,
			CpuIdInfo[] guaranteedCPUFeatures,
			FeatureCapability[] featureCapability, FeatureMask[] featureMask,
			FeatureRequirement[] featureRequirement, String vendor,
			String[] track, int vendorTier) {
		// Must run first. It sets label and summary through the parent chain and the key in
		// ElementDescriptionImpl before the subclass fields are assigned.
		super(label, summary, key);
		this.guaranteedCPUFeatures = guaranteedCPUFeatures;
		this.featureCapability = featureCapability;
		this.featureMask = featureMask;
		this.featureRequirement = featureRequirement;
		this.vendor = vendor;
		this.track = track;
		this.vendorTier = vendorTier;
	}

	@Override
	public CpuIdInfo[] getGuaranteedCPUFeatures() {
		// Returns the stored array itself, not a copy.
		return guaranteedCPUFeatures;
	}

	@Override
	public void setGuaranteedCPUFeatures(CpuIdInfo[] guaranteedCPUFeatures) {
		this.guaranteedCPUFeatures = guaranteedCPUFeatures;
	}

	@Override
	public FeatureCapability[] getFeatureCapability() {
		return featureCapability;
	}

	@Override
	public void setFeatureCapability(FeatureCapability[] featureCapability) {
		this.featureCapability = featureCapability;
	}

	@Override
	public FeatureMask[] getFeatureMask() {
		return featureMask;
	}

	@Override
	public void setFeatureMask(FeatureMask[] featureMask) {
		this.featureMask = featureMask;
	}

	@Override
	public FeatureRequirement[] getFeatureRequirement() {
		return featureRequirement;
	}

	@Override
	public void setFeatureRequirement(FeatureRequirement[] featureRequirement) {
		this.featureRequirement = featureRequirement;
	}

	@Override
	public String getVendor() {
		return vendor;
	}

	@Override
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	@Override
	public String[] getTrack() {
		return track;
	}

	@Override
	public void setTrack(String[] track) {
		this.track = track;
	}

	@Override
	public int getVendorTier() {
		return vendorTier;
	}

	@Override
	public void setVendorTier(int vendorTier) {
		this.vendorTier = vendorTier;
	}

	@Override
	public String toString() {
		// 480 is only an initial capacity hint for the builder.
		StringBuilder objString = new StringBuilder(480);
		objString.append("(vim.EVCMode) {\n");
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
		// label, summary and key are appended without null checks, because
		// StringBuilder.append(String) writes the text null for a null value.
		objString.append("   ").append("label = ").append(getLabel());
		objString.append(",\n");
		objString.append("   ").append("summary = ").append(getSummary());
		objString.append(",\n");
		objString.append("   ").append("key = ").append(getKey());
		objString.append(",\n");
		objString.append("   ").append("guaranteedCPUFeatures = ");
		// Each of the four object arrays follows the same pattern: null prints as null, an empty
		// array prints only its header and closing bracket, and elements are nested with
		// StringUtil.indent using the flag true and separated by commas.
		if (getGuaranteedCPUFeatures() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.host.CpuIdInfo) [\n");
			for (int i = 0; i < getGuaranteedCPUFeatures().length; i++) {
				objString.append("      ").append(
						StringUtil.indent("" + getGuaranteedCPUFeatures()[i],
								true));
				if (i < getGuaranteedCPUFeatures().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("featureCapability = ");
		if (getFeatureCapability() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.host.FeatureCapability) [\n");
			for (int i = 0; i < getFeatureCapability().length; i++) {
				objString.append("      ").append(
						StringUtil.indent("" + getFeatureCapability()[i], true));
				if (i < getFeatureCapability().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("featureMask = ");
		if (getFeatureMask() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.host.FeatureMask) [\n");
			for (int i = 0; i < getFeatureMask().length; i++) {
				objString.append("      ").append(
						StringUtil.indent("" + getFeatureMask()[i], true));
				if (i < getFeatureMask().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("featureRequirement = ");
		if (getFeatureRequirement() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.vm.FeatureRequirement) [\n");
			for (int i = 0; i < getFeatureRequirement().length; i++) {
				objString.append("      ").append(
						StringUtil.indent("" + getFeatureRequirement()[i],
								true));
				if (i < getFeatureRequirement().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		// vendor uses the same null-safe append as the description fields.
		objString.append("   ").append("vendor = ").append(getVendor());
		objString.append(",\n");
		objString.append("   ").append("track = ");
		if (getTrack() == null) {
			objString.append("null");
		} else {
			// The track header is (STRING), and each element is appended raw without indenting. A
			// null element prints as null, and commas follow every element except the last.
			objString.append("(STRING) [\n");
			for (int i = 0; i < getTrack().length; i++) {
				objString.append("      ").append(getTrack()[i]);
				if (i < getTrack().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		// vendorTier is the last field, so the dump closes here with a newline and brace.
		objString.append("   ").append("vendorTier = ").append(getVendorTier());
		objString.append("\n}");
		return objString.toString();
	}

}
