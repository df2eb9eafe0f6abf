package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for requestExecutionPlan complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="requestExecutionPlan"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="executionPhases" type="executionPhase" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestExecutionPlan", propOrder = {
        "executionPhases"
})
@XmlRootElement(name = "requestExecutionPlan")
public class RequestExecutionPlan implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    // Each phase is written as its own repeated executionPhases element with no wrapper. List
    // order is the element order in both directions.
    protected List<ExecutionPhase> executionPhases;

    /**
     * Gets the value of the executionPhases property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the executionPhases property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExecutionPhases().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExecutionPhase }
     *
     *
     */
    public List<ExecutionPhase> getExecutionPhases() {
        // The list is created on first access so callers never get null. A plan read without
        // phases yields an empty, modifiable list.
        if (executionPhases == null) {
            executionPhases = new ArrayList<ExecutionPhase>();
        }
        // There is no setter, so replacing the phases means calling clear() and then addAll() on
        // this live list.
        return this.executionPhases;
    }

}
