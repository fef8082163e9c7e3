/*
 * Shows an about screen with a titled toolbar and a version line. The line is built from the app
 * version, the distribution channel and fixed text. The activity adds itself to ActivityStack on
 * creation and removes itself on destroy. The toolbar's up button acts like the back button.
 */
package com.elleno.leso.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elleno.leso.R;

import common.StringDecoder;

import compat.CompatActivity;

import helper.TextHelper;

import util.ActivityStack;

public class AboutActivity extends CompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added before the layout is set. The matching ActivityStack.remove in onDestroy keeps the
        // stack from holding a finished activity.
        ActivityStack.add(this);
        StringDecoder.initActivity(this);
        setContentView(R.layout.activity_about);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportToolbar must come before the getSupportBar calls below, which act on the bar
        // that was installed here.
        setSupportToolbar(toolbar);
        setTitle(TextHelper.toTitle(StringDecoder.decode("","")));

        ((TextView) findViewById(R.id.tv_version))
                .setText(
                        TextHelper
                                .getVersionText(this)

                                + StringDecoder.decode("","")

                                + StringDecoder.getChannel(this)
                                + "\n"

                                + StringDecoder.decode("",""));

        // Enabling home-as-up adds the navigation button that onOptionsItemSelected handles as
        // android.R.id.home.
        getSupportBar().setHomeAsUpEnabled(true);
        getSupportBar().show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        ActivityStack.remove(this);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home tap is consumed by returning true after onBackPressed. Any other item goes to
        // the superclass.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
