/*
 * A JPA entity that records a namespace created for a context ID, together with its NamespaceType.
 * It also defines named queries for lookups by type, by object ID, by one context ID, by either of
 * two IDs or by a list of context IDs. Both constructors set the object type from ObjectType for
 * this class, so every instance is typed. The type setter rejects null, so the field keeps the
 * NONE default or a real type. Two annotated getters expose the context ID and the type under the
 * KEY_ names for delete notifications, and auditing uses MODULE_NAME.
 */
package com.vmware.vshield.vsm.namespace.model;

import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableDomainObject;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationOnDelete;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.namespace.service.NamespaceType;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;

@Entity
@NamedQueries( {
	// The queries take positional parameters: the OrDatacenterId query compares both of its
	// arguments against contextId, and the ContextIdList query expects a collection for its IN
	// clause.
	@NamedQuery(name = "findNamespaceByType", query = "select ns from Namespace ns where ns.namespaceType = ?1"),
    @NamedQuery(name = "findNamespaceByContextId", query = "select ns from Namespace ns where ns.contextId = ?1"),
    @NamedQuery(name = "findNamespaceByContextIdOrDatacenterId", query = "select ns from Namespace ns where (ns.contextId = ?1 or ns.contextId = ?2)"),
    @NamedQuery(name = "findNamespaceById", query = "select ns from Namespace ns where ns.objectId = ?1"),
    @NamedQuery(name = "findNamespaceByContextIdList", query = "select ns from Namespace ns where ns.contextId in (?1)")
})
@VsmAuditableDomainObject(modulename = Namespace.MODULE_NAME)
public class Namespace extends GroupableDomainObject {
   
    private static final long serialVersionUID = 1L;
    // Referenced by the @VsmAuditableDomainObject annotation on this class as the audit module
    // name.
    public static final String MODULE_NAME = "NAMESPACE";
    
    // These keys match the field names and label the values returned by the
    // @VsmNotificationOnDelete methods below.
    public static final String KEY_CONTEXT_ID = "contextId";
    public static final String KEY_NAMESPACE_TYPE = "namespaceType";
    
    /**
     * Identifier of the context object this namespace was created for
     */
    private String contextId;
    /**
     * Type of this namespace object
     */
    private NamespaceType namespaceType = NamespaceType.NONE;
    
    /**
     * Constructor to initialize the object type
     */
    public Namespace() {
        // Even without an ID, the object type is recorded so this entity is identified as a
        // Namespace.
        super.setObjectType(ObjectType.getType(Namespace.class));
    }   
    
    /**
     * Constructor to initialize the object type and setting the objectId.
     */
    public Namespace(String objId) {
        // The given ID and the Namespace object type are both handed to the superclass
        // constructor.
        super(objId, ObjectType.getType(Namespace.class));
    }  
    
    public String getContextId() {
        return this.contextId;
    }

    /**
     * Sets the contextId
     * 
     * @param contextId the context identifier
     */
    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    /**
     * @return the namespaceType
     */
    public NamespaceType getNamespaceType() {
        return namespaceType;
    }

    /**
     * @param namespaceType the namespaceType to set
     */
    public void setNamespaceType(NamespaceType namespaceType) {
        // A null is refused with InvalidParameterException, naming the parameter and its bad
        // value, so getNamespaceType never returns null after construction.
        if (namespaceType == null) {
            throw new InvalidParameterException("namespaceType is null.",
                    "namespaceType", "null");
        }
        this.namespaceType = namespaceType;
    }
    
    /**
     * Notification handler for contextId
     * 
     * @return contextId
     */
    @VsmNotificationOnDelete (name = KEY_CONTEXT_ID)
    public String onDeleteNotifyContextId() {
        // The value published under KEY_CONTEXT_ID by the @VsmNotificationOnDelete annotation.
        return contextId;
    }
    
    /**
     * Notification handler for namespaceType
     * 
     * @return namespaceType
     */
    @VsmNotificationOnDelete (name = KEY_NAMESPACE_TYPE)
    public NamespaceType onDeleteNotifyNamespaceType() {
        // The value published under KEY_NAMESPACE_TYPE, the same field that getNamespaceType
        // returns.
        return namespaceType;
    }
}
