/*
 * Fragment that inflates a document view holding a title, an edit-details link, front and back
 * square images, a number and an expiry date. Views are fetched with findViewById into public
 * fields, so other code can fill them after onCreateView returns. Only the edit-details text gets
 * a click handler, a DocumentSendListener given this fragment. hostActivity is captured in
 * onAttach, which runs before onCreateView, so it is set by the time the listener could fire.
 */
package com.zenbenex.professional.activities.util_fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import androidx.fragment.app.Fragment;

import com.zenbenex.professional.R;
import com.zenbenex.professional.extra_classes.SquareImageView;

import app.elmeria.DocumentSendListener;

public class FragmentDocumentViewer extends Fragment {

    public TextView            textViewTitle;
    public TextView            textViewEditDetails;
    public SquareImageView     squareImageFront;
    public SquareImageView     squareImageBack;
    public TextView            textValueNumber;
    public TextView            textValueExpiryDate;

    public Activity hostActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_document_viewer, container, false);
        // This class declares no @BindView fields, so each view is looked up explicitly below.
        ButterKnife.bind(this, rootView);

        textViewTitle = rootView.findViewById(R.id.textViewTitle);
        textViewEditDetails = rootView.findViewById(R.id.textViewEditDetails);
        squareImageFront = rootView.findViewById(R.id.squareImageFront);
        squareImageBack = rootView.findViewById(R.id.squareImageBack);

        textValueNumber = rootView.findViewById(R.id.textValueNumber);
        textValueExpiryDate = rootView.findViewById(R.id.textValueExpiryDate);

        // The listener receives the fragment itself and can therefore reach its public view fields
        // and hostActivity.
        textViewEditDetails.setOnClickListener(new DocumentSendListener(this));

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored so code holding the fragment can reach its host. The value is whatever
        // getActivity returns at attach time.
        hostActivity = getActivity();
    }

}
