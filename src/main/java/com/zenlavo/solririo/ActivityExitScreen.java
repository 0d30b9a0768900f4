package com.zenlavo.solririo;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

/**
 * Thank-you screen shown after the user confirms leaving the app; back closes it.
 */
public class ActivityExitScreen extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
    }
}
