/*
 * Media payload holding a single boolean flag. It is fixed after construction, because enabled has
 * a getter but no setter.
 */
package com.vmware.horizon.restapi.manager.media.auth;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement (namespace = "http://www.vmware.com/hws/v2.0")
@XmlType (namespace = "http://www.vmware.com/hws/v2.0")
public class AWExtAccessTokenConfig extends AbstractMediaType
{
   public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.aw.extAccessTokenConfig+json";


   // Private, and it leaves enabled false; code outside the class must use the boolean
   // constructor.
   private AWExtAccessTokenConfig() {
      super();
   }

   public AWExtAccessTokenConfig(boolean enabled)
   {
      this();
      this.enabled = enabled;
   }

   private boolean enabled;

   public boolean isEnabled() {
      return enabled;
   }
}
