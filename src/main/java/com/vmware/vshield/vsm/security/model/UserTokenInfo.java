package com.vmware.vshield.vsm.security.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

/**
 * Bean that stores User Token invalidation details.
 * 
 */
@Entity
@Table(name = "user_token_info")
public class UserTokenInfo {
    
    /**
     * The user ID is the primary key, so the table holds at most one invalidation time per user.
     */
    @Id
    @NotNull
    @Column(name = "user_id")
    private String userId;
    
    /**
     * Column to store the time at which all the tokens for this user have to be invalidated.
     */
    @Column(name = "token_invalidation_time")
    private long tokenInvalidationTime;
    
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    public long getTokenInvalidationTime() {
        return tokenInvalidationTime;
    }
    
    public void setTokenInvalidationTime(long tokenInvalidationTime) {
        this.tokenInvalidationTime = tokenInvalidationTime;
    }

    /**
     * Used for logging; it prints only the user ID and the invalidation time.
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("userId : ").append(userId).append(" ");
        strBuilder.append("tokensInvalidateAt : ").append(tokenInvalidationTime);
        return strBuilder.toString();
    }
}
