/*
 * Carries a list of threshold type names for XML exchange through XStream, written as repeated
 * type elements directly inside a thresholdTypes element with no list wrapper.
 */
package com.vmware.vshield.firewall.dto.thresholds;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAliasNamespace("firewallTrinity")
@XStreamAlias(value = "thresholdTypes")
public class FirewallThresholdTypesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamImplicit(itemFieldName = "type")
    private List<String> types;

    /**
     * @return the types
     */
    public List<String> getType() {
        return types;
    }

    /**
     * @param types
     *        the types to set
     */
    public void setType(List<String> types) {
        this.types = types;
    }

    /**
     * Creates the list on first use, so adding works after the no-argument construction or after
     * setType(null); null and duplicate values are appended as given.
     */
    public void addThresholdType(String type) {
        if (types == null) {
            types = new ArrayList<String>();
        }
        types.add(type);
    }

}
