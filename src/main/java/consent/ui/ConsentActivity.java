/*
 * Resets stored consent, requests fresh consent information and then loads and shows the consent
 * form. onCreate wipes stored form data and consent keys, builds request parameters and runs a
 * ConsentInfoUpdateTask on the component's executor. On success, ActivityHolder calls showForm,
 * which must run on the main thread. showForm wires the form's providers by hand, loads the form
 * HTML into a transparent WebView and posts a ten-second load timeout. FormLoadCallback shows the
 * loaded form when the status is UNKNOWN or REQUIRED, and both dismiss listeners call showForm
 * again when the status is OBTAINED.
 */
package consent.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.consent_sdk.BridgeProvider;
import com.google.android.gms.internal.consent_sdk.ConsentComponent;
import com.google.android.gms.internal.consent_sdk.ConsentExecutor;
import com.google.android.gms.internal.consent_sdk.ConsentFormImpl;
import com.google.android.gms.internal.consent_sdk.ConsentInfoUpdateTask;
import com.google.android.gms.internal.consent_sdk.ConsentInformationImpl;
import com.google.android.gms.internal.consent_sdk.ConsentStore;
import com.google.android.gms.internal.consent_sdk.DataStore;
import com.google.android.gms.internal.consent_sdk.DelegatingProvider;
import com.google.android.gms.internal.consent_sdk.FormBridge;
import com.google.android.gms.internal.consent_sdk.FormBuilder;
import com.google.android.gms.internal.consent_sdk.FormComponent;
import com.google.android.gms.internal.consent_sdk.FormCoordinator;
import com.google.android.gms.internal.consent_sdk.FormData;
import com.google.android.gms.internal.consent_sdk.FormFactory;
import com.google.android.gms.internal.consent_sdk.FormMessageHandler;
import com.google.android.gms.internal.consent_sdk.FormSettings;
import com.google.android.gms.internal.consent_sdk.FormSource;
import com.google.android.gms.internal.consent_sdk.FormLoadTimeout;
import com.google.android.gms.internal.consent_sdk.FormWebView;
import com.google.android.gms.internal.consent_sdk.FormWebViewClient;
import com.google.android.gms.internal.consent_sdk.LoadCallbacks;
import com.google.android.gms.internal.consent_sdk.MainThread;
import com.google.android.gms.internal.consent_sdk.MessageHandlerProvider;
import com.google.android.gms.internal.consent_sdk.Provider;
import com.google.android.gms.internal.consent_sdk.Providers;
import com.google.android.gms.internal.consent_sdk.StoredKeys;
import com.google.android.gms.internal.consent_sdk.ValueProvider;
import com.google.android.gms.internal.consent_sdk.ViewOptions;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.HashSet;
import java.util.Objects;

public class ConsentActivity extends AppCompatActivity
{
	/**
	 * Assigned in onCreate; FormLoadCallback and the dismiss listeners read the consent status
	 * through it, so it must exist before any form callback runs.
	 */
	public ConsentInformationImpl component;
	/**
	 * Holds the most recently loaded form; FormLoadCallback sets it before calling show on it.
	 */
	public ConsentForm loader;

	@Override
	public void onCreate(Bundle state)
	{
		super.onCreate(state);
		this.component = ConsentComponent.get(this).consentInformation();

		// Clear any previously stored consent state
		this.component.forms.formData.set(null);
		// The in-memory set is passed to StoredKeys.remove before it is emptied, so the call sees
		// its old contents.
		ConsentStore store = this.component.store;
		HashSet set = store.writtenKeys;
		StoredKeys.remove(store.context, set);
		set.clear();
		// apply updates the in-memory preferences at once and writes them to disk later, so the
		// status reads that follow see the three keys removed.
		store.prefs.edit().remove("stored_info").remove("consent_status").remove("consent_type").apply();

		ConsentDebugSettings.Builder settingsBuilder = new ConsentDebugSettings.Builder(this);
		settingsBuilder.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
		settingsBuilder.setForceTesting(true);
		settingsBuilder.build();

		ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
		// Marks the request as not being for a user under the age of consent.
		paramsBuilder.setTagForUnderAgeOfConsent(false);
		ConsentRequestParameters params = paramsBuilder.build();

		ActivityHolder successListener = new ActivityHolder(this);
		// Update failures are ignored, so a failed refresh never reaches showForm.
		ConsentInformation.OnConsentInfoUpdateFailureListener failureListener = formError -> { };
		ConsentExecutor executorHolder = this.component.executor;
		ConsentInfoUpdateTask task = new ConsentInfoUpdateTask(executorHolder, this, params, successListener, failureListener);
		// The update runs on the component's executor, not on the thread that called onCreate.
		executorHolder.executor.execute(task);
	}

