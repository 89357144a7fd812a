package com.zenbenex.professional.activities.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.util_fragments.LinearLayoutNameNumberFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.home.listeners.AddressDetailsClickListener;
import app.home.listeners.BankDetailsClickListener;
import app.home.listeners.ChangeLanguageClickListener;
import app.home.listeners.CustomerCareClickListener;
import app.home.listeners.EditProfileClickListener;
import app.home.listeners.EditReferencesClickListener;
import app.home.listeners.EmergencyQueryClickListener;
import app.home.listeners.GstPanBankDetailsClickListener;
import app.home.listeners.LogoutClickListener;
import app.home.listeners.MyAvailabilityClickListener;
import app.home.listeners.MyRatingClickListener;
import app.home.listeners.OnlineStatusToggleListener;
import app.home.listeners.ProfilePictureClickListener;
import app.home.listeners.ProviderStatusCallback;
import app.home.listeners.RateAppClickListener;
import app.home.listeners.ServiceDetailsClickListener;
import app.home.listeners.ShareAppClickListener;
import app.network.api.ProviderApi;
import app.model.holder.TokenHolder;
import app.ui.AppUtils;
import app.session.store.SessionHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile screen that labels and wires the menu rows and shows the session user's details. It also
 * fetches provider status and takes profile image updates through EventBus.
 */
