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
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SubjectProposal" type="{}SubjectProposalType" maxOccurs="unbounded"/>
 *         &lt;element name="ProposedSolution" type="{}ProposedSolutionType"/>
 *         &lt;element name="AffinityRules" type="{}AffinityRulesType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "subjectProposal", "proposedSolution", "affinityRules" })
@XmlRootElement(name = "PlacementProposalType")
public class PlacementProposalType implements Serializable
{

   // The root element is named PlacementProposalType even though the Java type is anonymous, so
   // documents must use exactly that element name. Changing serialVersionUID breaks
   // deserialization of earlier instances.
   private final static long serialVersionUID = 1L;
   // The schema expects at least one SubjectProposal. They are written in list order, before
   // ProposedSolution.
   @XmlElement(name = "SubjectProposal", required = true)
   protected List<SubjectProposalType> subjectProposal;
   // Required by the schema. It stays null until set or unmarshalled, and the setter accepts null.
   @XmlElement(name = "ProposedSolution", required = true)
   protected ProposedSolutionType proposedSolution;
   // Optional. When null, no AffinityRules element is written.
   @XmlElement(name = "AffinityRules")
   protected AffinityRulesType affinityRules;

   /**
    * Gets the value of the subjectProposal property.
    * <p>
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
    * subjectProposal property.
    * <p>
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getSubjectProposal().add(newItem);
    * </pre>
    * <p>
    * <p>
    * Objects of the following type(s) are allowed in the list {@link SubjectProposalType }
    * 
    * 
    */
   public List<SubjectProposalType> getSubjectProposal()
   {
      // Lazily created so callers never get null. The list is live, and proposals are added
      // through it since no setter exists.
      if (subjectProposal == null) {
         subjectProposal = new ArrayList<SubjectProposalType>();
      }
      return this.subjectProposal;
   }

   /**
    * Gets the value of the proposedSolution property.
    * 
    * @return possible object is {@link ProposedSolutionType }
    * 
    */
   public ProposedSolutionType getProposedSolution()
   {
      return proposedSolution;
   }

   /**
    * Sets the value of the proposedSolution property.
    * 
    * @param value allowed object is {@link ProposedSolutionType }
    * 
    */
   public void setProposedSolution(ProposedSolutionType value)
   {
      this.proposedSolution = value;
   }

   /**
    * Gets the value of the affinityRules property.
    * 
    * @return possible object is {@link AffinityRulesType }
    * 
    */
   public AffinityRulesType getAffinityRules()
   {
      return affinityRules;
   }

   /**
    * Sets the value of the affinityRules property.
    * 
    * @param value allowed object is {@link AffinityRulesType }
    * 
    */
   public void setAffinityRules(AffinityRulesType value)
   {
      this.affinityRules = value;
   }

}
