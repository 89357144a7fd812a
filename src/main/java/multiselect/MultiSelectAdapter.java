/*
 * Binds SelectableItem rows into a RecyclerView for the multi-select dialog. Each bind sets the
 * name, highlighting the search text in the accent colour when it is longer than one character. It
 * then sets the checkbox from the static MultiSelectDialog.selectedIds and attaches an
 * ItemClickListener to the row. The dialog swaps items and searchQueryString while filtering, so
 * positions always refer to the current, possibly filtered, list.
 */
package multiselect;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.professional.R;

import java.util.ArrayList;

public class MultiSelectAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * The list being shown. The dialog replaces it with a filtered list on every search change.
     */
    public ArrayList<SelectableItem> items = new ArrayList<>();

    /**
     * Set lower-cased by the dialog and matched against lower-cased names.
     */
    public String searchQueryString = "";

    public MultiSelectAdapter(ArrayList<SelectableItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(com.zenbenex.professional.R.layout.multi_select_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        // The length check already excludes the empty string. A single typed character filters the
        // list but shows plain, unhighlighted names.
        if ((!searchQueryString.equals("")) && searchQueryString.length() > 1) {
            final TextView textView = viewHolder.nameView;

            String origText = items.get(position).name;

            final SpannableString highlightedString = new SpannableString(origText);

            // Only the first match is highlighted. For example, name "Garden" with query "rd"
            // gives start 2 and end 4.
            int startIndexOfSelectedText = origText.toLowerCase().indexOf(searchQueryString);
            int endIndexOfSelectedText = startIndexOfSelectedText + searchQueryString.length();

            // A single empty state set matches every state, so the one accent colour always
            // applies.
            int[][] states = new int[][]{new int[0]};
            int[] colors = new int[]{androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent)};

            // Only the text colour changes: no family, style 0, and size -1 leaves the size as it
            // was.
            TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(null, 0, -1,
                    new ColorStateList(states, colors), null);
            highlightedString.setSpan(textAppearanceSpan, origText.toLowerCase().indexOf(searchQueryString), endIndexOfSelectedText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(highlightedString);

        } else {
            viewHolder.nameView.setText(items.get(position).name);
        }

        // An item flagged by markSelected has its id copied into selectedIds once; the contains
        // check prevents duplicates.
        if (items.get(position).selected && !MultiSelectDialog.selectedIds.contains(items.get(position).getId())) {
            MultiSelectDialog.selectedIds.add(items.get(position).getId());
        }
        // The checkbox follows selectedIds, not the item flag. A recycled holder is reset to
        // unchecked when its id is absent.
        boolean isSelected = false;
        Integer id = items.get(position).getId();
        for (int i = 0; i < MultiSelectDialog.selectedIds.size(); i++) {
            if (id.equals(MultiSelectDialog.selectedIds.get(i))) {
                isSelected = true;
                break;
            }
        }
        if (isSelected) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        // A new listener on each bind keeps a recycled holder paired with this adapter and its
        // current row.
        viewHolder.container.setOnClickListener(new ItemClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the name text, the checkbox and the clickable row container from the
     * multi_select_item layout.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public AppCompatCheckBox checkBox;

        public LinearLayout container;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(com.zenbenex.professional.R.id.dialog_item_name);
            checkBox = itemView.findViewById(com.zenbenex.professional.R.id.dialog_item_checkbox);
            container = itemView.findViewById(com.zenbenex.professional.R.id.main_container);
        }
    }
}
