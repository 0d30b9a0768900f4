// Stand-in for Firebase Remote Config's ConfigCacheClient: one config container, kept in memory only.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {
    private ConfigContainer container;

    /** getBlocking: the current container, or null when none. */
    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    /** get: a completed task with the current container (null result when none). */
    public Task<ConfigContainer> get() {
        return Task.forResult(getBlocking());
    }

    /** put: stores the container; the task completes with it. */
    public Task<ConfigContainer> put(ConfigContainer newContainer) {
        return put(newContainer, true);
    }

    /** Sets the container in memory. */
    public synchronized void setContainerInMemory(ConfigContainer newContainer) {
        container = newContainer;
    }

    /** put(container, updateInMemory): storage is the memory, so without updateInMemory nothing changes. */
    public Task<ConfigContainer> put(ConfigContainer newContainer, boolean updateInMemory) {
        if (updateInMemory) {
            setContainerInMemory(newContainer);
        }
        return Task.forResult(newContainer);
    }
}
