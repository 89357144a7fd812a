/*
 * Toggles one row of the multi-select list when it is clicked. It flips the checkbox and the
 * item's selected flag, adds or removes the item's id in the static MultiSelectDialog.selectedIds,
 * and asks the adapter to rebind that row.
 */
package multiselect;

import android.view.View;

/**
 * Handles a click on an item
 */
public class ItemClickListener implements View.OnClickListener {

    public final MultiSelectAdapter adapter;

    public final MultiSelectAdapter.ItemViewHolder holder;

    public ItemClickListener(MultiSelectAdapter adapter, MultiSelectAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!holder.checkBox.isChecked()) {
            // getAdapterPosition points into adapter.items, which may be the filtered list. The id
            // therefore belongs to the row actually shown.
            MultiSelectDialog.selectedIds.add(adapter.items.get(holder.getAdapterPosition()).getId());
            holder.checkBox.setChecked(true);
            adapter.items.get(holder.getAdapterPosition()).selected = true;
        } else {
            Integer id = adapter.items.get(holder.getAdapterPosition()).getId();
            // Drop the id from the selection
            for (int i = 0; i < MultiSelectDialog.selectedIds.size(); i++) {
                if (id.equals(MultiSelectDialog.selectedIds.get(i))) {
                    MultiSelectDialog.selectedIds.remove(i);
                }
            }
            holder.checkBox.setChecked(false);
            adapter.items.get(holder.getAdapterPosition()).selected = false;
        }
        // Rebinding reads selectedIds again, so the checkbox ends up matching the list just
        // changed.
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
