/*
 * Shows a full-screen dialog listing SelectableItem entries with checkboxes, a search field, and
 * done and cancel buttons. Public fields such as items, allItems, preSelectedIds and the selection
 * limits are read when the dialog is built or confirmed. Selection lives in the static selectedIds
 * list, which is shared with the adapter and ItemClickListener and outlasts any single dialog.
 * Done checks the count against minSelection and maxSelection and, when a listener is set, posts
 * the chosen ids as the provider's languages. Cancel rolls selectedIds back to the last confirmed
 * snapshot.
 */
package multiselect;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.abdeveloper.library.RecyclerViewEmptySupport;
import com.zenbenex.professional.activities.profile.ServiceDetailsActivity;

import zenbenex.provider.endpoints.ApiUrls;
import app.formdata.FormRequest;
import app.formdata.FormErrorListener;
import app.formdata.SaveDataListener;
import app.profile.callbacks.ServiceDetailsLanguagesClickListener;
import app.profile.callbacks.ServiceDetailsUpdateCallback;
import app.ui.AppUtils;
import app.session.SessionHelper;

import java.util.ArrayList;
import java.util.Map;

public class MultiSelectDialog extends AppCompatDialogFragment implements SearchView.OnQueryTextListener, View.OnClickListener {

    // The adapter object
    public MultiSelectAdapter adapter;

    // Text view to display the title
    public TextView titleView;

    // Text view to display the done button
    public TextView doneButton;

    // Text view to display the cancel button
    public TextView cancelButton;

    // All the pre selected items will be in this list
    public ArrayList<Integer> preSelectedIds = new ArrayList<>();

    // The items which are selected by the user along with the pre selected items
    public static ArrayList<Integer> selectedIds = new ArrayList<>();

    //The items which are selected by the user
    public ArrayList<Integer> originalSelectedIds = new ArrayList<>();

    //The title of the dialog
    public String title;

    //Contains the items
    public ArrayList<SelectableItem> items = new ArrayList<>();
    /**
     * allItems is only read on done, to match selected ids. items feeds the adapter and is the
     * full list that the search filters from.
     */
    public ArrayList<SelectableItem> allItems = new ArrayList<>();

    //The title's text size
    public float titleTextSize = 25.0f;

    //The done text
    public String doneText = "DONE";

    //The cancel text
    public String cancelText = "CANCEL";

    // Notified when the user confirms or cancels the selection
    public SelectionListener listener;

    //maximum selection
    public int maxSelection = 0;

    //minimum selection
    public int minSelection = 1;

