/*
 * Persisted widget configuration that adds widget fields to the single-table dashboard object.
 * Metadata, shared flag, category, refresh interval and drilldown id live in the
 * dashboard_widget_config secondary table, while owned data sources and view ids are loaded
 * eagerly. The grid and label-value subclasses add their own secondary tables on top. The
 * collection setters merge into an existing set instead of replacing it, and two named queries
 * count widgets by creator and shared flag.
 */
package com.vmware.vshield.vsm.dashboard.model;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SecondaryTable;

@Entity
@SecondaryTable ( name = "dashboard_widget_config" )
@NamedQueries({
   // Counts widgets whose creator differs from :create_user and whose shared value equals :shared.
   // The join on objectId pairs each object with its own widget row.
   @NamedQuery(
     name = "allusersharedwidgets",
     query = "select count(r.shared) from DashboardDomainObject d, WidgetConfigModel r where d.objectId = r.objectId and d.createUser != :create_user and r.shared = :shared"
   ),
   @NamedQuery(
     name = "userprivatewidgets",
     query = "select count(d.objectId) from DashboardDomainObject d,  WidgetConfigModel r where d.objectId = r.objectId and d.createUser = :create_user and r.shared = :shared"
   )
})
public class WidgetConfigModel extends DashboardDomainObject {

   private static final long serialVersionUID = 1L;

   @Column(name="config_metadata", table="dashboard_widget_config")
   protected String configMetaData;

   // Defaults to false for new objects; both named queries filter on this column.
   @Column(name="shared", table="dashboard_widget_config")
   private Boolean shared = false;

   @Column(name="category", table="dashboard_widget_config")
   private String category;

   @Column(name="category_display_name", table="dashboard_widget_config")
   private String categoryDisplayName;

   @Column(name="refresh_interval", table="dashboard_widget_config")
   private long refreshInterval;

   @Column(name="drilldown_id", table="dashboard_widget_config", nullable = true)
   private String drilldown;

   // Data sources are owned through a widget_id foreign key on their table. All operations
   // cascade, a data source removed from the set is deleted, and they load eagerly, ordered by
   // position.
   @OneToMany(cascade={CascadeType.ALL}, fetch=FetchType.EAGER, orphanRemoval=true)
   @JoinColumn(name = "widget_id")
   @OrderBy("position ASC")
   protected Set<DatasourceModel> datasources;

   // View identifiers are kept as plain strings in dashboard_widget_views, not as references to
   // view entities.
   @ElementCollection(fetch=FetchType.EAGER)
   @CollectionTable(name="dashboard_widget_views")
   protected Set<String> viewList;

   public WidgetConfigModel()
   {
      super();
   }

   /**
    * @return the configMetaData
    */
   public String getConfigMetaData() {
      return configMetaData;
   }

   /**
    * @param configMetaData the configMetaData to set
    */
   public void setConfigMetaData(String configMetaData) {
      this.configMetaData = configMetaData;
   }

   /**
    * @return the shared
    */
   public Boolean getShared() {
      return shared;
   }

   /**
    * @param shared the shared to set
    */
   public void setShared(Boolean shared) {
      this.shared = shared;
   }

   /**
    * @return the category
    */
   public String getCategory() {
      return category;
   }

   /**
    * @param category the category to set
    */
   public void setCategory(String category) {
      this.category = category;
   }

   /**
    * @return the categoryDisplayName
    */
   public String getCategoryDisplayName() {
      return categoryDisplayName;
   }

   /**
    * @param categoryDisplayName the categoryDisplayName to set
    */
   public void setCategoryDisplayName(String categoryDisplayName) {
      this.categoryDisplayName = categoryDisplayName;
   }

   /**
    * @return the refreshInterval
    */
   public long getRefreshInterval() {
      return refreshInterval;
   }

   /**
    * @param refreshInterval the refreshInterval to set
    */
   public void setRefreshInterval(long refreshInterval) {
      this.refreshInterval = refreshInterval;
   }

   /**
    * @return the drilldown
    */
   public String getDrilldown() {
      return drilldown;
   }

   /**
    * @param drilldown the drilldown to set
    */
   public void setDrilldown(String drilldown) {
      this.drilldown = drilldown;
   }

   /**
    * @return the datasources
    */
   public Set<DatasourceModel> getDatasources() {
      return datasources;
   }

   /**
    * @param newSources the datasources to set
    */
   public void setDatasources(Set<DatasourceModel> newSources) {
      // Same merge as the other collection setters: a null field takes the caller's set. Otherwise
      // {D1,D2} updated with {D2,D3} becomes {D2,D3} in the original instance.
      if(datasources == null) {
         datasources = newSources;
      } else {
         datasources.retainAll(newSources);
         datasources.addAll(newSources);
      }
   }

   /**
    * @return the viewList
    */
   public Set<String> getViewList() {
      return viewList;
   }

   /**
    * @param newList the viewList to set
    */
   public void setViewList(Set<String> newList) {
      // When the list already exists it is edited in place, so a reference obtained earlier from
      // getViewList sees the new contents.
      if(viewList == null) {
         viewList = newList;
      } else {
         viewList.retainAll(newList);
         viewList.addAll(newList);
      }
   }
}
