/*
 * Persists one render rule of a dashboard column or property in dashboard_render_config. The rule
 * carries a condition and a single icon or a set of icon values, plus a style, a display value and
 * a position. The owning PropertyItemModel loads these rows through property_item_id and orders
 * them by the position field here.
 */
package com.vmware.vshield.vsm.dashboard.model;

import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * How a column or property value is rendered when its condition holds: a single icon (older
 * rows) or a set of icons, a style and a display value. Rows reference their column or property
 * and are ordered by position.
 */
@Entity
@Table(name="dashboard_render_config")
public class RenderConfigModel {

   /**
    * Assigned by the uuid2 generator on first persist; null before that.
    */
   @Id
   @GeneratedValue(generator = "system-uuid")
   @GenericGenerator(name="system-uuid", strategy = "uuid2")
   private String id;

   /**
    * The column is named render_condition rather than condition, and it holds up to 2048
    * characters.
    */
   @Column(name="render_condition", length=2048)
   private String condition;

   @Column(name="icon")
   private String icon;

   /**
    * Icons are value objects in their own table keyed by render_config_id. They have no identity
    * apart from this rule, and they load eagerly with it.
    */
   @ElementCollection(fetch=FetchType.EAGER)
   @CollectionTable(name="dashboard_render_config_icons", joinColumns=@JoinColumn(name="render_config_id"))
   private Set<IconModel> icons;

   @Column(name="style")
   private String style;

   @Column(name="display_value")
   private String displayValue;

   @Column(name="position")
   private int position;

   public RenderConfigModel() {
   }

   public String getId() {
      return id;
   }

   public String getCondition() {
      return condition;
   }

   public void setCondition(String condition) {
      this.condition = condition;
   }

   /**
    * There is no setter, so the single icon is only read back from stored rows.
    */
   public String getIcon() {
      return icon;
   }

   public Set<IconModel> getIcons() {
      return icons;
   }

   public void setIcons(Set<IconModel> icons) {
      this.icons = icons;
   }

   public String getStyle() {
      return style;
   }

   public void setStyle(String style) {
      this.style = style;
   }

   public String getDisplayValue() {
      return displayValue;
   }

   public void setDisplayValue(String displayValue) {
      this.displayValue = displayValue;
   }

   public int getPosition() {
      return position;
   }

   public void setPosition(int position) {
      this.position = position;
   }
}
