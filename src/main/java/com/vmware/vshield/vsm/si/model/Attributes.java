/*
 * Persists a set of keyed Attribute rows as one entity and converts between that set and plain
 * maps. The set is created lazily by addAttribute, so an instance built with the no-arg
 * constructor holds null until the first add; toMap and the static helpers treat null as empty.
 * mergeAttributes layers one instance over another by key through addToMap, then builds a fresh
 * Attributes from the merged map.
 */
package com.vmware.vshield.vsm.si.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = "si_attributes")
public class Attributes {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private long id;

    @Version
    private long revision;

    /**
     * Eager, cascading and orphan-removing: attributes load, save and delete with this owner, and
     * an attribute dropped from the set is deleted; the foreign key is the attributes_id column on
     * the attribute table.
     */
    @OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.EAGER, orphanRemoval = true)
    @JoinColumn(name = "attributes_id", referencedColumnName = "id")
    private Set<Attribute> attributesCollection;

    public Attributes() {
    }

    /**
     * 
     * @param attMap
     *            MAp of <att id, att which contains at least its name and
     *            possibly its value>
     */
    public Attributes(Map<String, Attribute> attMap) {
        // Each entry becomes a new Attribute whose key is the map key and whose name and value
        // come from the map value; a null map throws NullPointerException.
        for (Map.Entry<String, Attribute> me : attMap.entrySet()) {
            addAttribute(new Attribute(me.getKey(), me.getValue().getName(), me.getValue().getValue()));
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public Set<Attribute> getAttributesCollection() {
        return attributesCollection;
    }

    public void setAttributesCollection(Set<Attribute> attributes) {
        this.attributesCollection = attributes;
    }

    public void addAttribute(Attribute attribute) {
        // The set is made on first use; being a HashSet, it ignores an attribute equal to one it
        // already holds, by Attribute's own equals and hashCode.
        if (getAttributesCollection() == null) {
            setAttributesCollection(new HashSet<Attribute>());
        }
        getAttributesCollection().add(attribute);
    }

    /**
     * Get a simple map representation (key value pairs)
     */
    public Map<String, String> toMap() {
        Map<String, String> attMap = new HashMap<String, String>();
        Set<Attribute> attSet = getAttributesCollection();
        // A new mutable map is returned every time, empty when the set is null; if two attributes
        // share a key, the one iterated last wins.
        if (attSet != null) {
            for (Attribute att : attSet) {
                attMap.put(att.getKey(), att.getValue());
            }
            return attMap;
        } else {
            return attMap;
        }
    }

    public static Attributes mergeAttributes(Attributes atts, Attributes overrides) {
        Map<String, Attribute> attMap = new HashMap<String, Attribute>();

        // Order matters: overrides go in second, so on a shared key the override replaces the
        // base, e.g. base {a=1, b=2} with overrides {b=3} gives {a=1, b=3}.
        addToMap(atts, attMap);
        addToMap(overrides, attMap);

        // The result is a new, unsaved entity built from copied Attribute objects, so neither
        // input is changed.
        return new Attributes(attMap);
    }

    /**
     * Puts each attribute under its key, replacing any entry already in attMap; a null atts or a
     * null set leaves attMap as it was.
     */
    public static void addToMap(Attributes atts, Map<String, Attribute> attMap) {
        if (atts == null) {
            return;
        }
        Set<Attribute> attSet = atts.getAttributesCollection();
        if (attSet != null) {
            for (Attribute att : attSet) {
                attMap.put(att.getKey(), att);
            }
            return;
        } else {
            return;
        }
    }

    /**
     * Same rules as addToMap, but only the string value is stored under each key.
     */
    public static void addToMapKV(Attributes atts, Map<String, String> attMap) {
        if (atts == null) {
            return;
        }
        Set<Attribute> attSet = atts.getAttributesCollection();
        if (attSet != null) {
            for (Attribute att : attSet) {
                attMap.put(att.getKey(), att.getValue());
            }
            return;
        } else {
            return;
        }
    }

}
