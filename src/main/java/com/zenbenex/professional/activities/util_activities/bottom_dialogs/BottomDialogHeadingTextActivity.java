/*
 * Full-screen bottom dialog that shows a heading and a message. Both texts come from the "title"
 * and "message" intent extras. Views are bound with ButterKnife before any text is set. The close
 * icon and the empty area outside the content each get their own BottomDialogCloseListener built
 * with this activity, so tapping either one goes through the same close handling. The base context
 * is wrapped with ViewPump, as in the other dialogs.
 */
package com.zenbenex.professional.activities.util_activities.bottom_dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;

import app.minotix.bottomdialogs.BottomDialogCloseListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class BottomDialogHeadingTextActivity extends AppCompatActivity {

    public String              title, message;
    public Activity            hostActivity;

    @BindView(R.id.materialIconViewClose) public MaterialIconView materialIconViewClose;
    @BindView(R.id.linearLayoutEmptyPart) public LinearLayout     linearLayoutEmptyPart;
    @BindView(R.id.textViewHeading) public TextView textViewHeading;
    @BindView(R.id.textViewMessage) public TextView textViewMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_dialog_heading_text);
        hostActivity = this;
        // Must come before the setText calls below, because those fields are filled only by this
        // binding.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A missing extra yields null. TextView treats null text as empty, so the heading or
        // message then shows blank.
        title = getIntent().getStringExtra("title");
        message = getIntent().getStringExtra("message");

        textViewHeading.setText(title);
        textViewMessage.setText(message);

        materialIconViewClose.setOnClickListener(new BottomDialogCloseListener(this));
        // Tapping the blank area outside the content closes the dialog, just like the close icon.
        linearLayoutEmptyPart.setOnClickListener(new BottomDialogCloseListener(this));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
