package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * <p>
 * Java class for CsResourceOperation complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csResourceOperation", namespace = "http://www.vmware.com/vcac/schema/advanced-designer-service/v7.0", propOrder = {
   "tenantedUuid",
   "workflowId",
   "name",
   "description",
   "catalogRequestInfoHidden",
   "forms",
   "status",
   "statusName",
   "version",
   "inputParameter",
   "outputParameter",
   "disposal",
   "targetCriteria",
   "accessmode",
   "provisionAsChild"

})
@XmlRootElement(name = "CsResourceOperation", namespace = "http://www.vmware.com/vcac/schema/advanced-designer-service/v7.0")
@JsonIgnoreProperties(ignoreUnknown = true, value = { "tenant" })
public class CsResourceOperation implements Serializable, Serviceable {

   // Bound by both JAXB and Jackson. getId and getTenant are derived views of tenantedUuid, and
   // both are marked XmlTransient and JsonIgnore so neither binder writes them as properties of
   // their own.
   private static final long serialVersionUID = 1L;

   // Written under the name "id" in both XML and JSON. It carries the TenantedUuid value, not the
   // plain string that getId returns.
   @XmlElement(name = "id")
   @JsonProperty(value = "id")
   protected TenantedUuid tenantedUuid;

   protected String workflowId;

   protected String name;

   protected String description;

   // Primitive flag: it is false when the element is absent. The same holds for disposal and
   // provisionAsChild.
   protected boolean catalogRequestInfoHidden;

   // There is no setter; getForms replaces null with an empty list that callers fill.
   @XmlElement(nillable = true)
   protected List<FormScenario> forms;

   protected DesignerPublishStatus status;

   // Stored independently of status; nothing in this class keeps the two in step.
   protected String statusName;

   protected Version version;

   protected CsParameter inputParameter;

   protected CsParameter outputParameter;

   protected boolean disposal;

   protected Clause targetCriteria;

   // The field name is the element name and appears in propOrder. Renaming it changes the wire
   // format.
   protected String accessmode;

   // This is an attribute, not an element, so it is absent from propOrder.
   @XmlAttribute(name = "builtIn")
   protected Boolean builtIn;

   protected boolean provisionAsChild;

   /**
    * Gets the value of the id property.
    *
    * @return possible object is {@link String }
    *
    */
   @XmlTransient
   @JsonIgnore
   public String getId() {
      // Returns null while no TenantedUuid has been set.
      if (tenantedUuid == null) {
         return null;
      }
      return tenantedUuid.getId();
   }

   /**
    * Sets the value of the id property.
    *
    * @param value
    *           allowed object is {@link String }
    *
    */
   @JsonIgnore
   public void setId(String value) {
      // Creates the holder on first use. Setting only the id leaves the tenant at whatever a new
      // TenantedUuid holds.
      if (tenantedUuid == null) {
         tenantedUuid = new TenantedUuid();
      }
      tenantedUuid.setId(value);
   }

   /**
    * Gets the tenantedUuid value.
    *
    * @return the tenantedUuid
    */
   public TenantedUuid getTenantedUuid() {
      return tenantedUuid;
   }

   /**
    * Sets the tenantedUuid value.
    *
    * @param id
    *           the new tenantedUuid
    */
   public void setTenantedUuid(TenantedUuid id) {
      // Replaces the whole holder, so an id or tenant set earlier is dropped. The caller's object
      // is stored by reference, so later setId or setTenant calls modify it.
      this.tenantedUuid = id;
   }

   /**
    * Gets the value of the workflowId property.
    *
    * @return possible object is {@link String }
    *
    */
   public String getWorkflowId() {
      return workflowId;
   }

   /**
    * Sets the value of the workflowId property.
    *
    * @param value
    *           allowed object is {@link String }
    *
    */
   public void setWorkflowId(String value) {
      this.workflowId = value;
   }

   /**
    * Gets the value of the name property.
    *
    * @return possible object is {@link String }
    */
   public String getName() {
      return name;
   }

   /**
    * Sets the value of the name property.
    *
    * @param value
    *           allowed object is {@link String }
    *
    */
   public void setName(String value) {
      this.name = value;
   }

   /**
    * Gets the value of the description property.
    *
    * @return possible object is {@link String }
    *
    */
   public String getDescription() {
      return description;
   }

   /**
    * Sets the value of the description property.
    *
    * @param value
    *           allowed object is {@link String }
    *
    */
   public void setDescription(String value) {
      this.description = value;
   }

   // False when the value was never set or received.
   public boolean isCatalogRequestInfoHidden() {
      return this.catalogRequestInfoHidden;
   }

