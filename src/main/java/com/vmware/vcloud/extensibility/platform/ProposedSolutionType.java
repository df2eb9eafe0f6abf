package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProposedSolutionType complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="ProposedSolutionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}SubjectHubAssignment" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProposedSolutionType", propOrder = { "subjectHubAssignment" })
public class ProposedSolutionType implements Serializable
{

   private final static long serialVersionUID = 1L;
   // Optional and repeatable, so zero assignments are valid. An empty list marshals to no
   // SubjectHubAssignment elements, so absent and empty look the same after a round trip.
   @XmlElement(name = "SubjectHubAssignment")
   protected List<SubjectHubAssignmentType> subjectHubAssignment;

   /**
    * Gets the value of the subjectHubAssignment property.
    * <p>
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
    * subjectHubAssignment property.
    * <p>
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getSubjectHubAssignment().add(newItem);
    * </pre>
    * <p>
    * <p>
    * Objects of the following type(s) are allowed in the list {@link SubjectHubAssignmentType }
    * 
    * 
    */
   public List<SubjectHubAssignmentType> getSubjectHubAssignment()
   {
      // Lazily created, so this returns an empty list rather than null when no assignments were
      // received. Changes to the returned list are marshalled.
      if (subjectHubAssignment == null) {
         subjectHubAssignment = new ArrayList<SubjectHubAssignmentType>();
      }
      return this.subjectHubAssignment;
   }

}
