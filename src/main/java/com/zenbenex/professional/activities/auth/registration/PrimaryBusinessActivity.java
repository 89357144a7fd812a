/*
 * Lists business categories for a provider to choose from, with a search box that narrows the
 * list. onCreate picks one of two loads, depending on whether the intent has an
 * is_edit_after_login extra. The edit path sends the logged-in provider id to one endpoint and
 * relabels the proceed button. The other path posts only device info and an empty search term to
 * the no-login endpoint. Both paths report to a CategoriesLoadCallback holding this activity, and
 * showCategories installs the adapter and layout manager that filterCategories relies on.
 */
package com.zenbenex.professional.activities.auth.registration;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.registration.adapter.BusinessRecyclerViewAdapter;
import com.zenbenex.professional.models.business_categories.BusinessCategory;

import zenbenex.provider.endpoints.ApiUrls;
import zenbenex.provider.categories.BusinessCategoriesErrorHandler;
import zenbenex.provider.categories.BusinessCategoriesErrorListener;
import zenbenex.provider.categories.BusinessCategoriesListener;
import zenbenex.provider.categories.BusinessCategoriesPostRequest;
import zenbenex.provider.categories.BusinessCategoriesRequest;
import zenbenex.provider.categories.BusinessCategoriesResponseListener;
import app.ui.registration.listeners.CategoriesLoadCallback;
import app.ui.registration.listeners.PrimaryBusinessNextListener;
import app.ui.AppUtils;

import app.session.SessionHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class PrimaryBusinessActivity extends AppCompatActivity {
    public Context appContext;
    public Activity activity;
    /**
     * Source list for filterCategories; each search runs over all of it, so deleting characters
     * widens the results again.
     */
    public ArrayList<BusinessCategory> allCategories = new ArrayList<>();
    public BusinessRecyclerViewAdapter categoryAdapter;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.editTextSearch)
    public EditText editTextSearch;
    @BindView(R.id.recyclerViewAllCategory)
    public RecyclerView recyclerViewAllCategory;
    @BindView(R.id.buttonProceed)
    public Button buttonProceed;
    @BindView(R.id.linearLayoutProgressBar)
    public LinearLayout linearLayoutProgressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primary_business);
        appContext = getApplicationContext();
        activity = this;
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.PrimaryBusinessActivity_Primary_Business));
        AppUtils.applyToolbarFont(appContext, toolbar);

        // Only presence is checked, so any value, even false, takes the edit path.
        if (getIntent().hasExtra("is_edit_after_login")) {
            // Starts from the device-info map and adds the provider id from the saved session, so
            // a logged-in provider must be stored at this point.
            Map<String, String> parameters = AppUtils.getDeviceInfoParams(activity);
            parameters.put("service_provider_id", SessionHelper.getServiceProvider(appContext).getId());
            parameters.put("search_term", "");
            CategoriesLoadCallback refreshCallback = new CategoriesLoadCallback(this);
            // When offline, no request is sent and the callback gets the error message directly.
            if (AppUtils.isNetworkConnected(activity)) {
                AppUtils.enqueueWithRetry(new BusinessCategoriesPostRequest(Request.Method.POST, ApiUrls.mainCategoriesWithAlreadySelectedUrl,
                        new BusinessCategoriesResponseListener(refreshCallback),
                        new BusinessCategoriesErrorHandler(refreshCallback), parameters), activity);
            } else {
                refreshCallback.onError("Internet not found!");
            }
            // Relabels the button whether or not loading succeeds.
            buttonProceed.setText(getString(R.string.PrimaryBusinessActivity_update));
        } else {
            Map<String, String> parameters = AppUtils.getDeviceInfoParams(activity);
            parameters.put("search_term", "");
            CategoriesLoadCallback loadCallback = new CategoriesLoadCallback(this);
            if (AppUtils.isNetworkConnected(activity)) {
                // Uses request, listener and error classes different from the edit path, but the
                // same callback type.
                AppUtils.enqueueWithRetry(new BusinessCategoriesRequest(Request.Method.POST, ApiUrls.mainCategoriesWithoutLoginUrl,
                        new BusinessCategoriesListener(loadCallback),
                        new BusinessCategoriesErrorListener(loadCallback), parameters), activity);
            } else {
                loadCallback.onError("Internet not found!");
            }
        }

        buttonProceed.setOnClickListener(new PrimaryBusinessNextListener(this));
        // Only afterTextChanged does any work, so the list is refiltered once per edit, after the
        // text has changed.
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterCategories(s.toString());
            }
        });
    }

    @Override
    public void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!SessionHelper.getLanguage(newBase).equalsIgnoreCase("")) {
                Configuration configuration = newBase.getResources().getConfiguration();
                configuration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
                newBase = newBase.createConfigurationContext(configuration);
            }
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Matches by case-insensitive substring in the default locale, so the query "ELEC" keeps both
     * "Electrician" and "Electronics". An empty query matches every title, since every string
     * contains "".
     */
    private void filterCategories(String query) {
        ArrayList<BusinessCategory> filteredList = new ArrayList<>();
        for (BusinessCategory item : allCategories) {
            if (item.getTitle().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(item);
            }
            categoryAdapter = new BusinessRecyclerViewAdapter(filteredList, appContext, activity);
            recyclerViewAllCategory.setAdapter(categoryAdapter);
        }
    }

    /**
     * Static and given the activity explicitly; each call builds a fresh adapter over the given
     * list and makes the list visible. The vertical LinearLayoutManager set here stays on the
     * RecyclerView. filterCategories only swaps adapters, so it depends on that layout manager,
     * because a RecyclerView without one lays out nothing.
     */
    public static void showCategories(PrimaryBusinessActivity activity, ArrayList categories) {
        activity.recyclerViewAllCategory.setVisibility(View.VISIBLE);
        activity.recyclerViewAllCategory.setHasFixedSize(true);
        activity.categoryAdapter = new BusinessRecyclerViewAdapter(categories, activity.appContext, activity.activity);
        activity.recyclerViewAllCategory.setLayoutManager(new LinearLayoutManager(activity.appContext, RecyclerView.VERTICAL, false));
        activity.recyclerViewAllCategory.setAdapter(activity.categoryAdapter);
    }
}
