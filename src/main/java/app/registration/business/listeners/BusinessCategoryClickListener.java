/*
 * Reacts to a tap on a business category row by reading that row's checkbox and updating the
 * matching entry in the adapter's static categories list. A checked box marks the entry selected
 * and opens a details screen for it. An unchecked box unmarks the entry, blanks its pricing,
 * booking and download fields, and then notifies the adapter's callback.
 */
package app.registration.business.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.auth.registration.BusinessOtherDetailsDialogActivity;
import com.zenbenex.professional.activities.auth.registration.adapter.BusinessRecyclerViewAdapter;
import com.zenbenex.professional.models.business_categories.BusinessCategory;

public class BusinessCategoryClickListener implements View.OnClickListener{

    /**
     * Supplies the host activity used to start the details screen and the callback that is told
     * about a deselection.
     */
    public final BusinessRecyclerViewAdapter adapter;
    public final BusinessRecyclerViewAdapter.ViewHolder holder;
    public final int position;
    public final BusinessCategory category;

    @Override
    public void onClick(View view)
    {
        // The checkbox state read here picks the branch; the listener never changes that state
        // itself.
        if (holder.checkBox.isChecked()) {
            // Entries are written by index into the shared static list, while the title sent below
            // comes from the captured category object.
            BusinessRecyclerViewAdapter.categories.get(position).setSelected(1);
            Intent i = new Intent(adapter.activity, BusinessOtherDetailsDialogActivity.class);
            i.putExtra("category_name", category.getTitle());
            // The position travels as text, so 3 becomes "3" in the extra rather than an int.
            i.putExtra("adapterPosition", Integer.toString(position));
            adapter.activity.startActivity(i);
        }

        else {
            // Deselecting resets every per-category detail to an empty string, so a category
            // picked again starts with no prices or booking choices.
            BusinessRecyclerViewAdapter.categories.get(position).setSelected(0);
            BusinessRecyclerViewAdapter.categories.get(position).setPrice_per_hour_instant("");
            BusinessRecyclerViewAdapter.categories.get(position).setPrice_per_hour_schedule("");
            BusinessRecyclerViewAdapter.categories.get(position).setPrice_per_hour_contract("");
            BusinessRecyclerViewAdapter.categories.get(position).setInstant_booking("");
            BusinessRecyclerViewAdapter.categories.get(position).setSchedule_booking("");
            BusinessRecyclerViewAdapter.categories.get(position).setContract_booking("");
            BusinessRecyclerViewAdapter.categories.get(position).setDownload_data("");

            // Only the unchecked branch notifies the callback from here.
            adapter.callback.onSelectionChanged();
        }



    }

    public BusinessCategoryClickListener(BusinessRecyclerViewAdapter adapter, BusinessRecyclerViewAdapter.ViewHolder holder,
      final int position, final BusinessCategory category) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.category = category;
    }
}
