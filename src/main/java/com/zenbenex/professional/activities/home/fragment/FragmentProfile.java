/*
 * Builds the provider's profile screen: a header with photo, name, mobile number and id, an
 * online/offline switch, a logout button and thirteen menu rows. Each row is a child
 * LinearLayoutNameNumberFragment; its label comes from a string resource and its outer layout gets
 * a click listener built with this fragment. The header is filled from the session's service
 * provider, and a request for that provider is sent with a ProviderStatusCallback that also
 * receives this fragment. While the view exists, the fragment is registered with EventBus so that
 * a chosen profile image can be shown in circleImageView.
 */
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
import app.model.holder.ProfileImageEvent;
import app.ui.AppUtils;
import app.session.SessionHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentProfile extends Fragment {
	/**
	 * These are the thirteen menu rows, looked up in onCreateView and null until then. Each one is
	 * used for its fieldItemText and its outerLayout.
	 */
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
	/**
	 * These seven fields are filled by ButterKnife.bind in onCreateView through
	 * FragmentProfile_ViewBinding.
	 */
	@BindView(R.id.linearLayoutAddImage)
	public LinearLayout linearLayoutAddImage;
	@BindView(R.id.switchForOfflineAndOnline)
	public Switch switchForOfflineAndOnline;
	@BindView(R.id.textViewName)
	public TextView textViewName;
	@BindView(R.id.textViewMobileNumber)
	public TextView textViewMobileNumber;
	@BindView(R.id.textViewId)
	public TextView textViewId;
	@BindView(R.id.circleImageView)
	public CircleImageView circleImageView;
	@BindView(R.id.buttonLogout)
	public Button buttonLogout;
	/**
	 * Set in onCreateView, so both are null until the view has been created.
	 */
	public Activity activity;
	public Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with attachToRoot set to false, so the container adds the returned view itself.
		View view = inflater.inflate(R.layout.fragment_profile, container, false);
		// get instance of views
		ButterKnife.bind(this, view);
		// context is getActivity()'s application context and is used for session reads and the API call.
		// activity is used for image loading and device parameters.
		context = getActivity().getApplicationContext();
		activity = getActivity();
		// Must be matched by the unregister in onDestroyView(). EventBus throws when an object that is already
		// registered registers again, which would happen if onCreateView ran twice without onDestroyView() in
		// between.
		EventBus.getDefault().register(this);
		// Each row is a child fragment found by id. The cast and fieldItemText access assume every id
		// is in fragment_profile and holds a LinearLayoutNameNumberFragment; a missing row gives
		// null and fails here.
		profileItem = (LinearLayoutNameNumberFragment) getChildFragmentManager().findFragmentById(R.id.fragment_Edit_profile);
		profileItem.fieldItemText.setText(getString(R.string.FragmentProfile_Edit_Profile));
		ratingItem = (LinearLayoutNameNumberFragment) getChildFragmentManager().findFragmentById(R.id.fragment_MyRating);
		ratingItem.fieldItemText.setText(getString(R.string.FragmentProfile_My_Rating));
		serviceDetailsItem = (LinearLayoutNameNumberFragment) getChildFragmentManager().findFragmentById(R.id.fragment_service_details);
		serviceDetailsItem.fieldItemText.setText(getString(R.string.FragmentProfile_Service_Details));
		bankDetailsItem = (LinearLayoutNameNumberFragment) getChildFragmentManager().findFragmentById(R.id.fragment_bank_details);
		bankDetailsItem.fieldItemText.setText(getString(R.string.FragmentProfile_Bank_Details));
		addressItem = (LinearLayoutNameNumberFragment) getChildFragmentManager().findFragmentById(R.id.fragment_address);
		addressItem.fieldItemText.setText(getString(R.string.FragmentProfile_Address_Details));
		documentsItem = (LinearLayoutNameNumberFragment) getChildFragmentManager().findFragmentById(R.id.fragment_documents);
		documentsItem.fieldItemText.setText(getString(R.string.FragmentProfile_Pancard_Passport_Other));
		sosItem = (LinearLayoutNameNumberFragment) getChildFragmentManager().findFragmentById(R.id.fragment_send_emergency_message);
		sosItem.fieldItemText.setText(getString(R.string.FragmentProfile_Send_SOS));
		referencesItem = (LinearLayoutNameNumberFragment) getChildFragmentManager().findFragmentById(R.id.fragment_references);
		referencesItem.fieldItemText.setText(getString(R.string.FragmentProfile_My_References));
		availabilityItem = (LinearLayoutNameNumberFragment) getChildFragmentManager().findFragmentById(R.id.fragment_availability);
		availabilityItem.fieldItemText.setText(getString(R.string.FragmentProfile_availability));
		languageItem = (LinearLayoutNameNumberFragment) getChildFragmentManager().findFragmentById(R.id.fragment_change_language);
		languageItem.fieldItemText.setText(getString(R.string.FragmentProfile_choose_language));
		customerCareItem = (LinearLayoutNameNumberFragment) getChildFragmentManager().findFragmentById(R.id.fragment_call_customer_care);
		customerCareItem.fieldItemText.setText(getString(R.string.FragmentProfile_Call_Customer_Care));
		shareAppItem = (LinearLayoutNameNumberFragment) getChildFragmentManager().findFragmentById(R.id.fragment_share_app);
		shareAppItem.fieldItemText.setText(getString(R.string.FragmentProfile_Share_App));
		rateUsItem = (LinearLayoutNameNumberFragment) getChildFragmentManager().findFragmentById(R.id.fragment_rate_us);
		rateUsItem.fieldItemText.setText(getString(R.string.FragmentProfile_Rate_Us));

		// Each of the thirteen rows gets its own listener class on outerLayout, and each listener
		// is constructed with this fragment.
		ratingItem.outerLayout.setOnClickListener(new MyRatingClickListener(this));
		serviceDetailsItem.outerLayout.setOnClickListener(new ServiceDetailsClickListener(this));
		profileItem.outerLayout.setOnClickListener(new EditProfileClickListener(this));
		documentsItem.outerLayout.setOnClickListener(new GstPanBankDetailsClickListener(this));
		sosItem.outerLayout.setOnClickListener(new EmergencyQueryClickListener(this));
		referencesItem.outerLayout.setOnClickListener(new EditReferencesClickListener(this));
		availabilityItem.outerLayout.setOnClickListener(new MyAvailabilityClickListener(this));
		languageItem.outerLayout.setOnClickListener(new ChangeLanguageClickListener(this));
		customerCareItem.outerLayout.setOnClickListener(new CustomerCareClickListener(this));
		addressItem.outerLayout.setOnClickListener(new AddressDetailsClickListener(this));
		bankDetailsItem.outerLayout.setOnClickListener(new BankDetailsClickListener(this));
		shareAppItem.outerLayout.setOnClickListener(new ShareAppClickListener(this));
		rateUsItem.outerLayout.setOnClickListener(new RateAppClickListener(this));
		// Separately from this click listener, a new image is shown through onProfileImageSelected
		// whenever a ProfileImageEvent is posted.
		linearLayoutAddImage.setOnClickListener(new ProfilePictureClickListener(this));
		// The header reads the session provider again for each field it shows.
		AppUtils.loadCircleImage(activity, SessionHelper.getServiceProvider(context).getImage_url(), circleImageView);
		// First and last name are joined by a single space, so first name "X" and last name "Y"
		// show as "X Y".
		textViewName.setText(SessionHelper.getServiceProvider(context).getFirst_name() + " " + SessionHelper.getServiceProvider(context).getLast_name());
		textViewMobileNumber.setText(SessionHelper.getServiceProvider(context).getMobile_number());
		// The id follows the label's colon directly, with no space in between.
		textViewId.setText("Tasko ID:" + SessionHelper.getServiceProvider(context).getId());
		buttonLogout.setOnClickListener(new LogoutClickListener(this));
		// This is attached before the provider request is sent. Any later setChecked on the
		// switch, whether from code or from the user, also calls OnlineStatusToggleListener.
		switchForOfflineAndOnline.setOnCheckedChangeListener(new OnlineStatusToggleListener(this));
		// The request parameters are the device info map plus service_provider_id, the same keys
		// FragmentPastLeads sends apart from page_number.
		Map<String, String> params = AppUtils.getDeviceInfoParams(activity);
		String providerId = SessionHelper.getServiceProvider(context).getId();
		params.put("service_provider_id", providerId);
		// The response is handled by a ProviderStatusCallback built with this fragment.
		ProviderApi.getServiceProvider(
				params,
				context,
				new ProviderStatusCallback(this));
		return view;
	}

	@Override
	public void onDestroyView() {
		// This runs on every view teardown and pairs with the register in onCreateView, so a
		// recreated view can register again. Sticky events posted in the meantime are kept for the
		// next registration.
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Sticky, so an image chosen before this fragment registered is still delivered on
	 * registration. It runs on the main thread because it updates circleImageView. event.imageUrl is
	 * passed to loadCircleImage as the image source.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onProfileImageSelected(ProfileImageEvent event) {
		AppUtils.loadCircleImage(activity, event.imageUrl, circleImageView);
		// Removing the sticky event after the image is shown means it is delivered once and not
		// again on the next registration.
		EventBus.getDefault().removeStickyEvent(event);
	}
}
