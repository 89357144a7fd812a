/*
 * Binds only the toolbar of GstPanBankDetailsActivity by id and type; findRequiredViewAsType
 * throws if the layout lacks that id or the view is not a Toolbar.
 */
package com.zenbenex.professional.activities.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class GstPanBankDetailsActivity_ViewBinding implements Unbinder {


        public GstPanBankDetailsActivity_ViewBinding(GstPanBankDetailsActivity target, View view) {

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }


        @Override
    public void unbind() {

    }


}
