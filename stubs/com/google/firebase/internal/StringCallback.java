// Stand-in for a Firebase-internal string callback: receives one string.
package com.google.firebase.internal;

public interface StringCallback {
    void a(String value);
}
