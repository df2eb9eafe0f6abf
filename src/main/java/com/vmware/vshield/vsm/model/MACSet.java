/*
 * Groups MAC elements in a container entity, linked through the domain_object_macelements join
 * table. Elements are loaded eagerly, saved and deleted with the set, and removed from storage
 * when dropped from the collection. add keeps each element's back-reference in step with the
 * collection.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;

@Entity
public class MACSet extends VsmContainer implements Groupable {

        private static final long serialVersionUID = 1L;

        public static final String MODULE_NAME = "MAC_SET";

        @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, orphanRemoval = true)
        @JoinTable(name = "domain_object_macelements", joinColumns = { @JoinColumn(name = "domain_object") }, inverseJoinColumns = { @JoinColumn(name = "macelements") })
        private Set<MACElement> macelements;

        public Set<MACElement> getElements() {
                return macelements;
        }

        public void setElements(final Set<MACElement> elements) {
                this.macelements = elements;
        }

        public MACSet() {
                // Every new set is typed by its class and starts with an empty, non-null element
                // set.
                setObjectType(ObjectType.getType(MACSet.class));
                macelements = new HashSet<MACElement>();
        }

        public void add(final MACElement element) {
                element.setMacset(this);
                macelements.add(element);
        }

        @VsmNotificationKeyName(name = "maclist", fields = "macelements")
        public boolean getMaclistProperty(final Object oldValue, final Object newValue, final String field) {
                return true;
        }
}
