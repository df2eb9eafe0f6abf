/*
 * Maps one settings row whose key is the pair of category and name, with no separate id class, so
 * Hibernate uses the model itself as its identifier.
 */
package com.vmware.vcloud.common.model;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A setting of the installation kept in the database, as the table "config" keeps it: a value by
 * category and name.
 */
@Entity
@Table(name = "config")
public class ConfigModel implements Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @Column(name = "cat", nullable = false)
   private String category;

   @Id
   @Column(name = "name", nullable = false)
   private String name;

   @Column(name = "value", length = 1024)
   private String value;

   /**
    * No-argument constructor that Hibernate needs to create instances when loading rows.
    */
   protected ConfigModel() {
   }

   public ConfigModel(String category, String name, String value) {
      this.category = category;
      this.name = name;
      this.value = value;
   }

   public String getValue() {
      return value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   /**
    * Compares only the two key fields, as a model that is its own identifier needs:
    * ConfigModel("a", "b", "1") equals ConfigModel("a", "b", "2"). hashCode uses the same two
    * fields, so equal models hash alike.
    */
   @Override
   public boolean equals(Object other) {
      return other instanceof ConfigModel && Objects.equals(category, ((ConfigModel) other).category)
            && Objects.equals(name, ((ConfigModel) other).name);
   }

   @Override
   public int hashCode() {
      return Objects.hash(category, name);
   }
}
