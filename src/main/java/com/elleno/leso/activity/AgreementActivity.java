/*
 * Displays the user agreement. The text is HTML from StringDecoder, placed in a view from the
 * agreement layout's data binding. The activity adds itself to ActivityStack on creation and
 * removes itself on destroy.
 */
package com.elleno.leso.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import androidx.databinding.ViewDataBinding;

import binding.ActivityAgreementBinding;

import com.elleno.leso.R;

import common.StringDecoder;

import compat.CompatActivity;

import util.ActivityStack;

public class AgreementActivity extends CompatActivity {

    public ActivityAgreementBinding binding;

    /**
     * Decoded once for each activity instance, when the object is constructed, before onCreate
     * runs.
     */
    public final String agreementHtml =
                    StringDecoder.decode("",
                            ""
                    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityStack.add(this);
        StringDecoder.initActivity(this);
        binding =
                (ActivityAgreementBinding) ViewDataBinding.p0(getLayoutInflater(), R.layout.activity_agreement);
        setContentView(binding.h);

        Spanned agreement = null;
        // The Html.fromHtml overload that takes a mode flag exists from API 24 (N). On older
        // versions agreement stays null, and that null is passed to setText.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            agreement = Html.fromHtml(agreementHtml, Html.FROM_HTML_MODE_LEGACY);
        }

        binding.agreementText.setText(agreement);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        ActivityStack.remove(this);
    }
}
