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

/**
 * A row with a label and a rank text. The public views are null until onCreateView runs, so the host must set
 * text only after the view exists.
 */
public class LinearLayoutNameNumberFragment extends Fragment {

    public LinearLayout outerLayout;

    public TextView fieldItemText;

    public TextView rankText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_linerar_layout_name_number, container, false);
        ButterKnife.bind(this, view);

        outerLayout = view.findViewById(R.id.outerLinearLayout);
        fieldItemText = view.findViewById(R.id.textViewFieldItem);
        rankText = view.findViewById(R.id.textViewRank);


        return view;
    }



}
