package com.zenlavo.solririo;

import a.b.k.m;

import android.os.Bundle;

/**
 * Thank-you screen shown after the user confirms leaving the app; back closes it.
 */
public class ActivityExitScreen extends m {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
    }
}
