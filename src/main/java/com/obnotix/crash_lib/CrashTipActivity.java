/*
 * Shows crash details handed to it through the "errorv1" intent extra. If that extra is absent,
 * getStringExtra returns null and the TextView shows empty text.
 */
package com.obnotix.crash_lib;

import android.os.Bundle;
import android.widget.TextView;

import com.elleno.leso.R;

import compat.CompatActivity;

public class CrashTipActivity extends CompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip);
        String error = getIntent().getStringExtra("errorv1");
        TextView crashInfo = findViewById(R.id.crashInfo);
        crashInfo.setText(error);
    }
}
