/*
 * Persists a security policy with a unique precedence, a binding revision, a deployed flag, a
 * revision for each execution-order category and a set of category attributes. The constructor
 * sets the object type and seeds every ExecutionOrderCategory in the revision map with the
 * inherited revision. getAllAttributesByCategory groups the attribute set by category. The methods
 * tagged VsmNotificationKeyName compare old and new values of the name, the precedence, the
 * related objects or the attribute set and return TRUE on a change or null when nothing changed.
 * The four attribute checks share getAttributesForCategory and compare.
 */
package com.vmware.vshield.vsm.policy.model;

import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.model.GroupContainer;
import com.vmware.vshield.vsm.model.Groupable;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;
import com.vmware.vshield.vsm.policy.utils.PolicyActionListPropertyValidator;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.MapKeyEnumerated;
import javax.persistence.OneToMany;

import org.springframework.util.ObjectUtils;

@Entity
public class Policy extends GroupContainer implements Groupable {

	private static final long serialVersionUID = 1L;
	public static final String MODULE_NAME = "SECURITY_POLICY";
	public static final String POLICY_CATEGORY_ATTRIBUTE_SET = "policyCategoryAttributeSet";

	/**
	 * Maps precedence to a column marked unique, so two stored policies are not meant to share a
	 * precedence value.
	 */
	@Column(unique = true)
	private int precedence;

	private long policyBindingRevision;
	private boolean isDeployed;

	/**
	 * Field initializers run before the rest of the constructor body, so categoryToRevisionMap
	 * already exists when initCategoryToRevisionMap fills it.
	 */
	public Policy() {
		super();
		setObjectType(ObjectType.getType(Policy.class));
		initCategoryToRevisionMap();
	}

	/**
	 * Stored as an element collection keyed by the enum constant's name rather than its ordinal.
	 */
	@ElementCollection(targetClass = Long.class)
	@MapKeyEnumerated(EnumType.STRING)
	private Map<ExecutionOrderCategory, Long> categoryToRevisionMap = new HashMap<>();

	public Map<ExecutionOrderCategory, Long> getCategoryToRevisionMap() {
		return categoryToRevisionMap;
	}

	public void setCategoryToRevisionMap(
			Map<ExecutionOrderCategory, Long> categoryToRevisionMap) {
		this.categoryToRevisionMap = categoryToRevisionMap;
	}

	/**
	 * Overwrites each category's entry with the current revision; with a revision of 4, every
	 * category maps to 4 afterwards. Calling it again discards any revisions set per category.
	 */
	public void initCategoryToRevisionMap() {
		long policyRevision = getRevision();
		for (ExecutionOrderCategory category : ExecutionOrderCategory.values()) {
			categoryToRevisionMap.put(category, Long.valueOf(policyRevision));
		}
	}

	/**
	 * The category must have an entry, since unboxing a missing value throws NullPointerException;
	 * the constructor seeds every category.
	 */
	public long getCategoryRevision(ExecutionOrderCategory category) {
		return categoryToRevisionMap.get(category);
	}

	public void setCategoryRevision(ExecutionOrderCategory category,
			long revision) {
		categoryToRevisionMap.put(category, Long.valueOf(revision));
	}

  /**
   * Attributes load eagerly with the policy through the policy_category_attributes join table, all
   * operations cascade to them, and an attribute removed from the set is deleted as an orphan.
   */
  @OneToMany(fetch = FetchType.EAGER, cascade = { javax.persistence.CascadeType.ALL }, orphanRemoval = true)
  @JoinTable(name = "policy_category_attributes",
      joinColumns = {@JoinColumn(name = "policy_id", referencedColumnName = "objectid")},
      inverseJoinColumns = {@JoinColumn(name = "attr_id", referencedColumnName = "attr_id")}
  )
  private Set<PolicyCategoryAttributeInfo> policyCategoryAttributeSet = new HashSet<>();

  public Set<PolicyCategoryAttributeInfo> getPolicyCategoryAttributeSet() {
    return policyCategoryAttributeSet;
  }

  /**
   * When a set already exists, it is cleared and refilled in place, so references to the old
   * instance see the new contents. In that case a null argument makes addAll throw.
   */
  public void setPolicyCategoryAttributeSet(
      Set<PolicyCategoryAttributeInfo> policyCategoryAttributeSet)
  {
    if (this.policyCategoryAttributeSet == null) {
      this.policyCategoryAttributeSet = policyCategoryAttributeSet;
    } else {
      clearPolicyCategoryAttributeSet();
      this.policyCategoryAttributeSet.addAll(policyCategoryAttributeSet);
    }
  }

