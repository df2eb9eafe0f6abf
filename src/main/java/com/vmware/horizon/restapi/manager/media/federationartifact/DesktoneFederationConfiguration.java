/*
 * Wraps a post URL, an audience and a list of broker entries as one media type that can be bound
 * to XML in the given namespace or to JSON. There are no setters, so values come either from the
 * public constructor or from reflective binding through the private no-arg constructor.
 */
package com.vmware.horizon.restapi.manager.media.federationartifact;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
   namespace = "http://www.vmware.com/hws/v2.0"
)
@XmlType(
   namespace = "http://www.vmware.com/hws/v2.0"
)
@JsonIgnoreProperties(
   ignoreUnknown = true
)
public class DesktoneFederationConfiguration extends AbstractMediaType {
   public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.desktonefederationconfiguration+json";
   @NotNull
   private String postURL;
   @NotNull
   private String audience;
   @NotNull
   private List<DesktoneBroker> desktoneBrokers;

   private DesktoneFederationConfiguration() {
   }

   public DesktoneFederationConfiguration(String postURL, String audience, List<DesktoneBroker> desktoneBrokers) {
      this.postURL = postURL;
      this.audience = audience;
      // Keeps the caller's list itself, so later changes to that list show through
      // getDesktoneBrokers.
      this.desktoneBrokers = desktoneBrokers;
   }

   public List<DesktoneBroker> getDesktoneBrokers() {
      return this.desktoneBrokers;
   }

   public String getPostURL() {
      return this.postURL;
   }

   public String getAudience() {
      return this.audience;
   }
}
