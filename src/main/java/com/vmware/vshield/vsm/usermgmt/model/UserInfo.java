/*
 * Persists a user account: a unique user id, a password hash, name and email, flags stored as Y/N
 * columns, one access control entry and an owned list of hint question answers. The plain password
 * field is transient, so only passwordHash reaches the database. The convenience constructor
 * builds an unsaved entry holding a role and resources that carry only transient ids. A user that
 * is neither local nor CLI counts as a VC user.
 */
package com.vmware.vshield.vsm.usermgmt.model;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * User information
 */

@Entity
public class UserInfo extends DomainObject {

    private static final long serialVersionUID = 1L;

    /**
     * The unique constraint makes the database reject a second row with the same user id.
     */
    @Column(name = "user_id", unique = true)
    private String userId;

    @Transient
    private String password;

    private String passwordHash;

    private String fullname;

    private String email;

    @Type(type = "yes_no")
    private boolean isLocal;

    @Type(type = "yes_no")
    private boolean isEnabled;
    
    @Type(type = "yes_no")
    private boolean isGroup;
    
    @Type(type = "yes_no")
    private boolean isCli;

    /**
     * Remove is not in the cascade list, but orphanRemoval still deletes the entry when the user
     * is removed or when the entry is replaced or cleared.
     */
    @OneToOne(cascade = { javax.persistence.CascadeType.PERSIST,
            javax.persistence.CascadeType.REFRESH, javax.persistence.CascadeType.MERGE }, orphanRemoval = true)
    @JoinColumn(name = "access_control_entry_id")
    private AccessControlEntry accessControlEntry;

    /**
     * Rows are linked through the user_password_hint table, and answers dropped from the list are
     * deleted.
     */
    @OneToMany(cascade = javax.persistence.CascadeType.ALL, orphanRemoval = true)
    @JoinTable(name = "user_password_hint", joinColumns = {
            @JoinColumn(name = "user_object_id", referencedColumnName = "objectid")
    }, inverseJoinColumns = {
        @JoinColumn(name = "password_hint_id", referencedColumnName = "id")
    })
    private List<HintQuestionAnswer> hintQuestionAnswers;

    public UserInfo() {
        super();
        this.setObjectType(ObjectType.getType(UserInfo.class));
    }

    /**
     * This constructor does not set an object ID for the user, the request will have to do that.
     * 
     * @param name
     * @param password
     * @param fullname
     * @param email
     * @param roleName
     * @param resourceIds
     */
    public UserInfo(String name, String password, String fullname, String email, String roleName,
            String... resourceIds) {
        super();
        this.userId = name;
        this.password = password;
        this.fullname = fullname;
        this.email = email;

        // With no role, no entry is created and resourceIds are ignored.
        if (roleName != null) {
            accessControlEntry = new AccessControlEntry();
            accessControlEntry.setRole(roleName);

            // A null value here means that no objects were chosen, as opposed to the field not being updated
            Set<Resource> resources = null;
            // A varargs call with no ids passes an empty array and gives an empty set, as in new
            // UserInfo("u", "p", "n", "e", "r"). Only an explicit null array leaves resources
            // null.
            if (resourceIds != null) {
                resources = new HashSet<Resource>();
                for (String resourceId : resourceIds) {
                    // Each Resource gets only its transient id here, with no permission and no
                    // back-link to the entry.
                    Resource resource = new Resource();
                    resource.setResourceId(resourceId);
                    resources.add(resource);
                }
            }
            accessControlEntry.setResources(resources);

        }
        this.setObjectType(ObjectType.getType(UserInfo.class));
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordHash() {
        return passwordHash;
    }

    /**
     * The value is stored as given, with no hashing in this setter.
     */
    public void setPasswordHash(String password) {
        this.passwordHash = password;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

	public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public AccessControlEntry getAccessControlEntry() {
        return accessControlEntry;
    }

    public void setAccessControlEntry(AccessControlEntry accessControlEntry) {
        this.accessControlEntry = accessControlEntry;
    }

    public List<HintQuestionAnswer> getHintQuestionAnswers() {
        return hintQuestionAnswers;
    }

    public void setHintQuestionAnswers(List<HintQuestionAnswer> hintQuestionAnswers) {
        // Once a list exists, its contents are swapped in place so that the same collection
        // instance stays attached, since Hibernate rejects replacing an orphan-removal collection
        // with a new instance.
        if (this.hintQuestionAnswers != null) {
            this.hintQuestionAnswers.clear();
            this.hintQuestionAnswers.addAll(hintQuestionAnswers);
        } else {
            this.hintQuestionAnswers = hintQuestionAnswers;
        }
    }

    public boolean isGroup() {
		return isGroup;
	}

	public void setGroup(boolean isGroup) {
		this.isGroup = isGroup;
	}

	public boolean isCli() {
		return isCli;
	}

	public void setCli(boolean isCli) {
		this.isCli = isCli;
	}

	public boolean isVC() {
		// For example, a CLI user with isCli true gives false, and isGroup has no effect on the
		// result.
		return !( this.isLocal || this.isCli );
	}
	
}
