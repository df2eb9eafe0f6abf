/*
 * Persists grid widget configuration: the page cursor, page size and the row and page-count field
 * names go in the dashboard_grid_config secondary table, alongside an owned, eagerly loaded set of
 * column items. Once a column set exists, setColumns merges into it rather than replacing it.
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
@SecondaryTable ( name = "dashboard_grid_config" )
public class GridConfigModel extends WidgetConfigModel {

   private static final long serialVersionUID = 1L;

   @Column(name="page_cursor",table="dashboard_grid_config")
   private String cursor;

   @Column(name="page_size",table="dashboard_grid_config")
   private int pageSize;

   @Column(name="total_page_count_field",table="dashboard_grid_config")
   private String totalPageCountField;

   @Column(name="row_list_field",table="dashboard_grid_config")
   private String rowListField;

   // Columns are saved, removed and loaded together with this widget. Orphan removal deletes a
   // column row once it leaves this set, and the position ordering is applied when the columns are
   // loaded.
   @OneToMany(cascade={CascadeType.ALL}, fetch=FetchType.EAGER, orphanRemoval=true)
   @JoinColumn(name = "widget_id")
   @OrderBy("position ASC")
   protected Set<ColumnItemModel> columns;

   public GridConfigModel()
   {
      super();
   }

   /**
    * @return the cursor
    */
   public String getCursor() {
      return cursor;
   }

   /**
    * @param cursor the cursor to set
    */
   public void setCursor(String cursor) {
      this.cursor = cursor;
   }

   /**
    * @return the columns
    */
   public Set<ColumnItemModel> getColumns() {
      return columns;
   }

   /**
    * @param newColumns the columns to set
    */
   public void setColumns(Set<ColumnItemModel> newColumns) {
      // The first call adopts the given set itself; later calls keep the current instance and make
      // its contents match. For example, {A,B} merged with {B,C} retains {B}, then adds C, giving
      // {B,C}. Membership is decided by the elements' equals.
      if(columns == null) {
         columns = newColumns;
      } else {
         columns.retainAll(newColumns);
         columns.addAll(newColumns);
      }
   }

   /**
    * @return the pageSize
    */
   public int getPageSize() {
      return pageSize;
   }

   /**
    * @param pageSize the pageSize to set
    */
   public void setPageSize(int pageSize) {
      this.pageSize = pageSize;
   }

   public String getTotalPageCountField() {
      return totalPageCountField;
   }

   public void setTotalPageCountField(String totalPageCountField) {
      this.totalPageCountField = totalPageCountField;
   }

   public String getRowListField() {
      return rowListField;
   }

   public void setRowListField(String rowListField) {
      this.rowListField = rowListField;
   }
}
