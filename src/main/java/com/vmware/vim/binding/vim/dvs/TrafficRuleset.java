package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This class represents a traffic ruleset of the Distributed Virtual Switch,
 * a collection of traffic rules.
 */
@versionClass(version9.class)
@wsdlName("DvsTrafficRuleset")
@data
@propertyOrder({"key", "enabled", "precedence", "rules"})
public interface TrafficRuleset extends DynamicData {

    /**
     * Identifier of the traffic ruleset.
     */
    @optional
    @versionClass(version9.class)
    public String getKey();

    /**
     * Identifier of the traffic ruleset.
     */
    @optional
    @versionClass(version9.class)
    public void setKey(String key);

    /**
     * Flag indicating if the traffic ruleset is enabled.
     */
    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isEnabled();

    /**
     * Flag indicating if the traffic ruleset is enabled.
     */
    @optional
    @versionClass(version9.class)
    public Boolean getEnabled();

    /**
     * Flag indicating if the traffic ruleset is enabled.
     */
    @optional
    @versionClass(version9.class)
    public void setEnabled(Boolean enabled);

    /**
     * Priority of the current traffic ruleset.
     */
    @optional
    @versionClass(version9.class)
    public Integer getPrecedence();

    /**
     * Priority of the current traffic ruleset.
     */
    @optional
    @versionClass(version9.class)
    public void setPrecedence(Integer precedence);

    /**
     * List of the traffic rules contained in this ruleset.
     */
    @map
    @optional
    @versionClass(version9.class)
    public TrafficRule []getRules();

    /**
     * List of the traffic rules contained in this ruleset.
     */
    @map
    @optional
    @versionClass(version9.class)
    public void setRules(TrafficRule[] rules);
}
