package com.zenbenex.professional.activities.util_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import c.i.a.d_2;

import com.zenbenex.professional.R;

/**
 * A row with a label and a rank text. The public views are null until P runs, so the host must set
 * text only after the view exists.
 */
public class LinearLayoutNameNumberFragment extends d_2 {

    public LinearLayout outerLayout;

    public TextView fieldItemText;

    public TextView rankText;

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_linerar_layout_name_number, container, false);
        ButterKnife.bind(this, view);

        g().getApplicationContext();
        outerLayout = view.findViewById(R.id.outerLinearLayout);
        LinearLayout linearLayoutItem= view.findViewById(R.id.linearLayoutNotFill);
        LinearLayout linearLayoutNumFill= view.findViewById(R.id.linearLayoutFilled);
        fieldItemText = view.findViewById(R.id.textViewFieldItem);
        rankText = view.findViewById(R.id.textViewRank);


        return view;
    }



}
