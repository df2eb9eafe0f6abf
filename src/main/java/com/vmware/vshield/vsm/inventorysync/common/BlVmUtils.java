package com.vmware.vshield.vsm.inventorysync.common;

import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;

public class BlVmUtils {
    
    static final Tracer log = new Tracer(
            "com.weltaren.vfc.viops.BlVmUtils");
    private static final String classname = "BlVmUtils";
    
    public static final String VAPP_PRODUCT_NAME_VS = "vShield";
    public static final String VAPP_PRODUCT_NAME_VSM = "vShield Manager";
    public static final String VAPP_PRODUCT_NAME_VSE = "vShield Edge";
    public static final String VSHIELD_SDD_PRODUCT_NAME = "vShield Endpoint Virtual Appliance";
    public static final String BL_CUSTOM_PROPERTY_NAME = "vmware.vshield";
    public static final String BL_CUSTOM_PROPERTY_VALUE_VS = "vShield";
    public static final String BL_CUSTOM_PROPERTY_VALUE_VSM = "vShield Manager";
    public static final String BL_CUSTOM_PROPERTY_VALUE_VSE = "vShield Edge";
    
    public static final int OTHER_TYPE = 0;
    public static final int VS_TYPE = 1;
    public static final int VSM_TYPE = 2;
    public static final int VS_TEMPLATE_TYPE = 3;
    public static final int VSE_TYPE = 4;
    public static final int VSE_TEMPLATE_TYPE = 5;
    public static final int OTHER_TEMPLATE_TYPE = 6;
    public static final int NONE_TYPE = 7;
    public static final int NI_TYPE = 8;
    public static final int NI_TEMPLATE_TYPE = 9;
    public static final int SDD_TYPE = 10;
    public static final int ACTIVE_SVM_TYPE = 11;
    
    /**
     * get name from data
     * @param oc
     * @return
     */
    static String getName(final PropertyCollector.ObjectContent oc) {
        if (oc == null) {
            return null;
        }
        final DynamicProperty[] pcHolderProperties = oc.getPropSet();
        if (pcHolderProperties != null) {
            for (final DynamicProperty pcHolderProperty : pcHolderProperties) {
                // Array-valued properties are skipped, so only a single-valued "name" can be
                // returned. If several properties qualify, the first one wins.
                if (pcHolderProperty == null
                        || pcHolderProperty.getVal().getClass().isArray()) {
                    continue;
                }
                if (pcHolderProperty.getName().equals("name")) {
                    return pcHolderProperty.getVal().toString();
                }
            }
        }
        // Returns null when oc is null, when it has no properties, or when it has no single-valued
        // "name".
        return null;
    }
    
    /**
     * The VmTypeMapping class is a simple bag for binding
     * different string values to VM type values from a VM's
     * config file. This is so code like getVmTypeValue vs
     * getVmTemplateTypeValue can share the same mapping table
     * without having to replicate the table.
     */
    private static class VmTypeMapping {

        private final String[] vmTypeNames;
        private final Integer vmType;
        private final Integer vmTemplateType;

        VmTypeMapping(final String[] vmTypeNames, final Integer vmType,
                final Integer vmTemplateType) {

            this.vmTypeNames = vmTypeNames;
            this.vmType = vmType;
            this.vmTemplateType = vmTemplateType;
        }

        String[] getVmTypeNames() {

            return this.vmTypeNames;
        }

        Integer getVmType() {

            return this.vmType;
        }

        Integer getVmTemplateType() {

            return this.vmTemplateType;
        }
    }

    /**
     * Mappings are scanned in order and the first name match wins. The manager entry gives
     * VSM_TYPE for both templates and plain VMs, so a manager template is never given a separate
     * template type.
     */
    private static VmTypeMapping[] vmTypeMappings = {
            new VmTypeMapping(new String[] { "vshieldzones", "vshield zones",
                    "zones" }, VS_TYPE, VS_TEMPLATE_TYPE),
            new VmTypeMapping(new String[] { "vshieldedge", "vshield edge",
                    "edge" }, VSE_TYPE, VSE_TEMPLATE_TYPE),
            new VmTypeMapping(new String[] { "vshieldni", "vshield ni", "ni" },
                    NI_TYPE, NI_TEMPLATE_TYPE),
            new VmTypeMapping(new String[] { "vshieldmanager",
                    "vshield manager", "manager" }, VSM_TYPE, VSM_TYPE) };

    /**
     * returns Option value from the option value array
     * @param optionValues
     * @param optionKey
     * @return
     */
    public static OptionValue getOptionValue(
            final OptionValue[] optionValues, final String optionKey) {

        // See if we were given a key at all.
        //
        if (optionKey == null) {
            // A null key returns null without reading the array.
            return null;
        }

        // Locate the OptionValue with the given key and return it.
        //
        for (final OptionValue optionValue : optionValues) {
            // optionValues must not be null, nor hold null entries, or the loop throws. If a key
            // appears more than once, the first match is returned.
            if (optionKey.equals(optionValue.getKey())) {
                return optionValue;
            }
        }

        // Key not found, return null to indicate nothing was found.
        //
        return null;
    }

