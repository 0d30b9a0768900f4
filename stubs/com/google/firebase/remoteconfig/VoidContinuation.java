// Stand-in for Firebase Remote Config's fetch-to-Void step: ends the fetch as a Task<Void>.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class VoidContinuation implements SuccessContinuation<ConfigContainer, Void> {
    public static final VoidContinuation INSTANCE = new VoidContinuation();

    @Override
    public Task<Void> then(ConfigContainer fetched) {
        return Task.forResult(null);
    }
}
