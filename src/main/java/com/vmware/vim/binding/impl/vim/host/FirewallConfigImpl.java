package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FirewallConfig;
import com.vmware.vim.binding.vim.host.FirewallInfo;
import com.vmware.vim.binding.vim.host.Ruleset;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The data object type for storing HostFirewallSystem configuration.
 * Implementation of vim.host.FirewallConfig
 */
public class FirewallConfigImpl extends DynamicDataImpl implements FirewallConfig {

    /**
     * The data object type that contains information about the allowed access and
     * service status of a firewall ruleset.
     */
    public static class RuleSetConfigImpl extends DynamicDataImpl implements RuleSetConfig {

        /**
         * vim.host.FirewallConfig.RuleSetConfig.serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * rulesetId and allowedHosts start null. enabled is a primitive, so a rule made with the
         * no-argument constructor reads as disabled until set.
         */
        private String rulesetId;
        private boolean enabled;
        private Ruleset.IpList allowedHosts;

        /**
         * Constructor for deserialization.
         */
        public RuleSetConfigImpl() {
        }

        /**
         * Constructor for RuleSetConfigImpl.
         * @param rulesetId Ruleset ID.
         * @param enabled Flag to specify whether the ruleset is enabled.
         * @param allowedHosts Allowed host specifications.
         */
        public RuleSetConfigImpl(final String rulesetId,
            final boolean enabled,
            final Ruleset.IpList allowedHosts) {
            // Nothing is copied; the caller's IpList is shared with this object.
            this.rulesetId = rulesetId;
            this.enabled = enabled;
            this.allowedHosts = allowedHosts;
        }

        /**
         * @return Ruleset ID.
         */
        public String getRulesetId() {
            return this.rulesetId;
        }

        /**
         * @param rulesetId Ruleset ID.
         */
        public void setRulesetId(final String rulesetId) {
            this.rulesetId = rulesetId;
        }

        /**
         * @return Flag to specify whether the ruleset is enabled.
         */
        public boolean isEnabled() {
            // Never null, unlike the Boolean flags in FirewallInfoImpl.DefaultPolicyImpl.
            return this.enabled;
        }

        /**
         * @param enabled Flag to specify whether the ruleset is enabled.
         */
        public void setEnabled(final boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * @return Allowed host specifications.
         */
        public Ruleset.IpList getAllowedHosts() {
            return this.allowedHosts;
        }

        /**
         * @param allowedHosts Allowed host specifications.
         */
        public void setAllowedHosts(final Ruleset.IpList allowedHosts) {
            this.allowedHosts = allowedHosts;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            // The header names the type vim.host.RuleSetConfig, the same label the enclosing
            // FirewallConfigImpl uses for its list entries.
            objString.append("(vim.host.RuleSetConfig) {\n   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                        StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n   ");
            objString.append("rulesetId = ");
            objString.append(getRulesetId());
            objString.append(",\n   ");
            objString.append("enabled = ");
            // Prints true or false; a primitive has no unset state to show.
            objString.append(isEnabled());
            objString.append(",\n   ");
            objString.append("allowedHosts = ");
            // allowedHosts is a single object, not an array, so it is printed in one piece with
            // indent flag false rather than as a bracketed list.
            if (getAllowedHosts() == null) {
                objString.append("null");
            } else {
                objString.append(
                    StringUtil.indent("" + getAllowedHosts(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }

    }

    /**
    * vim.host.FirewallConfig.serialVersionUID
    */
    private static final long serialVersionUID = 1L;

    /**
     * rule is stored and returned by reference, and its entries may be null. defaultBlockingPolicy
     * may also be null.
     */
    private RuleSetConfig[] rule;
    private FirewallInfo.DefaultPolicy defaultBlockingPolicy;

    /**
     * Constructor for deserialization.
     */
    public FirewallConfigImpl() {
    }

    /**
     * Constructor for FirewallConfigImpl.
     * @param rule Allowed access and service status of the firewall rulesets.
     * @param defaultBlockingPolicy Default blocking policy of the firewall.
     */
    public FirewallConfigImpl(final RuleSetConfig[] rule,
        final FirewallInfo.DefaultPolicy defaultBlockingPolicy) {
        // Neither argument is copied, so a caller that keeps the array can change the rules seen
        // here.
        this.rule = rule;
        this.defaultBlockingPolicy = defaultBlockingPolicy;
    }

    /**
     * @return Allowed access and service status of the firewall rulesets.
     */
    public RuleSetConfig[] getRule() {
        return this.rule;
    }

    /**
     * @param rule Allowed access and service status of the firewall rulesets.
     */
    public void setRule(final RuleSetConfig[] rule) {
        this.rule = rule;
    }

    /**
     * @return Default blocking policy of the firewall.
     */
    public FirewallInfo.DefaultPolicy getDefaultBlockingPolicy() {
        return this.defaultBlockingPolicy;
    }

    /**
     * @param defaultBlockingPolicy Default blocking policy of the firewall.
     */
    public void setDefaultBlockingPolicy(final FirewallInfo.DefaultPolicy defaultBlockingPolicy) {
        this.defaultBlockingPolicy = defaultBlockingPolicy;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.FirewallConfig) {\n   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n   ");
        objString.append("rule = ");
        // A null rule array prints as null; an empty one prints empty brackets.
        if (getRule() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.RuleSetConfig) [\n");
            for (int i = 0; i < getRule().length; i++) {
                objString.append("      ");
                // Each rule's own toString output goes through StringUtil.indent with true, the
                // same treatment the dynamic properties get above.
                objString.append(StringUtil.indent("" + getRule()[i], true));
                if (i < getRule().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n   ");
        objString.append("defaultBlockingPolicy = ");
        // The policy is printed as one value, like allowedHosts in RuleSetConfigImpl.
        if (getDefaultBlockingPolicy() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent("" + getDefaultBlockingPolicy(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