  /**
   * Groups attributes by category; for example, A and B in FIREWALL and C in ENDPOINT give
   * {FIREWALL: {A, B}, ENDPOINT: {C}}. Categories without attributes get no key, and a null or
   * empty set yields an empty map.
   */
  public Map<ExecutionOrderCategory, Collection<PolicyCategoryAttributeInfo>> getAllAttributesByCategory()
  {
    Collection<PolicyCategoryAttributeInfo> attributes = null;
    Map<ExecutionOrderCategory, Collection<PolicyCategoryAttributeInfo>> attributesByCategoryMap = new HashMap();

    if ((this.policyCategoryAttributeSet == null) || (this.policyCategoryAttributeSet.isEmpty())) {
      return attributesByCategoryMap;
    }

    for (PolicyCategoryAttributeInfo policyCategoryAttributeInfo : getPolicyCategoryAttributeSet()) {
      ExecutionOrderCategory category = policyCategoryAttributeInfo.getCategory();
      // A new HashSet is created only the first time a category is seen, so later attributes of
      // that category join the same collection.
      attributes = (Collection)attributesByCategoryMap.get(category);
      if (attributes == null) {
        attributes = new HashSet();
        attributesByCategoryMap.put(category, attributes);
      }
      attributes.add(policyCategoryAttributeInfo);
    }
    return attributesByCategoryMap;
  }

	public int getPrecedence() {
		return precedence;
	}

	public void setPrecedence(int precedence) {
		this.precedence = precedence;
	}

	public long getPolicyBindingRevision() {
		return policyBindingRevision;
	}

	public void setPolicyBindingRevision(long policyBindingRevision) {
		this.policyBindingRevision = policyBindingRevision;
	}

	/**
	 * Adds one to the binding revision; for example, 7 becomes 8.
	 */
	public void incrementPolicyBindingRevision() {
		setPolicyBindingRevision(getPolicyBindingRevision() + 1L);
	}

	public boolean isDeployed() {
		return isDeployed;
	}

	public void setDeployed(boolean isDeployed) {
		this.isDeployed = isDeployed;
	}

	// For VSM Notification support
	@VsmNotificationKeyName(name = "policyName", fields = { "name" })
	public Boolean getNameChangeProperty(Object oldValue, Object newValue,
			String field) {
		// nullSafeEquals treats two nulls as equal, so null means unchanged and TRUE means the
		// name changed.
		return ObjectUtils.nullSafeEquals(oldValue, newValue) ? null : Boolean
				.valueOf(true);
	}

	/**
	 * Same convention as the name check: null when the precedence is unchanged and TRUE when it
	 * differs.
	 */
	@VsmNotificationKeyName(name = "policyPrecedence", fields = { "precedence" })
	public Boolean getPrecendenceChangeProperty(Object oldValue,
			Object newValue, String field) {
		return ObjectUtils.nullSafeEquals(oldValue, newValue) ? null : Boolean
				.valueOf(true);
	}

	/**
	 * Passes both relationship objects to the validator for the FIREWALL category; the endpoint,
	 * traffic steering and event control checks below differ only in the category.
	 */
	@VsmNotificationKeyName(name = "firewallpolicyactionlist", fields = { "relatedObjects" }, propagateFromDependencies = false)
	public Boolean getFirewallPolicyActionListProperty(Object newRelationships,
			Object deletedRelationships, String field) {
		return PolicyActionListPropertyValidator
				.isPolicyActionPropertyModified(newRelationships,
						deletedRelationships, ExecutionOrderCategory.FIREWALL);
	}

	@VsmNotificationKeyName(name = "endpointpolicyactionlist", fields = { "relatedObjects" }, propagateFromDependencies = false)
	public Boolean getEndpointPolicyActionListProperty(Object newRelationships,
			Object deletedRelationships, String field) {
		return PolicyActionListPropertyValidator
				.isPolicyActionPropertyModified(newRelationships,
						deletedRelationships, ExecutionOrderCategory.ENDPOINT);
	}

	@VsmNotificationKeyName(name = "trafficsteeringpolicyactionlist", fields = { "relatedObjects" }, propagateFromDependencies = false)
	public Boolean getTrafficSteeringPolicyActionListProperty(
			Object newRelationships, Object deletedRelationships, String field) {
		return PolicyActionListPropertyValidator
						.isPolicyActionPropertyModified(newRelationships,
								deletedRelationships,
								ExecutionOrderCategory.TRAFFIC_STEERING);
	}

	@VsmNotificationKeyName(name = "eventcontrolpolicyactionlist", fields = { "relatedObjects" }, propagateFromDependencies = false)
	public Boolean getEventControlPolicyActionListProperty(
			Object newRelationships, Object deletedRelationships, String field) {
		return PolicyActionListPropertyValidator
				.isPolicyActionPropertyModified(newRelationships,
						deletedRelationships,
						ExecutionOrderCategory.EVENTCONTROL);
	}

	/**
	 * Unlike the action-list checks, this one tests the POLICY_PARENT_CHILD relationship and sets
	 * propagateFromDependencies to true.
	 */
	@VsmNotificationKeyName(name = "policychildrenlist", fields = { "relatedObjects" }, propagateFromDependencies = true)
	public Boolean getPolicyChildrenListProperty(Object newRelationships,
			Object deletedRelationships, String field) {
		return PolicyActionListPropertyValidator
				.isPolicyPropertyModified(newRelationships,
						deletedRelationships,
						Relationship.POLICY_PARENT_CHILD);
	}