    /**
     * get the build num a vm
     * @param extraConfig
     * @param optionKey
     * @return
     */
    public static String getBuildNum(final OptionValue[] extraConfig,
            String optionKey) {

        // A missing key is logged and gives null. A present value must be a String or the cast
        // below throws.
        final OptionValue vmBuildNum = getOptionValue(extraConfig, optionKey);
        if (vmBuildNum == null) {
            log.error(classname, "getBuildNum",
                    "Could not read OptionValue array");
            return null;
        }

        // Extract string value
        final String buildNum = (String) vmBuildNum.getValue();
        return buildNum;
    }

    /**
     * Ascertain an appropriate vShield VM type value given the VM's config
     * extra config options.
     * 
     * @param extraConfig
     *            The extra config info from a Vm's build info
     * @return Where extra config says, null otherwise.
     */
    static Integer getVmType(final OptionValue[] extraConfig,
            boolean isTemplate) {

        // The key must match exactly, case included, but the value is matched ignoring case. For
        // example, "Vshield Edge" with isTemplate true gives VSE_TEMPLATE_TYPE (5).
        final OptionValue vmtypeOption = getOptionValue(extraConfig,
                "vshield.vmtype");

        // See if we were even given a vshield.vmType value.
        //
        if (vmtypeOption == null) {
            return null;
        }

        // The value must be a String or this cast throws. A null value matches no mapping and ends
        // in the error log and a null return.
        final String vmtypeValue = (String) vmtypeOption.getValue();

        for (final VmTypeMapping vmTypeMapping : vmTypeMappings) {
            for (final String mappingString : vmTypeMapping.getVmTypeNames()) {
                if (mappingString.equalsIgnoreCase(vmtypeValue)) {
                    return isTemplate ? vmTypeMapping.getVmTemplateType()
                            : vmTypeMapping.getVmType();
                }
            }
        }

        // We could not figure out what the extraopts option thought the VM
        // type value was.
        //
        log.error(classname, "getVmType", "Option: " + vmtypeOption.getKey()
                + ", Value: " + vmtypeOption.getValue() + " not recognized.");
        // A null return lets determineVMType fall back to the custom field values.
        return null;
    }
    
    /**
     * get the vm type from vm's extra config and customfieldsmanager values
     * @param extraConfig
     * @param isVmTemplate
     * @param customFieldValues
     * @return
     */
    public static int determineVMType (final OptionValue[] extraConfig, 
    		final boolean isVmTemplate, final CustomFieldsManager.Value[] customFieldValues) {
    	
    	Integer vmType = null;

        // one more check on vi optionvalue, prior to any customfield value, to determine if it is vshield
        // template vm.
        //
        if (extraConfig != null) {
            // Extra config takes precedence; custom field values are consulted only when it yields
            // no recognised type.
            vmType = getVmType(extraConfig, isVmTemplate);
        }

        // If we got a vmtype value from the vmbuild info, quit here.
        //
        if (vmType != null) {
            return vmType;
        }
        
        // now do vSphere vm customfield value evaluation
        // Go through all of the custom properties looking for the vShield product name, and to find out what type of vShield vm is found.
        //
        if (customFieldValues != null) {
        	// Only the field's value is compared, not its key, so any string field equal to a
        	// product name counts. The first recognised value wins. Non-string and unrecognised
        	// values are skipped.
        	for (final CustomFieldsManager.Value cfv : customFieldValues) {
        		if (cfv == null) {
                    continue;
                }
        		if (cfv instanceof CustomFieldsManager.StringValue) {
                    final String customPropValue = ((CustomFieldsManager.StringValue) cfv).getValue();
                    
                    if (customPropValue == null) {
                        continue;
                    }
                    
                    if (BlVmUtils.BL_CUSTOM_PROPERTY_VALUE_VSM.equals(customPropValue)) {
                        // VSM_TYPE is returned for templates too, as in the extra config mapping.
                        return BlVmUtils.VSM_TYPE;
                    } else if (BlVmUtils.BL_CUSTOM_PROPERTY_VALUE_VS.equals(customPropValue)) {
                        return (isVmTemplate) ? BlVmUtils.VS_TEMPLATE_TYPE : BlVmUtils.VS_TYPE;
                    } else if (BlVmUtils.BL_CUSTOM_PROPERTY_VALUE_VSE.equals(customPropValue)) {
                        return (isVmTemplate) ? BlVmUtils.VSE_TEMPLATE_TYPE : BlVmUtils.VSE_TYPE;
                    }
        		}
        	}
        }
        
        // This is the fallback when neither source recognises a type, including when both arrays
        // are null.
        if (isVmTemplate) {
			vmType = BlVmUtils.OTHER_TEMPLATE_TYPE;
		} else {
			vmType = BlVmUtils.OTHER_TYPE;
		}
        
        return vmType;
    }

    // Create String based on integer value
    public static String getVmStringFromType(int reporterType) {
        // Template, NI, SDD and other codes all fall to "Unknown". Only the three plain product
        // types get a name.
        switch (reporterType) {

        case VS_TYPE:
            return BlVmUtils.VAPP_PRODUCT_NAME_VS;
        case VSM_TYPE:

            return BlVmUtils.VAPP_PRODUCT_NAME_VSM;
        case VSE_TYPE:

            return BlVmUtils.VAPP_PRODUCT_NAME_VSE;
        default:

            return "Unknown";
        }
    }
    
}
