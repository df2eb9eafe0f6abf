/*
 * Holds one icon type as an embeddable value in the icon_type column. It compares icons by that
 * type alone, with the same equals and hash rules as IconDto.
 */
package com.vmware.vshield.vsm.dashboard.model;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * An icon of a render configuration, kept in the render configuration's icon table.
 */
@Embeddable
public class IconModel {

   @Column(name="icon_type")
   private String type;

   /**
    * JPA needs this constructor to create the embeddable when loading.
    */
   public IconModel() {
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   /**
    * A null type hashes to 31, as it does in IconDto.
    */
   @Override
   public int hashCode() {
      return 31 + ((type == null) ? 0 : type.hashCode());
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
         return false;
      }
      IconModel other = (IconModel) obj;
      return type == null ? other.type == null : type.equals(other.type);
   }
}
