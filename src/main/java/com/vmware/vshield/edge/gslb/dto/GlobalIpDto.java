/*
 * Bean for one GSLB global IP entry, read and written by XStream as a gslbIp element. Validation
 * comes from field annotations: fqdn must be present, 1 to 255 characters and pass
 * ValidateAsHostName. Algorithm is checked against the enum class named in its ValidateString
 * annotation. The ttl is kept as text for ValidateAsInteger (range 1-2147483547, null accepted).
 * @Valid on pool and persistence makes Bean Validation also check each nested GlobalIpPoolRefDto
 * and the persistence object. Pool entries serialize as repeated sibling pool elements with no
 * wrapper element.
 */
package com.vmware.vshield.edge.gslb.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateAsHostName;
import com.vmware.vshield.edge.constraints.ValidateAsInteger;
import com.vmware.vshield.edge.constraints.ValidateString;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/****
 * 
 * Dto class for GlobalIp
 * 
 ****/
@XStreamAlias("gslbIp")
public class GlobalIpDto implements Serializable {

   private static final long serialVersionUID = 1L;
   /*
    * String gslbIpId
    */
   private String gslbIpId;

   /*
    * String fqdn
    */
   @Size(max = 255, min = 1)
   @NotNull
   @ValidateAsHostName
   private String fqdn;

   /*
    * String algorithm
    */
   @ValidateString(enumClass = "com.vmware.vshield.edge.gslb.enums.GlobalIpAlgorithmType", message = "GSLB_INVALID_GLOBAL_IP_ALGORITHM")
   private String algorithm;
   
   /*
    * String name
    */
   @Size(max = 255)
   private String name;

   /*
    * String description
    */
   @Size(max = 1024)
   private String description;

/*
    * List<GlobalIpPoolRefDto> pool
    */
   @Valid
   @XStreamImplicit(itemFieldName="pool")
   private List<GlobalIpPoolRefDto> pool;
   
   /*
    * String ttl
    */
    @ValidateAsInteger(range="1-2147483547",acceptNull=true)
   private String ttl;
   
   
   /*
    * GlobalIpPersistenceDto persistence
    */
   @Valid
   private GlobalIpPersistenceDto persistence;

   /**
    * Carries no validation annotation, so any value, including null, passes through as given.
    */
   private Boolean enabled;


   public String getGslbIpId() {
      return gslbIpId;
   }

   public void setGslbIpId(String gslbIpId) {
      this.gslbIpId = gslbIpId;
   }

   public String getFqdn() {
      return fqdn;
   }

   public void setFqdn(String fqdn) {
      this.fqdn = fqdn;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getAlgorithm() {
      return algorithm;
   }

   public void setAlgorithm(String algorithm) {
      this.algorithm = algorithm;
   }

   public List<GlobalIpPoolRefDto> getPool() {
      return pool;
   }

   /**
    * Keeps the caller's list reference, not a copy, so later changes to that list show up here.
    */
   public void setPool(List<GlobalIpPoolRefDto> pools) {
      this.pool = pools;
   }

   public String getTtl() {
      return ttl;
   }

   /**
    * The value stays a String even after validation, so callers must parse it to use it as a
    * number.
    */
   public void setTtl(String ttl) {
      this.ttl = ttl;
   }

   public GlobalIpPersistenceDto getPersistence() {
      return persistence;
   }

   public void setPersistence(GlobalIpPersistenceDto persistence) {
      this.persistence = persistence;
   }

   /**
    * May return null when never set; unboxing it into a boolean would throw a
    * NullPointerException.
    */
   public Boolean getEnabled() {
      return enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

}
