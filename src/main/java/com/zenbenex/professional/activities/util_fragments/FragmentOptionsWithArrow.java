package com.zenbenex.professional.activities.util_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import androidx.fragment.app.Fragment;

import com.zenbenex.professional.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * A row with a label and an icon. The host fills the public views only after onCreateView has inflated them;
 * before that they are null.
 */
public class FragmentOptionsWithArrow extends Fragment {

    public LinearLayout outerLayout;

    public TextView fieldItemText;

    public MaterialIconView iconView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_options_with_arrow, container, false);
        ButterKnife.bind(this, view);

        outerLayout = view.findViewById(R.id.outerLinearLayout);
        fieldItemText = view.findViewById(R.id.textViewFieldItem);
        iconView = view.findViewById(R.id.materialIconView);


        return view;
    }



}
