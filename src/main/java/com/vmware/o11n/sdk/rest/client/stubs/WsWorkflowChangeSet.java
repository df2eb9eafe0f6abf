package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.vmware.com/vco}commit">
 *       &lt;sequence>
 *         &lt;element name="workflowSchema" type="{}schemaWorkflow" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
      "workflowSchema"
})
@XmlRootElement(name = "WsWorkflowChangeSet",
   namespace = "")
public class WsWorkflowChangeSet extends Commit {


   // namespace = "" overrides the package's qualified vco default, so workflowSchema is read and
   // written with no namespace, like the root element. Without it, the element would be expected
   // in the vco namespace, and an unqualified one would leave this field null.
   @XmlElement(namespace = "")
   protected SchemaWorkflow workflowSchema;

   /**
    * Gets the value of the workflowSchema property.
    *
    * @return
    *    possible object is
    *    {@link SchemaWorkflow }
    *
    */
   public SchemaWorkflow getWorkflowSchema() {
      return workflowSchema;
   }

   /**
    * Sets the value of the workflowSchema property.
    *
    * @param value
    *    allowed object is
    *    {@link SchemaWorkflow }
    *
    */
   public void setWorkflowSchema(SchemaWorkflow value) {
      this.workflowSchema = value;
   }

}