	/**
	 * Throws IllegalStateException off the main thread. When the info update stored no form data,
	 * it reports INVALID_OPERATION to the failure callback and builds nothing.
	 */
	public final void showForm()
	{
		FormLoadCallback successCallback = new FormLoadCallback();
		UserMessagingPlatform.OnConsentFormLoadFailureListener failureCallback = new UserMessagingPlatform.OnConsentFormLoadFailureListener()
		{
			@Override
			public final void onConsentFormLoadFailure(FormError error)
			{
				// This toast covers both the missing-data case and any load failure passed on
				// through LoadCallbacks.
				Toast.makeText(ConsentActivity.this.getBaseContext(), "Consent reques failed", Toast.LENGTH_LONG).show();
			}
		};

		FormSource container = ConsentComponent.get(this).formSource();
		FormData formData = null;

		Handler handler = MainThread.handler;
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			throw new IllegalStateException("Method must be call on main thread.");
		}
		else
		{
			formData = container.formData.get();
			// Without form data the failure callback fires and nothing is built.
			if (formData == null)
			{
				FormError info = new FormError(FormError.ErrorCode.INVALID_OPERATION, "No available form can be built.");
				failureCallback.onConsentFormLoadFailure(info);
			}
			else
			{
				// A fresh builder receives the stored form data; its component supplies the app,
				// data store, view options, store and settings providers used below.
				FormBuilder formBuilder = container.builderProvider.get();
				formBuilder.formData = formData;

				FormComponent formComponent = formBuilder.component;
				ValueProvider sourceProvider = formComponent.appProvider;
				// The same bridgeProvider instance is handed to the message handler provider, the
				// coordinator and the form factory.
				Provider bridgeProvider = Providers.cached(new BridgeProvider(sourceProvider));
				ValueProvider formDataFactory = new ValueProvider(formData);

				// Created with no delegate and handed to MessageHandlerProvider before formFactory
				// exists; the delegate is filled in below once the factory is built.
				DelegatingProvider provider = new DelegatingProvider<>();

				ValueProvider formSource = formComponent.appProvider;
				Provider<DataStore> dataStore = formComponent.dataStoreProvider;
				ViewOptions viewOptions = formComponent.viewOptions;
				Provider<ConsentStore> consentStore = formComponent.storeProvider;
				MessageHandlerProvider htmlLoaderFactory = new MessageHandlerProvider(formSource, bridgeProvider, dataStore, viewOptions, provider, consentStore);
				FormCoordinator coordinator = new FormCoordinator(bridgeProvider, htmlLoaderFactory);
				Provider<FormSettings> formSettings = formComponent.settingsProvider;
				Provider formFactory = Providers.cached(new FormFactory(formSource, formSettings, bridgeProvider, consentStore, formDataFactory, coordinator));

				// provider.delegate can be set only once; a second assignment throws
				// IllegalStateException.
				if (provider.delegate == null)
				{
					provider.delegate = formFactory;

					// provider.get() now resolves through formFactory; the cast relies on that
					// factory yielding a ConsentFormImpl.
					ConsentFormImpl form = (ConsentFormImpl) provider.get();
					FormCoordinator coord = form.coordinator;
					FormBridge bridge = coord.bridgeProvider.get();
					handler = MainThread.handler;
					// Fails with the message "handler" if the main-thread handler is absent,
					// before the WebView is built with it.
					Objects.requireNonNull(handler, "handler");

					FormMessageHandler htmlLoader = coord.messageHandlerProvider.get();
					// The WebView is joined to the form's bridge, the main-thread handler and the
					// message handler.
					FormWebView webView = new FormWebView(bridge, handler, htmlLoader);
					form.webView = webView;
					// A fully transparent colour, so the page draws over the activity's own
					// background.
					webView.setBackgroundColor(Color.TRANSPARENT);
					// JavaScript is switched on before the HTML is loaded, so the form page's
					// scripts can run.
					webView.getSettings().setJavaScriptEnabled(true);
					webView.setWebViewClient(new FormWebViewClient(webView));
					// The success and failure listeners are registered before the load starts, so
					// they are already in place when the page reports back.
					form.callbacks.set(new LoadCallbacks(successCallback, failureCallback));

					WebView webView2 = form.webView;
					String baseUrl = form.formData.baseUrl;
					String data = form.formData.html;
					// The base URL lets relative references inside the stored HTML resolve.
					webView2.loadDataWithBaseURL(baseUrl, data, "text/html", "UTF-8", null);
					// FormLoadTimeout for this form is posted to the main-thread handler and runs
					// after 10000 ms, carrying INVALID_OPERATION.
					handler.postDelayed(new FormLoadTimeout(FormError.ErrorCode.INVALID_OPERATION, form), 10000L);
				}
				else
				{
					throw new IllegalStateException();
				}
			}
		}
	}

	/**
	 * Receives the loaded form and shows it when the status is unknown or required.
	 */
	public class FormLoadCallback implements UserMessagingPlatform.OnConsentFormLoadSuccessListener
	{
		/**
		 * Same object as ConsentActivity.this, exposed so the dismiss listeners can reach the
		 * component and showForm.
		 */
		public final ConsentActivity outer = ConsentActivity.this;

		public FormLoadCallback()
		{
			super();
		}

		@Override
		public final void onConsentFormLoadSuccess(ConsentForm form)
		{
			ConsentActivity activity = ConsentActivity.this;
			activity.loader = form;
			activity.component.getConsentStatus();
			// The status is read again for each check; UNKNOWN and REQUIRED each attach their own
			// dismiss listener to the same loaded form.
			if (activity.component.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN)
			{
				ConsentForm currentForm = activity.loader;
				ShowFormOnStatusA listener = new ShowFormOnStatusA(this);
				currentForm.show(activity, listener);
			}
			if (activity.component.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED)
			{
				ConsentForm currentForm = activity.loader;
				ShowFormOnStatusB listener = new ShowFormOnStatusB(this);
				currentForm.show(activity, listener);
			}
		}
	}
}
