/*
 * Holds a list of per-category action groups under the securityActionsByCategoryMap element, with
 * no audit or equality logic.
 */
package com.vmware.vshield.vsm.policy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("securityActionsByCategoryMap")
public class SecurityActionMapDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each group is written as a repeated actionsByCategory element directly inside the root, with
     * no wrapper; the list starts empty.
     */
    @XStreamImplicit(itemFieldName = "actionsByCategory")
    private List<SecurityActionListDto> actionsByCategory = new ArrayList<SecurityActionListDto>();

    public List<SecurityActionListDto> getActionsByCategory() {
        return actionsByCategory;
    }

    public void setActionsByCategory(List<SecurityActionListDto> actionsByCategory) {
        this.actionsByCategory = actionsByCategory;
    }

}