public class FragmentProfile extends Fragment {
	// Constant values
	public static final int DEFAULT_VALUE = 0;
	public LinearLayoutNameNumberFragment profileItem;
	public LinearLayoutNameNumberFragment rateUsItem;
	public LinearLayoutNameNumberFragment bankDetailsItem;
	public LinearLayoutNameNumberFragment serviceDetailsItem;
	public LinearLayoutNameNumberFragment ratingItem;
	public LinearLayoutNameNumberFragment addressItem;
	public LinearLayoutNameNumberFragment sosItem;
	public LinearLayoutNameNumberFragment referencesItem;
	public LinearLayoutNameNumberFragment languageItem;
	public LinearLayoutNameNumberFragment availabilityItem;
	public LinearLayoutNameNumberFragment documentsItem;
	public LinearLayoutNameNumberFragment customerCareItem;
	public LinearLayoutNameNumberFragment shareAppItem;
	@BindView
	public LinearLayout linearLayoutAddImage;
	@BindView
	public Switch switchForOfflineAndOnline;
	@BindView
	public TextView textViewName;
	@BindView
	public TextView textViewMobileNumber;
	@BindView
	public TextView textViewId;
	@BindView
	public CircleImageView circleImageView;
	@BindView
	public Button buttonLogout;
	public Activity activity;
	public Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_profile, container, false);
		// get instance of views
		ButterKnife.bind(this, view);
		// context is g()'s application context and is used for session reads and the API call.
		// activity is used for image loading and device parameters.
		context = g().getApplicationContext();
		activity = g();
		// Must be matched by the unregister in R(). EventBus throws when an object that is already
		// registered registers again, which would happen if onCreateView ran twice without R() in
		// between.
		EventBus.getDefault().register(this);
		// Each row is a child fragment found by id. The cast and textView access assume every id
		// is in fragment_profile and holds a LinearLayoutNameNumberFragment; a missing row gives
		// null and fails here.
		profileItem = (LinearLayoutNameNumberFragment) j().a(R.id.fragment_Edit_profile);
		profileItem.textView.setText(A(R.string.FragmentProfile_Edit_Profile));
		ratingItem = (LinearLayoutNameNumberFragment) j().a(R.id.fragment_MyRating);
		ratingItem.textView.setText(A(R.string.FragmentProfile_My_Rating));
		serviceDetailsItem = (LinearLayoutNameNumberFragment) j().a(R.id.fragment_service_details);
		serviceDetailsItem.textView.setText(A(R.string.FragmentProfile_Service_Details));
		bankDetailsItem = (LinearLayoutNameNumberFragment) j().a(R.id.fragment_bank_details);
		bankDetailsItem.textView.setText(A(R.string.FragmentProfile_Bank_Details));
		addressItem = (LinearLayoutNameNumberFragment) j().a(R.id.fragment_address);
		addressItem.textView.setText(A(R.string.FragmentProfile_Address_Details));
		documentsItem = (LinearLayoutNameNumberFragment) j().a(R.id.fragment_documents);
		documentsItem.textView.setText(A(R.string.FragmentProfile_Pancard_Passport_Other));
		sosItem = (LinearLayoutNameNumberFragment) j().a(R.id.fragment_send_emergency_message);
		sosItem.textView.setText(A(R.string.FragmentProfile_Send_SOS));
		referencesItem = (LinearLayoutNameNumberFragment) j().a(R.id.fragment_references);
		referencesItem.textView.setText(A(R.string.FragmentProfile_My_References));
		availabilityItem = (LinearLayoutNameNumberFragment) j().a(R.id.fragment_availability);
		availabilityItem.textView.setText(A(R.string.FragmentProfile_availability));
		languageItem = (LinearLayoutNameNumberFragment) j().a(R.id.fragment_change_language);
		languageItem.textView.setText(A(R.string.FragmentProfile_choose_language));
		customerCareItem = (LinearLayoutNameNumberFragment) j().a(R.id.fragment_call_customer_care);
		customerCareItem.textView.setText(A(R.string.FragmentProfile_Call_Customer_Care));
		shareAppItem = (LinearLayoutNameNumberFragment) j().a(R.id.fragment_share_app);
		shareAppItem.textView.setText(A(R.string.FragmentProfile_Share_App));
		rateUsItem = (LinearLayoutNameNumberFragment) j().a(R.id.fragment_rate_us);
		rateUsItem.textView.setText(A(R.string.FragmentProfile_Rate_Us));

		// Every listener receives this fragment, so the fragment must outlive the row views it is
		// attached to.
		ratingItem.layout.setOnClickListener(new MyRatingClickListener(this));
		serviceDetailsItem.layout.setOnClickListener(new ServiceDetailsClickListener(this));
		profileItem.layout.setOnClickListener(new EditProfileClickListener(this));
		documentsItem.layout.setOnClickListener(new GstPanBankDetailsClickListener(this));
		sosItem.layout.setOnClickListener(new EmergencyQueryClickListener(this));
		referencesItem.layout.setOnClickListener(new EditReferencesClickListener(this));
		availabilityItem.layout.setOnClickListener(new MyAvailabilityClickListener(this));
		languageItem.layout.setOnClickListener(new ChangeLanguageClickListener(this));
		customerCareItem.layout.setOnClickListener(new CustomerCareClickListener(this));
		addressItem.layout.setOnClickListener(new AddressDetailsClickListener(this));
		bankDetailsItem.layout.setOnClickListener(new BankDetailsClickListener(this));
		shareAppItem.layout.setOnClickListener(new ShareAppClickListener(this));
		rateUsItem.layout.setOnClickListener(new RateAppClickListener(this));
		linearLayoutAddImage.setOnClickListener(new ProfilePictureClickListener(this));
		// The session user is read again on each of these lines rather than kept in a local.
		AppUtils.loadCircleImage(activity, SessionHelper.getUser(context).getImage_url(), circleImageView);
		textViewName.setText(SessionHelper.getUser(context).getFirst_name() + " " + SessionHelper.getUser(context).getLast_name());
		textViewMobileNumber.setText(SessionHelper.getUser(context).getMobile_number());
		// The label is joined to the id with no space between them.
		textViewId.setText("Tasko ID:" + SessionHelper.getUser(context).getId());
		buttonLogout.setOnClickListener(new LogoutClickListener(this));
		// The listener is attached after the views are filled and before the provider status
		// request is sent.
		switchForOfflineAndOnline.setOnCheckedChangeListener(new OnlineStatusToggleListener(this));
		Map<String, String> params = AppUtils.getDeviceInfoParams(activity);
		String providerId = SessionHelper.getUser(context).getId();
		params.put("service_provider_id", providerId);
		// Sends the device parameters plus service_provider_id. The response goes to
		// ProviderStatusCallback with this fragment.
		ProviderApi.getServiceProvider(
				params,
				context,
				new ProviderStatusCallback(this));
		return view;
	}

	/**
	 * Undoes the EventBus registration made in onCreateView.
	 */
	@Override
	public void R() {
		G = true;
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Sticky, so an image chosen before this fragment registered is still delivered on
	 * registration. It runs on the main thread because it updates circleImageView. holder.token is
	 * passed to loadCircleImage as the image source.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onProfileImageSelected(TokenHolder holder) {
		AppUtils.loadCircleImage(activity, holder.token, circleImageView);
		// Removing the sticky event keeps the same image from being applied again at the next
		// registration.
		EventBus.getDefault().removeStickyEvent(holder);
	}
}
