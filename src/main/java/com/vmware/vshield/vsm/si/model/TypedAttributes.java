/*
 * Holds an ordered list of TypedAttribute entities as a JPA entity, with helpers that look at them
 * by key. The list is loaded eagerly, ordered by child id, joined through a typed_attributes_id
 * column on the child table, and cascaded with orphan removal, so dropping an element deletes its
 * row. mergeAttributes builds a key-to-attribute map from two collections, with later entries
 * winning, then the map constructor copies each entry into a fresh TypedAttribute. toMap and
 * addToMapKV flatten attributes to key and value strings.
 */
package com.vmware.vshield.vsm.si.model;

import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * 
 * Collection of TypedAttribute.
 *
 */

@Entity
@Table(name = "si_typed_attributes")
public class TypedAttributes  {
	/**
	 * Generated on persist; 0 for a new, unsaved instance.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	
    /**
     * JPA version used for optimistic locking on updates.
     */
    @Version
    private long revision;

	@OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.EAGER, orphanRemoval = true)
    @JoinColumn(name = "typed_attributes_id", referencedColumnName = "id")
    @OrderBy("id")
	private List<TypedAttribute> attributesCollection;
	
	public TypedAttributes() {}
	
	/**
	 * Each attribute is rebuilt as a new TypedAttribute, so the result shares no child objects
	 * with the source. Insertion order follows the map's iteration order, and an empty map leaves
	 * the list null.
	 */
	public TypedAttributes(Map<String, TypedAttribute> attMap)
	{
		for(Map.Entry<String, TypedAttribute> me: attMap.entrySet()) {
			TypedAttribute tattr = me.getValue();
			addAttribute(new TypedAttribute(tattr.getKey(), tattr.getType(), tattr.getName(), tattr.getValue(), 
					                        tattr.getSupportedValues(), tattr.isEditable(), tattr.getDescription(), tattr.getFlags()));
		}
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return the revision
	 */
	public long getRevision() {
		return revision;
	}

	/**
	 * @param revision the revision to set
	 */
	public void setRevision(long revision) {
		this.revision = revision;
	}

	/**
	 * @return the attributesCollection
	 */
	public List<TypedAttribute> getAttributesCollection() {
		// Utils.fetchList runs on every call, and the live list is returned, not a copy, so
		// callers' changes go straight into the entity.
		Utils.fetchList(attributesCollection);
		return attributesCollection;
	}

	/**
	 * @param attributes the attributes to set
	 */
	public void setAttributesCollection(List<TypedAttribute> attributes) {
		this.attributesCollection = attributes;
	}
		
	public void addAttribute(TypedAttribute attribute)	{
		// The list is created only on the first add, so a new no-arg instance returns null from
		// the getter until then.
		if (getAttributesCollection() == null)	{
			setAttributesCollection(new ArrayList<TypedAttribute>());
		}
		getAttributesCollection().add(attribute);
	}
	
	/**
	 * Never returns null; with no list it returns an empty map.
	 */
	public Map<String,String> toMap() {
    	Map<String,String> attMap = new HashMap<String,String>();
		List<TypedAttribute> attSet = getAttributesCollection();
		if (attSet != null) {
    		Iterator<TypedAttribute> attraIter = attSet.iterator();
    		while(attraIter.hasNext()) {
    			TypedAttribute att = attraIter.next();
    			// On duplicate keys the later element wins: a list of a=1 then a=2 gives {a=2}.
    			attMap.put(att.getKey(), att.getValue());
    		}
		}
		return attMap;
	}


	/**
	 * Keys from atts2 override atts1: {x:1, y:2} merged with {y:3} gives x:1, y:3. Either argument
	 * may be null, and if both are null the result has a null list.
	 */
	public static TypedAttributes mergeAttributes(TypedAttributes atts1, TypedAttributes atts2)
	{
		Map<String,TypedAttribute> attMap = new HashMap<String,TypedAttribute>();
		addToMap(atts1, attMap);
		addToMap(atts2, attMap);
		return new TypedAttributes(attMap);
	}
	
	public static void addToMap(TypedAttributes atts1, Map<String,TypedAttribute> attMap) {
		// A null source adds nothing and leaves the map unchanged.
		if(atts1==null)return;
    	Collection<TypedAttribute> attSet = atts1.getAttributesCollection();
		if (attSet != null) {
    		Iterator<TypedAttribute> attraIter = attSet.iterator();
    		while(attraIter.hasNext()) {
    			TypedAttribute att = attraIter.next();
    			// Stores the attribute object itself, overwriting any entry already in the
    			// caller's map under the same key.
    			attMap.put(att.getKey(), att);
    		}
		}
	}
	
	/**
	 * Same walk as addToMap but stores value strings, so it can add to a map that toMap or an
	 * earlier call already filled.
	 */
	public static void addToMapKV(TypedAttributes atts1, Map<String,String> attMap) {
		if(atts1==null)return;
    	Collection<TypedAttribute> attSet = atts1.getAttributesCollection();
		if (attSet != null) {
    		Iterator<TypedAttribute> attraIter = attSet.iterator();
    		while(attraIter.hasNext()) {
    			TypedAttribute att = attraIter.next();
    			attMap.put(att.getKey(), att.getValue());
    		}
		}
	}

}