	/**
	 * Both arguments are treated as sets of PolicyCategoryAttributeInfo and reduced to their
	 * FIREWALL members before they are compared.
	 */
	@VsmNotificationKeyName(name = "attributesByFirewallCategory", fields = { "policyCategoryAttributeSet" })
	public Boolean getAttributesByFirewallCategoryProperty(
			Object oldAttributesByCategory, Object newAttributesByCategory,
			String field) {
		Set<PolicyCategoryAttributeInfo> oldFirewallAttributes = getAttributesForCategory(
				ExecutionOrderCategory.FIREWALL, oldAttributesByCategory);
		Set<PolicyCategoryAttributeInfo> newFirewallAttributes = getAttributesForCategory(
				ExecutionOrderCategory.FIREWALL, newAttributesByCategory);

		return compare(oldFirewallAttributes, newFirewallAttributes);
	}

	@VsmNotificationKeyName(name = "attributesByEndPointCategory", fields = { "policyCategoryAttributeSet" })
	public Boolean getAttributesByEndPointCategoryProperty(
			Object oldAttributesByCategory, Object newAttributesByCategory,
			String field) {
		Set<PolicyCategoryAttributeInfo> oldEndPointAttributes = getAttributesForCategory(
				ExecutionOrderCategory.ENDPOINT, oldAttributesByCategory);
		Set<PolicyCategoryAttributeInfo> newEndPointAttributes = getAttributesForCategory(
				ExecutionOrderCategory.ENDPOINT, newAttributesByCategory);

		return compare(oldEndPointAttributes, newEndPointAttributes);
	}

	@VsmNotificationKeyName(name = "attributesByEventControlCategory", fields = { "policyCategoryAttributeSet" })
	public Boolean getAttributesByEventControlCategoryProperty(
			Object oldAttributesByCategory, Object newAttributesByCategory,
			String field) {
		Set<PolicyCategoryAttributeInfo> oldEventControlAttributes = getAttributesForCategory(
				ExecutionOrderCategory.EVENTCONTROL, oldAttributesByCategory);
		Set<PolicyCategoryAttributeInfo> newEventControlAttributes = getAttributesForCategory(
				ExecutionOrderCategory.EVENTCONTROL, newAttributesByCategory);

		return compare(oldEventControlAttributes, newEventControlAttributes);
	}

	@VsmNotificationKeyName(name = "attributesByTrafficSteeringCategory", fields = { "policyCategoryAttributeSet" })
	public Boolean getAttributesByTrafficSteeringCategoryProperty(
			Object oldAttributesByCategory, Object newAttributesByCategory,
			String field) {
		Set<PolicyCategoryAttributeInfo> oldTrafficSteeringAttributes = getAttributesForCategory(
				ExecutionOrderCategory.TRAFFIC_STEERING,
				oldAttributesByCategory);
		Set<PolicyCategoryAttributeInfo> newTrafficSteeringAttributes = getAttributesForCategory(
				ExecutionOrderCategory.TRAFFIC_STEERING,
				newAttributesByCategory);

		return compare(oldTrafficSteeringAttributes,
				newTrafficSteeringAttributes);
	}

	/**
	 * Returns TRUE when the sizes differ. For equal sizes, containsAll shows whether the sets hold
	 * the same elements. For example, old {A, B} and new {A, C} both have size 2, containsAll
	 * fails, and the result is TRUE; old {A, B} and new {B, A} give null.
	 */
	private Boolean compare(Set<PolicyCategoryAttributeInfo> oldAttributes,
			Set<PolicyCategoryAttributeInfo> newAttributes) {
		int s1 = oldAttributes.size();
		int s2 = newAttributes.size();
		if (s1 != s2)
			return Boolean.valueOf(true);
		else {
			return oldAttributes.containsAll(newAttributes) ? null : Boolean
					.valueOf(true);
		}
	}

	/**
	 * The argument is cast unchecked to a Set, so a non-Set value throws ClassCastException. A
	 * null or empty input yields an empty set rather than null, which lets compare call size
	 * safely.
	 */
	private Set<PolicyCategoryAttributeInfo> getAttributesForCategory(
			ExecutionOrderCategory category, Object attributesObject) {
		Set<PolicyCategoryAttributeInfo> attributes = (Set) attributesObject;
		Set<PolicyCategoryAttributeInfo> categorySpecificAttributes = new HashSet();

		if ((attributes == null) || (attributes.isEmpty()))
			return categorySpecificAttributes;
		for (PolicyCategoryAttributeInfo attribute : attributes) {
			// Calls equals on each attribute's category, so every attribute in the set needs a
			// non-null category.
			if (attribute.getCategory().equals(category)) {
				categorySpecificAttributes.add(attribute);
			}
		}
		return categorySpecificAttributes;
	}

	/**
	 * Empties the existing set in place and does nothing when it is null or already empty.
	 */
	public void clearPolicyCategoryAttributeSet() {
		if ((policyCategoryAttributeSet != null) && (!policyCategoryAttributeSet.isEmpty()))
			policyCategoryAttributeSet.clear();
	}


}
