package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualDiskRuleSpec data object contains the
 * rules between virtual disks.
 */
@versionClass(version12.class)
@wsdlName("VirtualDiskRuleSpec")
@data
@propertyOrder({"diskRuleType", "diskId"})
public interface VirtualDiskRuleSpec extends RuleInfo
{

    /**
     * Returns the disks rule type. This is not an
     * optional parameter.
     *
     * @return rule type.
     */
    @versionClass(version12.class)
    String getDiskRuleType();

    /**
     * Sets disks rule type.
     *
     * @param type Type of the rule.
     */
    @versionClass(version12.class)
    void setDiskRuleType(String type);

    /**
     * Map of virtual disk ids specified in the rule. The key is scoped to be
     * within the rule.
     *
     * @return Map of virtual disk ids specified in the rule.
     */
    @map
    @optional
    @versionClass(version12.class)
    int[] getDiskId();

    /**
     * Sets the map of virtual disk ids specified in the rule. The key is
     * scoped to be within the rule.
     *
     * @param diskId Map of virtual disk ids specified in the rule.
     */
    @map
    @optional
    @versionClass(version12.class)
    void setDiskId(int[] diskId);

    /**
     * Possible values for the rule type of a rule.
     */
    @versionClass(version12.class)
    @wsdlName("VirtualDiskRuleSpecRuleType")
    public enum RuleType
    {
        /**
         * Specifies that the virtual disks must be
         * kept together on the same datastore.
         */
        affinity,

        /**
         * Specifies that the virtual disks specified in the rule must be
         * kept apart on different data stores.
         */
        antiAffinity,

        /**
         * The rule is disabled.
         */
        disabled,
    }
}