    /**
     * Handles only the done and cancel buttons, which onCreateDialog wires to this listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == com.zenbenex.professional.R.id.done) {
            // maxSelection defaults to 0, so with default limits a selection of 1 passes this
            // check but fails the next. The user then gets the "up to 0" toast.
            if (selectedIds.size() >= minSelection) {
                if (selectedIds.size() <= maxSelection) {
                    // Snapshot taken so that a later cancel can roll selectedIds back to this
                    // point.
                    originalSelectedIds = new ArrayList<>(selectedIds);
                    if (listener != null) {
                        ArrayList<String> namesList = new ArrayList<>();
                        for (int i = 0; i < allItems.size(); i++) {
                            if (isSelected(allItems.get(i).getId())) {
                                namesList.add(allItems.get(i).name);
                            }
                        }
                        String namesValue = "";
                        for (int i = 0; i < allItems.size(); i++) {
                            if (isSelected(allItems.get(i).getId())) {
                                namesValue = namesValue + ", " + allItems.get(i).name;
                            }
                        }
                        if (namesValue.length() > 0)
                            namesValue = namesValue.substring(1);

                        // Save the selected languages for the service provider
                        ServiceDetailsActivity activity = ((ServiceDetailsLanguagesClickListener.SelectionCallback) listener).parent.activity;
                        Dialog progressDialog = AppUtils.showProgressDialog(activity.activity);
                        // Ids are joined with commas and no spaces, so [3, 7] becomes "3,7".
                        String languages = TextUtils.join(",", selectedIds);
                        Map<String, String> params = AppUtils.getDeviceInfoParams(activity.activity);
                        String providerId = SessionHelper.getServiceProvider(activity.activity).getId();
                        params.put("service_provider_id", providerId);
                        params.put("languages", languages);
                        Context context = activity.context;
                        ServiceDetailsUpdateCallback callback = new ServiceDetailsUpdateCallback(activity, progressDialog);
                        // When offline, the callback's onError runs at once and nothing is queued.
                        // Otherwise the request and its retries are handed to AppUtils.
                        if (AppUtils.isNetworkConnected(context)) {
                            AppUtils.enqueueWithRetry(new FormRequest(Request.Method.POST, ApiUrls.saveAndUpdateLanguagesUrl,
                                    new SaveDataListener(callback), new FormErrorListener(callback), params), context);
                        } else {
                            callback.onError("Internet not found!");
                        }
                    }
                    // Dismisses right after the request is queued; the result comes back later
                    // through the callback, not here.
                    dismiss();
                } else {
                    String youCanOnlySelectUpTo = getResources().getString(com.zenbenex.professional.R.string.you_can_only_select_upto);
                    String options = getResources().getString(com.zenbenex.professional.R.string.options);
                    String option = getResources().getString(com.zenbenex.professional.R.string.option);
                    String toastText = youCanOnlySelectUpTo + " ";

                    // A limit of 0 or 1 takes the singular option string; 3 appends "3 " followed
                    // by the plural string.
                    if (maxSelection <= 1) {
                        toastText += maxSelection + " " + option;
                    } else {
                        toastText += maxSelection + " " + options;
                    }
                    Toast.makeText(getActivity(), toastText, Toast.LENGTH_LONG).show();
                }
            } else {
                String pleaseSelectAtLeast = getResources().getString(com.zenbenex.professional.R.string.please_select_atleast);
                String options = getResources().getString(com.zenbenex.professional.R.string.options);
                String option = getResources().getString(com.zenbenex.professional.R.string.option);
                String toastText = pleaseSelectAtLeast + " ";

                // Same singular or plural choice as above, applied to minSelection.
                if (minSelection <= 1) {
                    toastText += minSelection + " " + option;
                } else {
                    toastText += minSelection + " " + options;
                }
                Toast.makeText(getActivity(), toastText, Toast.LENGTH_LONG).show();
            }
        }
        // Without a listener, cancel keeps whatever the user changed and only dismisses.
        if (v.getId() == com.zenbenex.professional.R.id.cancel) {
            if (listener != null) {
                // originalSelectedIds stays empty until the first successful done. A first cancel
                // therefore clears every id, including preselected ones added while rows were
                // bound.
                selectedIds.clear();
                selectedIds.addAll(originalSelectedIds);
            }
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Host activity
        androidx.fragment.app.FragmentActivity context = getActivity();

        //Rebuilding the dialog type to no title
        Dialog dialog = new Dialog(context);
        // requestFeature must run before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(com.zenbenex.professional.R.layout.custom_multi_select);

        // Applied after setContentView so the window fills the screen in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        
        RecyclerViewEmptySupport rv = dialog.findViewById(com.zenbenex.professional.R.id.recycler_view);
        SearchView searchView = dialog.findViewById(com.zenbenex.professional.R.id.search_view);
        titleView = dialog.findViewById(com.zenbenex.professional.R.id.title);
        doneButton = dialog.findViewById(com.zenbenex.professional.R.id.done);
        cancelButton = dialog.findViewById(com.zenbenex.professional.R.id.cancel);

        View emptyView = dialog.findViewById(com.zenbenex.professional.R.id.list_empty1);

        rv.setEmptyView(emptyView);

        // Vertical, not reversed
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);

        doneButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        // Labels are upper-cased with the default locale.
        doneButton.setText(doneText.toUpperCase());
        cancelButton.setText(cancelText.toUpperCase());

        //Pre selected items are marked as checked
        ArrayList<SelectableItem> newItems = (markSelected(items, preSelectedIds));
        items = newItems;

        // Adapter for the items
        adapter = new MultiSelectAdapter(newItems, getContext());

        // Set the adapter
        rv.setAdapter(adapter);

        searchView.setOnQueryTextListener(this);
        // Expanding shows the search field open; clearing focus afterwards keeps it from taking
        // focus when the dialog opens.
        searchView.onActionViewExpanded();
        searchView.clearFocus();

        return dialog;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling; filtering is done in
        // onQueryTextChange.
        return false;
    }

    /**
     * Shows only the items whose name holds the typed text; the adapter highlights it.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters from items, not the adapter's current list, so deleting characters widens the
        // results again. Empty text matches every name.
        ArrayList<SelectableItem> filteredItems = new ArrayList<>();
        for (SelectableItem item : items) {
            if (item.name.toLowerCase().contains(newText.toLowerCase())) {
                filteredItems.add(item);
            }
        }
        // Lower-cased to match the adapter's indexOf on lower-cased names.
        adapter.searchQueryString = newText.toLowerCase();
        adapter.items = filteredItems;
        adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Marks the already checked values
     *
     * @param items       the items which are to be marked
     * @param preSelected containts the list of ids which are to be marked as checked
     * @return the new list with proper selection
     */
    public final ArrayList<SelectableItem> markSelected(ArrayList<SelectableItem> items, ArrayList<Integer> preSelected) {
        // Every flag is reset first, so only ids found in preSelected end up true.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = false;
            for (int j = 0; j < preSelected.size(); j++) {
                // getId returns int, so the Integer from preSelected is unboxed and values are
                // compared. A null entry in preSelected throws NullPointerException.
                if (preSelected.get(j) == items.get(i).getId()) {
                    items.get(i).selected = true;
                }
            }
        }
        return items;
    }

    /**
     * Checks if the option is selected
     *
     * @param id The id to be checked
     * @return true if selected
     */
    public final boolean isSelected(Integer id) {
        // A linear scan using equals. isSelected receives the int from getId autoboxed.
        for (int i = 0; i < selectedIds.size(); i++) {
            if (id.equals(selectedIds.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Callback interface for selected items
     */
    public interface SelectionListener {
    }
}
