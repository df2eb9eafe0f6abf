/*
 * Maps only the columns of the org_member table that the audit export needs, so the export can
 * look up the system user's membership in the system org. Identifier columns are stored through a
 * custom BaseObjectId Hibernate type.
 */
package com.vmware.vcloud.auditevents.cmt;

import com.vmware.vcloud.common.model.BaseObjectId;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "org_member")
public class SimpleOrganizationMember {

    /**
     * Primary key of the membership row, which becomes the id of the org member reference in the
     * export.
     */
    @Id
    @Column(name = "org_member_id")
    @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
    private BaseObjectId orgMemberId;

    /**
     * The user's id, matched against the user id in lookupOrgMember.
     */
    @Column(name = "member_id")
    @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
    private BaseObjectId memberId;

    /**
     * Display name copied into the exported org member reference.
     */
    @Column(name = "member_name")
    private String memberName;

    @Column(name = "org_id")
    @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
    private BaseObjectId orgId;

    /**
     * Stored as an int and compared with EnumMemberType.User.getValue() in lookups.
     */
    @Column(name = "member_type")
    private int memberType;

    public BaseObjectId getOrgMemberId() {
        return orgMemberId;
    }

    public void setOrgMemberId(BaseObjectId orgMemberId) {
        this.orgMemberId = orgMemberId;
    }

    public BaseObjectId getMemberId() {
        return memberId;
    }

    public void setMemberId(BaseObjectId memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public BaseObjectId getOrgId() {
        return orgId;
    }

    public void setOrgId(BaseObjectId orgId) {
        this.orgId = orgId;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