   /**
    * Sets the value of the catalogRequestInfoHidden property.
    *
    * @param catalogRequestInfoHidden
    */
   public void setCatalogRequestInfoHidden(boolean catalogRequestInfoHidden) {
      this.catalogRequestInfoHidden = catalogRequestInfoHidden;
   }

   /**
    * Gets the value of the forms property.
    *
    * @return possible object is {@link FormScenario }
    *
    */
   public List<FormScenario> getForms() {
      // Created lazily, so callers never get null. Reading forms turns an absent value into an
      // empty list.
      if (forms == null) {
         forms = new ArrayList<>();
      }
      return this.forms;
   }

   /**
    * @return tenant id.
    */
   @XmlTransient
   @JsonIgnore
   public String getTenant() {
      // return the tenant id of the outer TenantedUuid, if present.
      if (tenantedUuid == null) {
         return null;
      }
      return tenantedUuid.getTenant();
   }

   // Shares the one holder with setId, so setId and setTenant may be called in either order
   // without losing the other value.
   @JsonIgnore
   public void setTenant(String tenant) {
      // assign the tenant id to the outer TenantedUuid, creating it if necessary.
      if (tenantedUuid == null) {
         tenantedUuid = new TenantedUuid();;
      }
      tenantedUuid.setTenant(tenant);
   }

   /**
    * Gets the value of the status property.
    *
    * @return possible object is {@link DesignerPublishStatus }
    *
    */
   public DesignerPublishStatus getStatus() {
      return status;
   }

   /**
    * Sets the value of the status property.
    *
    * @param value
    *           allowed object is {@link DesignerPublishStatus }
    *
    */
   public void setStatus(DesignerPublishStatus value) {
      this.status = value;
   }

   /**
    * Gets the value of the statusName property.
    *
    * @return possible object is {@link String }
    *
    */
   public String getStatusName() {
      return statusName;
   }

   /**
    * Sets the value of the statusName property.
    *
    * @param value
    *           allowed object is {@link String }
    *
    */
   public void setStatusName(String value) {
      this.statusName = value;
   }

   /**
    * Gets the value of the version property.
    *
    * @return possible object is {@link Version }
    *
    */
   public Version getVersion() {
      return version;
   }

   /**
    * Sets the value of the version property.
    *
    * @param value
    *           allowed object is {@link Version }
    *
    */
   public void setVersion(Version value) {
      this.version = value;
   }

   /**
    * Gets the value of the inputParameter property.
    *
    * @return possible object is {@link CsParameter }
    *
    */
   public CsParameter getInputParameter() {
      return inputParameter;
   }

   /**
    * Sets the value of the inputParameter property.
    *
    * @param value
    *           allowed object is {@link CsParameter }
    *
    */
   public void setInputParameter(CsParameter value) {
      this.inputParameter = value;
   }

   /**
    * Gets the value of the outputParameter property.
    *
    * @return possible object is {@link CsParameter }
    *
    */
   public CsParameter getOutputParameter() {
      return outputParameter;
   }

   /**
    * Sets the value of the outputParameter property.
    *
    * @param value
    *           allowed object is {@link CsParameter }
    *
    */
   public void setOutputParameter(CsParameter value) {
      this.outputParameter = value;
   }

   /**
    * Gets the value of the disposal property.
    *
    * @return the disposal flag
    */
   public boolean isDisposal() {
      return this.disposal;
   }

   /**
    * Sets the value of the disposal property.
    *
    * @param value
    *           the disposal flag
    *
    */
   public void setDisposal(boolean value) {
      this.disposal = value;
   }

   /**
    * Gets the value of the targetCriteria property.
    *
    * @return possible object is {@link Clause }
    *
    */
   public Clause getTargetCriteria() {
      return targetCriteria;
   }

   /**
    * Sets the value of the targetCriteria property.
    *
    * @param value
    *           allowed object is {@link Clause }
    *
    */
   public void setTargetCriteria(Clause value) {
      this.targetCriteria = value;
   }

   /**
    * Is the included operation for built in operations
    *
    * @return
    *           <code>true</code> for build in operation
    */
   public Boolean isBuiltIn() {
      // May return null when the attribute was absent.
      return this.builtIn;
   }

   /**
    * Set the build in flag for operations
    *
    * @param builtIn
    *           The build in flag
    */
   public void setBuiltIn(Boolean builtIn) {
      this.builtIn = builtIn;
   }

   /**
    * Gets the value of the provisionAsChild property.
    *
    * @return true when provision as child.
    */
   public boolean isProvisionAsChild() {
      return provisionAsChild;
   }

   /**
    * Sets the value of the provisionAsChild property.
    *
    * @param provisionAsChild
    *        true for provision as child.
    *
    */
   public void setProvisionAsChild(boolean provisionAsChild) {
      this.provisionAsChild = provisionAsChild;
   }
}
