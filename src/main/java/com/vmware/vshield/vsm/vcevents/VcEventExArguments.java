/*
 * Holds the argument list of an EventType element for XStream. The list is written as repeated
 * argument elements directly inside arguments, with no extra wrapper element.
 */
package com.vmware.vshield.vsm.vcevents;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("arguments")
public class VcEventExArguments implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * @return the arguments
     */
    public List<VcEventExArgument> getArguments() {
        return arguments;
    }

    /**
     * @param arguments the arguments to set
     */
    public void setArguments(List<VcEventExArgument> arguments) {
        this.arguments = arguments;
    }

    @XStreamImplicit(itemFieldName = "argument")
    private List<VcEventExArgument> arguments;

    /**
     * getArguments returns an empty, modifiable list rather than null until a caller replaces it.
     */
    public VcEventExArguments() {
        setArguments(new ArrayList<VcEventExArgument>());
    }


}
