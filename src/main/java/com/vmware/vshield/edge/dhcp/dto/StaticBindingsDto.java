/*
 * Collects StaticBindingDto entries for the staticBindings element. Each entry is written inline
 * through an implicit collection, not inside a wrapper element. The list stays null until add or
 * setStaticBindings supplies one.
 */
package com.vmware.vshield.edge.dhcp.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias(value = "staticBindings")
@XStreamAliasNamespace("edgeSpock")
public class StaticBindingsDto extends IDiffImpl<StaticBindingsDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XStreamImplicit
    private List<StaticBindingDto> staticBindings = null;

    public StaticBindingsDto() {
        
    }
    /**
     * @return get staticBinding
     */
    public List<StaticBindingDto> getStaticBindings() {
        return staticBindings;
    }

    /**
     * @param staticBinding
     *            the staticBinding to set
     */
    public void setStaticBindings(List<StaticBindingDto> staticBinding) {
        this.staticBindings = staticBinding;
    }

    /**
     * Add a static binding
     * 
     * @param staticBinding
     */
    public void add(StaticBindingDto staticBinding) {
        // The list is created only when absent. A list handed in through setStaticBindings is the
        // same object that later add calls append to.
        if (this.staticBindings == null) {
            this.staticBindings = new ArrayList<StaticBindingDto>();
        }
        this.staticBindings.add(staticBinding);
    }

}
