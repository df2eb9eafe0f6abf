package com.vmware.vcac.shell.branding.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a single White List Entry for a Message Board URL. This White List Entry represents a
 * single URL that is allowed to display in a customer's Message Board.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
      name = "MsgBoardUrlWhiteListEntry",
      propOrder = {
            "id",
            "tenant",
            "url",
       })
public class MsgBoardUrlWhiteListEntry implements Serializable, Serviceable {
   private static final long serialVersionUID = 1L;

   // With FIELD access JAXB binds these fields directly, so the names in propOrder must match the
   // field names; renaming a field means updating propOrder too.
   protected String id;
   protected String tenant;
   protected String url; 

   public String getId() {
      return id;
   }
   public void setId(String value) {
      this.id = value;
   }

   public String getTenant() {
      return tenant;
   }
   public void setTenant(String value) {
      this.tenant = value;
   }

   public String getUrl() {
      return url;
   }
   public void setUrl(String value) {
      this.url = value;
   }

}
