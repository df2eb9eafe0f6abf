package com.vmware.vcloud.fabric.net;

/**
 * A network pool of the network fabric, backed by objects of type {@code T}.
 */
public interface NetworkPool<T> {
}
