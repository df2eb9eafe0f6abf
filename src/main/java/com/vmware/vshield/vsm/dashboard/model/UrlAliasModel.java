/*
 * Persists one URL of a widget datasource, with the alias it is referred to by, as a row of
 * dashboard_url_alias.
 */
package com.vmware.vshield.vsm.dashboard.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * A URL of a widget datasource and its alias; rows reference their datasource through
 * datasource_id and are ordered by position.
 */
@Entity
@Table(name="dashboard_url_alias")
public class UrlAliasModel {

   /**
    * Generated as a uuid2 string on first persist; null before that.
    */
   @Id
   @GeneratedValue(generator = "system-uuid")
   @GenericGenerator(name="system-uuid", strategy = "uuid2")
   private String id;

   @Column(name="alias")
   private String alias;

   /**
    * URLs may be up to 2048 characters.
    */
   @Column(name="url", length=2048)
   private String url;

   /**
    * Defaults to 0 when never set, and it gives this alias its order among the datasource's other
    * aliases.
    */
   @Column(name="position")
   private int position;

   public UrlAliasModel() {
   }

   public String getId() {
      return id;
   }

   public String getAlias() {
      return alias;
   }

   public void setAlias(String alias) {
      this.alias = alias;
   }

   public String getUrl() {
      return url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public int getPosition() {
      return position;
   }

   public void setPosition(int position) {
      this.position = position;
   }
}
