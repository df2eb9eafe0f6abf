package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code FirewallConfig} data object type defines the firewall
 * configuration.
 */
@wsdlName("HostFirewallConfig")
@propertyOrder({
    "rule",
    "defaultBlockingPolicy"
})
@data
@versionClass(version5.class)
public interface FirewallConfig
    extends DynamicData
{
    /**
     * List of rule set configurations.
     * @return the rule
     */
    @list
    @versionClass(version5.class)
    @optional
    public RuleSetConfig[] getRule();

    /**
     * Set the rulre in the given {@link FirewallConfig}.
     * @param rule the rule value to set in the given
     * {@link FirewallConfig}.
     */
    @list
    @versionClass(version5.class)
    @optional
    public void setRule(RuleSetConfig[] rule);

    /**
     * Default blocking policy for the firewall.
     * @return the defaultBlockingPolicy
     */
    @versionClass(version5.class)
    public FirewallInfo.DefaultPolicy getDefaultBlockingPolicy();

    /**
     * Set the defaultBlockingPolicy filed in the given
     * {@link FirewallConfig}.
     * @param defaultBlockingPolicy the defaultBlockingPolicy value to set in
     * the given {@link FirewallConfig}.
     */
    @versionClass(version5.class)
    public void setDefaultBlockingPolicy(FirewallInfo.DefaultPolicy defaultBlockingPolicy);

    /**
     * Describes the configuration of a RuleSet object.
     */
    @wsdlName("HostFirewallConfigRuleSetConfig")
    @propertyOrder({
        "rulesetId",
        "enabled",
        "allowedHosts"
    })
    @data
    @versionClass(version5.class)
    public interface RuleSetConfig
        extends DynamicData
    {
        /**
         * Key of the {@link Ruleset} object we are configuring.
         * @return the rulesetId
         */
        @versionClass(version5.class)
        public String getRulesetId();

        /**
         * Set the rulesetId field in the given {@link RuleSetConfig}.
         * @param rulesetId the rulesetId value to set in the given
         * {@link RuleSetConfig}.
         */
        @versionClass(version5.class)
        public void setRulesetId(String rulesetId);

        /**
         * Whether or not the ruleset is enabled.
         * @return the enabled
         */
        @versionClass(version5.class)
        public boolean isEnabled();

        /**
         * Set the enabled field in the given {@link RuleSetConfig}.
         * @param enabled the enabled value to set in the given
         * {@link RuleSetConfig}.
         */
        @versionClass(version5.class)
        public void setEnabled(boolean enabled);

        /**
         * List of the Allowed hosts when specified, this overrides any
         * previous configuration.
         * @return the allowedHosts
         */
        @versionClass(version7.class)
        @optional
        public Ruleset.IpList getAllowedHosts();

        /**
         * Set the allowedHosts field in the given {@link RuleSetConfig}.
         * @param allowedHosts the allowedHosts value to set in the given
         * {@link RuleSetConfig}.
         */
        @versionClass(version7.class)
        @optional
        public void setAllowedHosts(Ruleset.IpList allowedHosts);

    }
}
