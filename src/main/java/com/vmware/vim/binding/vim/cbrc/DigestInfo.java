/*
 * Declares an internal record describing a disk's digest file: format version, block size, hash
 * counts, two feature flags, key length, journal coverage, the base disk it relates to, and
 * whether recomputing is needed. DigestInfoResult carries it as its optional info property. Each
 * property is a primitive or String, none is marked optional, and propertyOrder fixes their
 * sequence as listed.
 */
package com.vmware.vim.binding.vim.cbrc;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Information about the digest file of a disk.
 */
@data
@internal
@versionClass(version7.class)
@wsdlName("CbrcDigestInfo")
@propertyOrder({"digestVersion", "digestBlockSize", "numberHashes", 
    "numberValidHashes", "partitionOffsetEnabled", "hashCollisionDetectionEnabled",
    "hashKeyLength", "journalCoverageArea", "baseDiskCid", "baseDiskPath", 
    "baseDigestPath", "recomputeNeeded"})
public interface DigestInfo extends DynamicData {

    // Version of the digest format, a plain int with no range kept by this type.
    @versionClass(version7.class)
    public int getDigestVersion();
    @versionClass(version7.class)
    public void setDigestVersion(int version);
    
    // Size of each digest block, held in a 32-bit int.
    @versionClass(version7.class)
    public int getDigestBlockSize();    
    @versionClass(version7.class)
    public void setDigestBlockSize(int size);

    // Total hashes; read with numberValidHashes, it shows how many are not valid, for example 1000
    // total with 980 valid leaves 20.
    @versionClass(version7.class)
    public int getNumberHashes();
    @versionClass(version7.class)
    public void setNumberHashes(int count);

    @versionClass(version7.class)
    public int getNumberValidHashes();
    @versionClass(version7.class)
    public void setNumberValidHashes(int count);

    // Each of the two flags that follow is a primitive boolean, so it is always true or false.
    @versionClass(version7.class)
    public boolean isPartitionOffsetEnabled();
    @versionClass(version7.class)
    public void setPartitionOffsetEnabled(boolean enabled);

    @versionClass(version7.class)
    public boolean isHashCollisionDetectionEnabled();
    @versionClass(version7.class)
    public void setHashCollisionDetectionEnabled(boolean enabled);

    // Length of the hash key, as an int.
    @versionClass(version7.class)
    public int getHashKeyLength();
    @versionClass(version7.class)
    public void setHashKeyLength(int length);

    // Area covered by the journal, as an int.
    @versionClass(version7.class)
    public int getJournalCoverageArea();
    @versionClass(version7.class)
    public void setJournalCoverageArea(int area);
    
    // Content ID of the base disk, kept beside its path below.
    @versionClass(version7.class)
    public int getBaseDiskCid();
    @versionClass(version7.class)
    public void setBaseDiskCid(int cid);

    // Path of the base disk, a plain String.
    @versionClass(version7.class)
    public String getBaseDiskPath();
    @versionClass(version7.class)
    public void setBaseDiskPath(String path);

    // Path of the base disk's digest file.
    @versionClass(version7.class)
    public String getBaseDigestPath();
    @versionClass(version7.class)
    public void setBaseDigestPath(String path);

    // Tells whether the digest needs recomputing; last in propertyOrder.
    @versionClass(version7.class)
    public boolean isRecomputeNeeded();
    @versionClass(version7.class)
    public void setRecomputeNeeded(boolean recomputeNeeded);
}
