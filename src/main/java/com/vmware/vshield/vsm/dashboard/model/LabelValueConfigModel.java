/*
 * Persists label-value widget configuration. The disabled and hidden flags and the total count
 * fields live in the dashboard_label_value_config secondary table, with an owned, eagerly loaded
 * set of property items keyed by widget_id. setProperties reconciles an existing set in place
 * rather than swapping it out.
 */
package com.vmware.vshield.vsm.dashboard.model;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SecondaryTable;

@Entity
@SecondaryTable ( name = "dashboard_label_value_config" )
public class LabelValueConfigModel extends WidgetConfigModel{

   private static final long serialVersionUID = 1L;

   // Both flags start false for a new object, but they are boxed, so a setter call or a null
   // column can still leave them null.
   @Column(name="disabled", table="dashboard_label_value_config")
   private Boolean disabled = false;

   @Column(name="hidden", table="dashboard_label_value_config")
   private Boolean hidden = false;

   @Column(name="total_count", table="dashboard_label_value_config")
   private String totalCount;

   @Column(name="total_count_desc", table="dashboard_label_value_config")
   private String totalCountDesc;

   // Owned collection: every operation cascades, and a property dropped from this set is deleted
   // by orphan removal.
   @OneToMany(cascade={CascadeType.ALL}, fetch=FetchType.EAGER, orphanRemoval=true)
   @JoinColumn(name = "widget_id")
   @OrderBy("position ASC")
   private Set<PropertyItemModel> properties;

   public LabelValueConfigModel() {
      super();
   }

   /**
    * @return the disabled
    */
   public Boolean getDisabled() {
      return disabled;
   }

   /**
    * @param disabled the disabled to set
    */
   public void setDisabled(Boolean disabled) {
      this.disabled = disabled;
   }

   /**
    * @return the hidden
    */
   public Boolean getHidden() {
      return hidden;
   }

   /**
    * @param hidden the hidden to set
    */
   public void setHidden(Boolean hidden) {
      this.hidden = hidden;
   }

   /**
    * @return the totalCount
    */
   public String getTotalCount() {
      return totalCount;
   }

   /**
    * @param totalCount the totalCount to set
    */
   public void setTotalCount(String totalCount) {
      this.totalCount = totalCount;
   }

   /**
    * @return the totalCountDesc
    */
   public String getTotalCountDesc() {
      return totalCountDesc;
   }

   /**
    * @param totalCountDesc the totalCountDesc to set
    */
   public void setTotalCountDesc(String totalCountDesc) {
      this.totalCountDesc = totalCountDesc;
   }

   /**
    * @return the properties
    */
   public Set<PropertyItemModel> getProperties() {
      return properties;
   }

   /**
    * @param newProperties the properties to set
    */
   public void setProperties(Set<PropertyItemModel> newProperties) {
      // A first call stores the caller's set directly, so later changes the caller makes to that
      // set reach this entity.
      if(properties == null) {
         properties = newProperties;
      } else {
         // The same Set object is kept for the persistence provider that tracks it. Retaining and
         // then adding turns {P1,P2} plus a new {P2,P3} into {P2,P3}.
         properties.retainAll(newProperties);
         properties.addAll(newProperties);
      }
   }
}
