package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AffinityRulesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AffinityRulesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="AffinityRule" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AffinityRulesType", propOrder = {
        "affinityRule"
})
public class AffinityRulesType
        implements Serializable
{

    // Kept at 1 so that previously serialized instances keep deserializing.
    private final static long serialVersionUID = 1L;
    // The schema needs at least one AffinityRule. An empty list still marshals, giving an element
    // with no children.
    @XmlElement(name = "AffinityRule", required = true)
    protected List<AffinityRuleType> affinityRule;

    /**
     * Gets the value of the affinityRule property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the affinityRule property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAffinityRule().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AffinityRuleType }
     * 
     * 
     */
    public List<AffinityRuleType> getAffinityRule() {
        // Created on first access, so this never returns null. Rules are added through the
        // returned list.
        if (affinityRule == null) {
            affinityRule = new ArrayList<AffinityRuleType>();
        }
        return this.affinityRule;
    }

}
