/*
 * Persists a dashboard view as a set of widget identifier strings, stored in the
 * dashboard_view_widgets collection table and loaded eagerly.
 */
package com.vmware.vshield.vsm.dashboard.model;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.SecondaryTable;

@Entity
@SecondaryTable( name = "dashboard_view" )
public class ViewModel extends DashboardDomainObject {

   private static final long serialVersionUID = 1L;

   @ElementCollection(fetch=FetchType.EAGER)
   @CollectionTable(name="dashboard_view_widgets")
   private final Set<String> widgets = Collections.synchronizedSet(new HashSet<String>());

   public ViewModel() {
   }

   /**
    * @return the widgets
    */
   public Set<String> getWidgets() {
      return widgets;
   }

   public void clearWidgets() {
      widgets.clear();
   }

   public void addWidgets(final Set<String> wid) {
      // A null set is ignored, and identifiers already present are skipped, so repeated calls add
      // nothing twice.
      if(wid == null) {
         return;
      }
      for(final String widget : wid) {
         if(!widgets.contains(widget)) {
            widgets.add(widget);
         }
      }
   }

   public void removeWidget(final String wid) {
      widgets.remove(wid);
   }
}
