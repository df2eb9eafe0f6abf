package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element. All Context elements are written before all SubjectProposal elements, as propOrder
 * sets.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "context",
    "subjectProposal"
})
@XmlRootElement(name = "Solutions")
public class Solutions
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Context")
    protected List<ContextType> context;
    @XmlElement(name = "SubjectProposal")
    protected List<SubjectProposalType> subjectProposal;

    /**
     * Gets the value of the context property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the context property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContext().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContextType }
     * 
     * 
     */
    public List<ContextType> getContext() {
        // Lazily created so callers never get null. An untouched instance keeps a null field,
        // which marshals the same as an empty list.
        if (context == null) {
            context = new ArrayList<ContextType>();
        }
        return this.context;
    }

    /**
     * Gets the value of the subjectProposal property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subjectProposal property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubjectProposal().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SubjectProposalType }
     * 
     * 
     */
    public List<SubjectProposalType> getSubjectProposal() {
        // Live list with no setter: proposals are added through this reference, and edits show up
        // in the marshalled output.
        if (subjectProposal == null) {
            subjectProposal = new ArrayList<SubjectProposalType>();
        }
        return this.subjectProposal;
    }

}
