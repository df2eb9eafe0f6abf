/*
 * Base entity for persisted objects, all mapped to one shared table with a dtype discriminator
 * column. Each object has a string id, an optimistic-lock revision, a name, a parent link with a
 * matching parent id, a set of children, extended attributes and a slash-separated path. The named
 * queries find descendants and ancestors by matching path prefixes, and read relationship ids from
 * DomainObjectRelationship. Parent navigation and scope lookup go through the LifecycleManager
 * when the lazy parent is not loaded. Equality and hashing rest only on the object id.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.LifecycleManagerHelper;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.exceptions.StaleObjectStateException;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Version;

import org.hibernate.annotations.DiscriminatorOptions;
import org.springframework.util.ObjectUtils;

/**
 * All persistent objects must extend the DomainObject.
 */
@DiscriminatorOptions(force=true)
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "dtype", length = 255)
@DomainObjectType(objectType = "")
@NamedQueries({		
    // Descendants are rows whose path starts with the given path plus a slash: "/a" matches "/a/b"
    // and "/a/b/c" but not "/a" itself or "/ab". getAncestors reverses the test, so "/a/b" finds
    // the row with path "/a". The two id queries read one side of a relationship, given the other
    // side and the relationship name.
    @NamedQuery(name = "getDescendants", query = "select d from DomainObject d where d.path like (?1) || '/%' "),
    @NamedQuery(name = "getAncestors", query = "select d from DomainObject d where (?1) like d.path || '/%' "),
    @NamedQuery(name = "getDependentIds", query = "select rel.pk.sourceId from DomainObjectRelationship rel where rel.pk.targetId =(?1) and rel.pk.relationship=(?2)"),
    @NamedQuery(name = "getDependencyIds", query = "select rel.pk.targetId from DomainObjectRelationship rel where rel.pk.sourceId = (?1) and rel.pk.relationship=(?2)")
})
public class DomainObject implements Serializable, Identifiable {
	
	 private static final long serialVersionUID = -4190020574908507768L;
	 private static Logger logger = Logger.getLogger();
	
	
    // Primary key; updatable=false means JPA does not write changes to it after insert.
    @Column(name = "OBJECTID", insertable = true, updatable = false, nullable = false, columnDefinition = "VARCHAR(255)")
    @Id
    private String objectId;
    
    private ObjectType objectType;

    // @Version makes JPA increase and check this value on each update of the row, for optimistic
    // locking.
    @Version
    @Column(name = "REVISION")
    private long revision;

    private String name;

    /**
     * A property that can be used for client-to-store mapping.
     */
    private String clientHandle;
    
    // Lazily loaded; read it through getParent, which handles the unloaded case.
    @ManyToOne(fetch = FetchType.LAZY)
    private DomainObject     parent             = null;
    
    // Inverse side of parent: only the parent field decides the stored link, so adding here alone
    // changes nothing in the database.
    @OneToMany(mappedBy="parent")
    private Set<DomainObject> children = new HashSet<DomainObject>();  
    
    // Read-only copy of the parent column. setParent keeps it in step in memory, and getParent
    // uses it to reload an unloaded parent.
    @Column(name="parent", updatable=false, insertable=false)
    private String parentId;
    
    // Cascaded and orphan-removed, so attributes removed from this set are deleted;
    // setExtendedAttributes keeps this same set instance for that reason.
    @OneToMany(fetch = FetchType.LAZY, cascade = {javax.persistence.CascadeType.ALL}, orphanRemoval = true)
    @JoinTable(name = "domain_object_extattr", joinColumns = @JoinColumn(name = "domain_object_id", referencedColumnName = "objectid"), inverseJoinColumns = @JoinColumn(name = "attr_id", referencedColumnName = "attr_id"))
    private Set<ExtendedAttribute> extendedAttributes = new HashSet<ExtendedAttribute>();
  
    // Set to "/" plus the id by setObjectId; setPath can put a longer path such as "/p/c" here
    // afterwards.
    @Column(length=2048)
    private String path;
    
    @Column(length=1024)
    private String description;
    
    boolean cascadeParentDelete = false;
    
    boolean cascadeEventToParent = true;
    
    private long  relationshipRevision; 
    
    private boolean isUniversal = false;
    
    private long universalRevision;
    
    
    private boolean isTemporal = false;
    
    
    // A wrapper type, so the value can be null; isSystemResource reads null as false.
    private Boolean				systemResource		= Boolean.FALSE;


    public DomainObject() {
    }

    public DomainObject(String identifier) {
        setObjectId(identifier);
    }

    public DomainObject(String identifier, ObjectType type) {
        setObjectId(identifier);
        setObjectType(type);
    }

