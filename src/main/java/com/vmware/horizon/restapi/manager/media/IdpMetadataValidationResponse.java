/*
 * Carries the result of a metadata validation to a REST client as three values: a map from NameID
 * format to attribute, an optional preferred binding and a set of available bindings. The
 * three-argument constructor fills every field in one step. Afterwards only the two binding fields
 * can be replaced, through their setters, while the mapping can only be read.
 */
package com.vmware.horizon.restapi.manager.media;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement (namespace = "http://www.vmware.com/hws/v2.0")
@XmlType (namespace = "http://www.vmware.com/hws/v2.0")
public class IdpMetadataValidationResponse extends AbstractMediaType
{
   // Public constant naming the JSON media type of this payload; nothing inside this class reads
   // it.
   public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.idpMetadataValidationResponse+json";

   // Private no-argument constructor, which JAXB can still call reflectively; other code must use
   // the three-argument constructor.
   private IdpMetadataValidationResponse() {
      super();
   }

   public IdpMetadataValidationResponse(Map<String, String> nameIdFormatAttributeMappings,
                                        @Nullable String preferredBinding,
                                        @Nonnull Set<String> availableBindings)
   {
      // Chains to the private constructor so the superclass constructor runs before any field is
      // assigned.
      this();
      // The map is stored as passed, not copied, so later changes by the caller show through the
      // getter; null is accepted here.
      this.nameIdFormatAttributeMappings = nameIdFormatAttributeMappings;
      this.preferredBinding = preferredBinding;
      this.availableBindings = availableBindings;
   }

   /*
    * The mapping is from IDP configured NameID format URN to the Horizon Manager attribute.
    */
   private Map<String, String> nameIdFormatAttributeMappings;

   public Map<String, String> getNameIdFormatAttributeMappings() {
      return nameIdFormatAttributeMappings;
   }

   private String preferredBinding;

   @Nullable
   public String getPreferredBinding() {
      return preferredBinding;
   }

   public void setPreferredBinding(@Nullable String preferredBinding) {
      this.preferredBinding = preferredBinding;
   }

   private Set<String> availableBindings;

   @Nonnull
   public Set<String> getAvailableBindings() {
      // Returns the stored set itself; @Nonnull is only a contract, since neither the constructor
      // nor the setter rejects null.
      return availableBindings;
   }

   public void setAvailableBindings(@Nonnull Set<String> availableBindings) {
      this.availableBindings = availableBindings;
   }
}
