// Stand-in for com.toptoche.searchablespinnerlibrary.SearchableSpinner (the searchable spinner
// library is not served here). Written from the app's calls only: the app uses it as a plain
// Spinner (setAdapter, setSelection, getSelectedItem, getSelectedItemPosition,
// setOnItemSelectedListener), so this is a Spinner that layouts can inflate.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