    public String getObjectId() {
        return objectId;
    }

    public ObjectType getObjectType() {
        return objectType;
    }

    // Overwrites path with "/" plus the id, so "vm-7" gives "/vm-7" and any path set earlier is
    // lost. Call setPath after this.
    public void setObjectId(String objectId) {
        this.objectId = objectId;
        this.path = new StringBuilder("/").append(objectId).toString();
    }

    protected void setObjectType(ObjectType objectType) {
        this.objectType = objectType;
    }

    @Override
    public Identifier getIdentifier() {
        return Identifier.getInstance(objectId, objectType);
    }

    /**
     * Returns the UUID of this VSM instance.
     */
    public final String getVsmUuid() {
        return VsmUuid.getVsmUuId();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    @Override
    public long getRevision() {
        return this.revision;
    }

    // Rejects only lower values: with current revision 5, passing 4 throws
    // StaleObjectStateException, while 5 or 6 is stored.
    public void setRevision(long revision) {
        // revision change validation
        if (revision < this.getRevision()) {
            throw new StaleObjectStateException(objectId, revision, this.revision);
        }
        this.revision = revision;
    }

    // Objects without an id all hash to 0. Once the id is set the hash changes, so such objects
    // should not sit in hash sets before they get an id.
    @Override
    public int hashCode() {
        if (this.getObjectId() != null) {
            return this.getObjectId().hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
    	
    	DomainObject other;
    	
        if (this == obj) {
            return true;
        }
        
        if (obj == null) {
            return false;
        }
        
        // The argument is passed through Utils.initializeAndUnproxy, and its result is used for
        // the exact class check. A subclass and its superclass with the same id are therefore not
        // equal.
        Object domainObject=  Utils.initializeAndUnproxy(obj);
        
        if (getClass() != domainObject.getClass()) {
            return false;
        }
        
        other = (DomainObject) domainObject;
        
        // With no id, two distinct instances are never equal, which keeps this consistent with the
        // hashCode of 0.
        if (this.getObjectId() != null) {
            return this.getObjectId().equals(other.getObjectId());
        }
        return false;
    }

    

    
    public DomainObject getParent() {
        
        if (parent == null) {
            logger.debug("Parent of {} ({}) is null.", new Object[] { getName(), getObjectId() });
            return null;
        } else {
            logger.debug("Parent is {} (instanceof DomainObject = {})", new Object[] { parent.getClass().getName(), 
                    parent instanceof DomainObject });
        }

        // In the unloaded case the lazy field is not touched; the parent is read by parentId
        // instead, which gives null if the lifecycle manager finds nothing.
        LifecycleManager lifecycleManager = LifecycleManagerHelper.getLifecycleManager();
        if (lifecycleManager.isLoaded(parent)) {
            logger.debug("Parent of {} ({}) isLoaded.", new Object[] { getName(), getObjectId() });
            return parent;
        }
        DomainObject parentObject = lifecycleManager.findByIdentifier(parentId);
        if (parentObject == null) {
            logger.debug("Parent of {} ({}) is now null.", new Object[] { getName(), getObjectId() });
        } else {
            logger.debug("Read parent of {} ({}): {} ({}).", new Object[] { getName(), getObjectId(), parentObject.getName(),
                    parentObject.getObjectId() });
        }
        return parentObject;
    }

    // Does not update the parent's children set; call addChild on the parent to keep both sides in
    // step in memory.
    public void setParent(DomainObject parent) {
        this.parent = parent;
        this.parentId = parent == null ? null : parent.getObjectId();
        
    }

    public Set<DomainObject> getChildren() {
        return children;
    }

    public void setChildren(Set<DomainObject> children) {
        this.children = children;
    }

    // Returns the Set.add result, which is false when an equal child (same id) is already present.
    public boolean addChild(DomainObject object) {
        return this.children.add(object);
    }
    
    public boolean removeChild(DomainObject object) {
        return this.children.remove(object);
    }

    public String getPath() {
        return path;
    }
    
    public void setPath(String path) {
        this.path = path;
    }
    
    public boolean isCascadeParentDelete() {
        return cascadeParentDelete;
    }

    public void setCascadeParentDelete(boolean cascadeParentDelete) {
        this.cascadeParentDelete = cascadeParentDelete;
    }

    public boolean isCascadeEventToParent() {
        return cascadeEventToParent;
    }

    public void setCascadeEventToParent(boolean cascadeEventToParent) {
        this.cascadeEventToParent = cascadeEventToParent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * Returns the scope of the object. It will be the nearest ancestor for which
     * {@link #isValidScope(DomainObject)} returns {@code true}, or {@code null} if there is none.
     * 
     * @return
     */
	public DomainObject getScope() {
		// Walks up through getParent. Since the base isValidScope accepts anything, the result
		// here is the direct parent: A under B under C gives B, and a root gives null.
		DomainObject scope = getParent();
		
		while(scope != null) {
			if ( isValidScope(scope) ){
				return scope;
			}
			
			scope = scope.getParent();
		}

		return scope;
	}

	/**
	 * Returns whether or not the passed in object is a potential {@code Scope} owner.
	 * The logic can be object specific if needed.
	 * Sub classes can override this method if there are object specific validation
	 * that need to be performed to decide if the passed in object is the potential {@code Scope} owner.
	 * 
	 * @param scope
	 * 			the potential {@code Scope} owner to be validated.
	 * @return
	 * 			{@code true} if the provided object should be considered as the {@code Scope} owner.
	 * 
	 */
	protected boolean isValidScope(final DomainObject scope) {
		return true;
	}

    public Set<ExtendedAttribute> getExtendedAttributes() {
        return extendedAttributes;
    }

    // Refills the current set instead of replacing it, since Hibernate rejects a new collection
    // instance on an orphan-removal mapping. A null argument throws NullPointerException unless
    // the current set is null.
    public void setExtendedAttributes(Set<ExtendedAttribute> extendedAttributes) {
        if (this.extendedAttributes == null){
            this.extendedAttributes = extendedAttributes;
        } else {
            this.extendedAttributes.clear();
            this.extendedAttributes.addAll(extendedAttributes);
        }
    }
    
    public void addExtendedAttribute(ExtendedAttribute attr) {
        extendedAttributes.add(attr);
    }
    
    public void deleteExtendedAttribute(String attrName) {
        
        // Stops right after the first match, so only one attribute with that name is removed and
        // the loop never continues over a changed set. No match does nothing.
        for (ExtendedAttribute attr : extendedAttributes) {
            if (attr.getName().equals(attrName)) {
                extendedAttributes.remove(attr);
                break;
            }
        }
    }
    
    public void modifyExtendedAttribute(String attrName, String attrValue) {
        
        boolean attrFound = false;
        // Updates only the first attribute with that name.
        for (ExtendedAttribute attr : extendedAttributes) {
            if (attr.getName().equals(attrName)) {
                attr.setValue(attrValue);
                attrFound = true;
                break;
            }
        }
        
        // Unlike delete, a missing name is an error.
        if (!attrFound) {
            throw new IllegalArgumentException("Attribute " + attrName + " not found");
        }
    }
    
    public String getClientHandle() {
        return clientHandle;
    }

    public void setClientHandle(String clientHandle) {
        this.clientHandle = clientHandle;
    }

    public long getRelationshipRevision() {
        return relationshipRevision;
    }

    public void setRelationshipRevision(long relationshipRevision) {
        this.relationshipRevision = relationshipRevision;
    }

    public boolean isUniversal() {
        return isUniversal;
    }

    public void setUniversal(boolean isUniversal) {
        this.isUniversal = isUniversal;
    }
    
    public long getUniversalRevision() {
        return universalRevision;
    }

    public void setUniversalRevision(long universalRevision) {
        this.universalRevision = universalRevision;
    }
    
    // Only universal objects count revisions here (3 becomes 4); others are left unchanged.
    public void incrementUniversalRevision() {
    	if(isUniversal()) {
    		setUniversalRevision(getUniversalRevision()+1);
    	}
    }
    
    public boolean isTemporal() {
		return isTemporal;
	}

	public void setTemporal(boolean isTemporal) {
		this.isTemporal = isTemporal;
	}
	
	/**
	 * This DCN event mapper is applied to all VSM objects that extend from this DomainObject 
	 * class to detect a status (isTemporal) change.
	 */
	@VsmNotificationKeyName(name = "istemporalchange", fields = "isTemporal")
	public Object getIsTemporalStatusChanged(Object data, Object oldData, String uri)
	{		
		// For the isTemporal field, returns whether the old and new values differ, with nulls
		// handled. Any other uri gives null, and a null uri throws NullPointerException.
		if (uri.equals("isTemporal"))
		{
			return !ObjectUtils.nullSafeEquals(oldData, data);
		}
		
		return null;
	}

	
    public boolean isSystemResource() {
        if(systemResource != null) {
            return systemResource;
        }
        else return Boolean.FALSE;
    }

    /**
     * Marks this object as a system resource.
     */
    public void setSystemResource() {
        this.systemResource = Boolean.TRUE;
    }
    
    /**
     * Sets whether this object is a system resource.
     */
    public void setSystemResource(boolean isSystemResource) {
        this.systemResource = isSystemResource;
    }
    
    
}
