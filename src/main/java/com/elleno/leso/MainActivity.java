/*
 * Runs the start screen. It inflates the main layout, wires the search button and asks for
 * agreement until agreement has been stored. It also sends two requests, one for a notice and one
 * for an update, each carrying the installed version code. A search passes the trimmed keyword to
 * SearchActivity as an intent extra. The options menu opens the about, agreement and ad-test
 * screens, or shows the donate popup.
 */
package com.elleno.leso;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.ViewDataBinding;

import binding.ActivityMainBinding;

import com.elleno.leso.activity.AboutActivity;
import com.elleno.leso.activity.AgreementActivity;
import com.elleno.leso.activity.SearchActivity;
import com.elleno.leso.bean.AppUpdateBean;
import com.elleno.leso.bean.NoticeBean;
import com.elleno.leso.dialog.AppUpdatePopup;
import com.elleno.leso.dialog.DonatePopup;
import com.elleno.leso.dialog.NoticePopup;
import com.elleno.xpopup.impl.ConfirmPopupView;

import common.HttpHelper;
import common.StringDecoder;

import compat.CompatActivity;

import config.ApiConfig;

import helper.TextHelper;

import java.util.HashMap;

import logging.Logger;

import util.Prefs;

public class MainActivity extends CompatActivity {

    public ActivityMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colors the status bar with the app's dark primary color.
        StringDecoder.initActivity(this);
        binding = (ActivityMainBinding) ViewDataBinding.p0(getLayoutInflater(), R.layout.activity_main);
        setContentView(binding.h);
        binding.searchButton.setOnClickListener(v -> search());
        // Asks only while the stored flag is false or absent; the default of false makes a fresh
        // install ask.
        if (!getSharedPreferences(Prefs.prefsName, MODE_PRIVATE).getBoolean(StringDecoder.decode("", ""), false)) {
            askAgreement();
        }
        // Sent as the version query parameter of both requests, and compared against the code the
        // update request returns.
        int versionCode = TextHelper.getPackageInfo(this).versionCode;
        HashMap<String, String> params = new HashMap<>();
        params.put("version", String.valueOf(versionCode));
        // Both requests run at once and answer on the main thread in either order; a failed
        // request delivers null, so no popup appears.
        HttpHelper.request(ApiConfig.BASE_URL + "notice", params, (NoticeBean notice) -> {
            if (notice != null && notice.getData() != null) {
                new NoticePopup(this, notice.getData()).s();
            }
        }, NoticeBean.class);
        HttpHelper.request(ApiConfig.BASE_URL + "update", params, (AppUpdateBean update) -> {
            // Offers the update only for a strictly higher code: installed 12 with 13 offered
            // shows the popup, while 12 offered does not.
            if (update != null && update.getVersionCode() > versionCode) {
                new AppUpdatePopup(this, update).s();
            }
        }, AppUpdateBean.class);
    }

    public void search() {
        String keyword = binding.keywordInput.getText().toString().trim();
        // Whitespace-only input trims to empty, so a toast is shown and the search screen is not
        // opened.
        if (keyword.isEmpty()) {
            Logger.show(getString(R.string.empty_keyword));
            return;
        }
        startActivity(new Intent(this, SearchActivity.class).putExtra(StringDecoder.decode("", ""), keyword));
    }

    // Agreeing stores the flag that ElleNoApp reads and starts the SDKs; declining closes the app.
    private void askAgreement() {
        ConfirmPopupView popup = new ConfirmPopupView(this);
        popup.C = getString(R.string.agreement);
        popup.D = getString(R.string.agreement_ask);
        popup.F = getString(R.string.disagree);
        popup.G = getString(R.string.agree);
        // Declining only finishes this activity; the flag stays unset, so the next start asks
        // again.
        popup.w = this::finish;
        popup.x = () -> {
            // apply writes in the background, and initSdks runs right after without waiting for
            // the write to finish.
            getSharedPreferences(Prefs.prefsName, MODE_PRIVATE).edit().putBoolean(StringDecoder.decode("", ""), true).apply();
            ElleNoApp.initSdks();
        };
        popup.s();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each handled item returns true below; any other id goes to the default handling.
        if (id == R.id.menu_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.menu_agreement) {
            startActivity(new Intent(this, AgreementActivity.class));
        } else if (id == R.id.menu_donate) {
            new DonatePopup(this).s();
        } else if (id == R.id.menu_ad_test) {
            startActivity(new Intent(this, TestAdActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
