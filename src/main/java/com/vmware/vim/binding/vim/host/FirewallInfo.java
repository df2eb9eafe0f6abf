package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code FirewallInfo} data object type is used to configure the
 * firewall on the host.
 */
@data
@propertyOrder({
    "defaultPolicy",
    "ruleset"
})
@wsdlName("HostFirewallInfo")
@versionClass(version1.class)
public interface FirewallInfo
    extends DynamicData
{
    /**
     * The default policy for new ports to open.
     * @return the defaultPolicy
     */
    @versionClass(version1.class)
    public DefaultPolicy getDefaultPolicy();

    /**
     * Set the defaulPolicy field in the given {@link FirewallInfo}.
     * @param defaultPolicy the defaultPolicy value to set in the given
     * {@link FirewallInfo}.
     */
    @versionClass(version1.class)
    public void setDefaultPolicy(DefaultPolicy defaultPolicy);

    /**
     * The identifiers of each list of port and protocol entries that might be
     * allowed for a service.
     * @return the ruleset
     */
    @map
    @versionClass(version1.class)
    @optional
    public Ruleset[] getRuleset();

    /**
     * Set the ruleset field in the given {@link FirewallInfo}.
     * @param ruleset the ruleset value to set in the given
     * {@link FirewallInfo}.
     */
    @map
    @versionClass(version1.class)
    @optional
    public void setRuleset(Ruleset[] ruleset);

    /**
     * The {@code FirewallInfo.DefaultPolicy} data object type is used to
     * configure the default firewall policy.
     */
    @data
    @propertyOrder({
        "incomingBlocked",
        "outgoingBlocked"
    })
    @wsdlName("HostFirewallDefaultPolicy")
    @versionClass(version1.class)
    public interface DefaultPolicy
        extends DynamicData
    {
        /**
         * Whether or not incoming packets should be blocked.
         * @return the incomingBlocked
         */
        @Deprecated
        @versionClass(version1.class)
        @optional
        public Boolean isIncomingBlocked();

        /**
         * Get the incomingBlocked field.
         */
        @versionClass(version1.class)
        @optional
        public Boolean getIncomingBlocked();

        /**
         * Set the incomingBlocked field in the given
         * {@link FirewallInfo.DefaultPolicy}.
         * @param incomingBlocked the incomingBlocked value to set in the given
         * {@link FirewallInfo.DefaultPolicy}.
         */
        @versionClass(version1.class)
        @optional
        public void setIncomingBlocked(Boolean incomingBlocked);

        /**
         * Whether or not outgoing packets should be blocked.
         * @return the outgoingBlocked
         */
        @Deprecated
        @versionClass(version1.class)
        @optional
        public Boolean isOutgoingBlocked();

        /**
         * Get the outgoingBlocked field.
         */
        @versionClass(version1.class)
        @optional
        public Boolean getOutgoingBlocked();

        /**
         * Set the outgoingBlocked field in the given
         * {@link FirewallInfo.DefaultPolicy}.
         * @param outgoingBlocked the outgoingBlocked value to set in the given
         * {@link FirewallInfo.DefaultPolicy}.
         */
        @versionClass(version1.class)
        @optional
        public void setOutgoingBlocked(Boolean outgoingBlocked);

    }
}
