/*
 * Wraps one cluster reference and bases identity on the cluster's objectId, so hash sets and
 * duplicate checks treat two wrappers with the same objectId as one cluster; XStream maps it to
 * vdnCluster.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;

@XStreamAlias("vdnCluster")
public class VdnClusterDto implements Serializable {

	private static final long serialVersionUID = 1L;

	@XStreamAlias("cluster")
	private BasicDomainObjectInfo           cluster;


	public BasicDomainObjectInfo getCluster() {
		return cluster;
	}

	public void setCluster(BasicDomainObjectInfo cluster) {
		this.cluster = cluster;
	}


	/**
	 * Returns true only when both objects hold a cluster with a non-null objectId and the two IDs
	 * are equal; in every other case it returns false.
	 */
	@Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof VdnClusterDto
                        && ((VdnClusterDto) obj).getCluster() != null
                        && ((VdnClusterDto) obj).getCluster().getObjectId() != null
                        && this.getCluster() != null
                        && this.getCluster().getObjectId() != null)
                return ((VdnClusterDto) obj).getCluster().getObjectId()
                            .equals(this.getCluster().getObjectId());

            return false;
        }

    /**
     * Uses the objectId's hash, or 0 when cluster or objectId is null; objects that equals matches
     * share an objectId, so their hashes agree.
     */
    @Override
        public int hashCode() {
            if (this.getCluster() != null
                        && this.getCluster().getObjectId() != null)
                return this.getCluster().getObjectId().hashCode();

            return 0;
        }

	/**
	 * Prints name and objectId, so a cluster named cl-a with objectId domain-c7 gives "{
	 * cl-a,domain-c7 }". It reads cluster directly, so cluster must be set first.
	 */
	@Override
	public String toString() {

		return String.format( "{ %s,%s }",this.cluster.getName(),this.cluster.getObjectId());
	}

}
