/*
 * Models a host firewall's state as two nested data objects: a default policy with two optional
 * blocking flags, and the outer info that holds that policy plus an array of rulesets. Both are
 * plain holders, filled by constructor or setters with no validation, and their fields keep
 * whatever references they are given. Each toString prints the inherited dynamic type and
 * properties first. The outer one then embeds the policy's own text through StringUtil.indent and
 * lists each ruleset on its own line, so printing the info also prints the policy.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FirewallInfo;
import com.vmware.vim.binding.vim.host.Ruleset;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The data object type for the firewall information.
 * Implementation of vim.host.FirewallInfo
 */
public class FirewallInfoImpl extends DynamicDataImpl implements FirewallInfo {

    /**
     * The data object type for the default firewall policy.
     * Implementation of vim.host.FirewallInfo.DefaultPolicy
     */
    public static class DefaultPolicyImpl extends DynamicDataImpl implements DefaultPolicy {

        /**
         * vim.host.FirewallInfo.DefaultPolicy.serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * These are boxed Boolean rather than boolean, so a third state, null, is possible and
         * means the flag was not set; it is kept as null, not turned into false.
         */
        private Boolean incomingBlocked;
        private Boolean outgoingBlocked;

        /**
         * Constructor for deserialization.
         */
        public DefaultPolicyImpl() {
        }

        /**
         * Constructor for DefaultPolicyImpl.
         * @param incomingBlocked Block incoming traffic if true.
         * @param outgoingBlocked Block outgoing traffic if true.
         */
        public DefaultPolicyImpl(final Boolean incomingBlocked,
            final Boolean outgoingBlocked) {
            // Either argument may be null; nothing is defaulted here.
            this.incomingBlocked = incomingBlocked;
            this.outgoingBlocked = outgoingBlocked;
        }

        /**
         * @return Block incoming traffic if true.
         */
        public Boolean isIncomingBlocked() {
            // isIncomingBlocked and getIncomingBlocked return the same field, so callers using
            // either naming style see identical values, including null.
            return this.incomingBlocked;
        }

        /**
         * @return Block incoming traffic if true.
         */
        public Boolean getIncomingBlocked() {
            return this.incomingBlocked;
        }

        /**
         * @param incomingBlocked Block incoming traffic if true.
         */
        public void setIncomingBlocked(final Boolean incomingBlocked) {
            this.incomingBlocked = incomingBlocked;
        }

        /**
         * @return Block outgoing traffic if true.
         */
        public Boolean isOutgoingBlocked() {
            // Returns the same field as getOutgoingBlocked, and may return null when the flag is
            // unset.
            return this.outgoingBlocked;
        }

        /**
         * @return Block outgoing traffic if true.
         */
        public Boolean getOutgoingBlocked() {
            return this.outgoingBlocked;
        }

        /**
         * @param outgoingBlocked Block outgoing traffic if true.
         */
        public void setOutgoingBlocked(final Boolean outgoingBlocked) {
            this.outgoingBlocked = outgoingBlocked;
        }

        @Override
        public String toString() {
            // The text layout matches the outer type's: header, dynamicType, the dynamicProperty
            // list, then the two flags, each on an indented line.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.host.DefaultPolicy) {\n   ");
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
            objString.append("incomingBlocked = ");
            // The Boolean is appended as an object, so an unset flag prints as null and no
            // unboxing occurs that could throw.
            objString.append(isIncomingBlocked());
            objString.append(",\n   ");
            objString.append("outgoingBlocked = ");
            objString.append(isOutgoingBlocked());
            objString.append("\n}");
            return objString.toString();
        }

    }

    /**
    * vim.host.FirewallInfo.serialVersionUID
    */
    private static final long serialVersionUID = 1L;

    /**
     * A single policy object; it is null when unset, which toString prints literally.
     */
    private DefaultPolicy defaultPolicy;
    private Ruleset[] ruleset;

    /**
     * Constructor for deserialization.
     */
    public FirewallInfoImpl() {
    }

    /**
     * Constructor for FirewallInfoImpl.
     * @param defaultPolicy Default firewall policy.
     * @param ruleset Firewall rulesets.
     */
    public FirewallInfoImpl(final DefaultPolicy defaultPolicy,
        final Ruleset[] ruleset) {
        // Stored as given; the ruleset array is shared with the caller, not copied.
        this.defaultPolicy = defaultPolicy;
        this.ruleset = ruleset;
    }

    /**
     * @return Default firewall policy.
     */
    public DefaultPolicy getDefaultPolicy() {
        return this.defaultPolicy;
    }

    /**
     * @param defaultPolicy Default firewall policy.
     */
    public void setDefaultPolicy(final DefaultPolicy defaultPolicy) {
        this.defaultPolicy = defaultPolicy;
    }

    /**
     * @return Firewall rulesets.
     */
    public Ruleset[] getRuleset() {
        return this.ruleset;
    }

    /**
     * @param ruleset Firewall rulesets.
     */
    public void setRuleset(final Ruleset[] ruleset) {
        this.ruleset = ruleset;
    }

    @Override
    public String toString() {
        // The builder starts at 160 characters but grows to fit the embedded policy and every
        // ruleset.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.FirewallInfo) {\n   ");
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
        objString.append("defaultPolicy = ");
        // A null policy prints as null; otherwise its full toString is embedded via
        // StringUtil.indent with false, while array elements use true.
        if (getDefaultPolicy() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent("" + getDefaultPolicy(), false));
        }
        objString.append(",\n   ");
        objString.append("ruleset = ");
        if (getRuleset() == null) {
            objString.append("null");
        } else {
            // For rulesets {r1, r2} the output is this header line, then r1's indented text
            // followed by a comma, then r2's text with no comma, then an indented closing bracket;
            // an empty array yields just the header and bracket.
            objString.append("(vim.host.Ruleset) [\n");
            for (int i = 0; i < getRuleset().length; i++) {
                objString.append("      ");
                // "" + element turns a null ruleset into the text null rather than throwing.
                objString.append(StringUtil.indent("" + getRuleset()[i], true));
                if (i < getRuleset().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
