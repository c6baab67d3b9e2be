package consent.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import f2.f4;

import i2.e0_2;
import i2.h0_2;
import i2.j0_2;
import i2.j_2;
import i2.k0_2;
import i2.k_2;
import i2.m;
import i2.m0_2;
import i2.n0_2;
import i2.n_2;
import i2.o_2;
import i2.p_2;
import i2.q_2;
import i2.r0_2;
import i2.r_2;
import i2.s0_2;
import i2.t0_2;
import i2.t_2;
import i2.u_2;
import i2.w0_2;
import i2.x0_2;

import java.util.HashSet;

import p1.d2_2;

/**
 * Clears any stored consent on every creation, requests fresh consent information, then builds and
 * shows the form in a WebView.
 */
public class ConsentActivity extends AppCompatActivity
{
	public t0_2 component;
	public l2.b_2 loader;

	@Override
	public void onCreate(Bundle state)
	{
		super.onCreate(state);
		// All later steps read this component, so it must be set before anything else runs.
		this.component = n0_2.a(this).b();

		// Clear any previously stored consent state
		this.component.c.b.set(null);
		// The in-memory set is passed to e0_2.b before it is emptied, so the call sees its old
		// contents.
		i2.f_2 store = this.component.a;
		HashSet set = store.c;
		e0_2.b(store.a, set);
		set.clear();
		// Each launch starts with none of these three preference keys set.
		store.b.edit().remove("stored_info").remove("consent_status").remove("consent_type").apply();

		l2.a_2.a_3 settingsBuilder = new l2.a_2.a_3(this);
		settingsBuilder.c = 1;
		settingsBuilder.d = true;
		settingsBuilder.a();

		l2.e_2.a_2 paramsBuilder = new l2.e_2.a_2();
		paramsBuilder.a = false;
		l2.e_2 params = new l2.e_2(paramsBuilder);

		t0_2 cc = this.component;
		ActivityHolder successListener = new ActivityHolder(this);
		c2.a_2 failureListener = new c2.a_2();
		x0_2 executorHolder = cc.b;
		// The success listener holds this activity, so the result can call back into it.
		w0_2 task = new w0_2(executorHolder, this, params, successListener, failureListener);
		// The request runs on the component's executor and does not block onCreate.
		executorHolder.c.execute(task);
	}

	/**
	 * Builds the form and loads it. Must run on the main thread; any other thread throws.
	 */
	public final void showForm()
	{
		FormLoadCallback successCallback = new FormLoadCallback();
		l2.f_2 failureCallback = new l2.f_2()
		{
			@Override
			public final void b(f4 error)
			{
				Toast.makeText(ConsentActivity.this.getBaseContext(), "Consent reques failed", Toast.LENGTH_LONG).show();
			}
		};

		m container = n0_2.a(this).c();
		n_2 formData = null;

		Handler handler = h0_2.a;
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			throw new IllegalStateException("Method must be call on main thread.");
		}
		else
		{
			formData = container.b.get();
			// Without form data the failure callback fires with code 3 and nothing is built.
			if (formData == null)
			{
				s0_2 info = new s0_2(3, "No available form can be built.");
				failureCallback.b(info.a());
			}
			else
			{
				s1.j_2 formBuilder = container.a.h();
				formBuilder.b = formData;

				i2.d_2 formComponent = (i2.d_2) formBuilder.a;
				f4 sourceProvider = formComponent.c;
				m0_2 errListener = k0_2.a(new n1.c(sourceProvider));
				f4 formDataFactory = new f4(formData);

				j0_2 provider = new j0_2<>();

				f4 formSource = formComponent.c;
				m0_2<r0_2> dataStore = formComponent.g;
				i2.e_2 viewOptions = formComponent.h;
				m0_2<i2.f_2> consentStore = formComponent.d;
				u_2 htmlLoaderFactory = new u_2(formSource, errListener, dataStore, viewOptions, provider, consentStore);
				q_2 coordinator = new q_2(errListener, htmlLoaderFactory);
				m0_2<i2.c> formSettings = formComponent.e;
				m0_2 formFactory = k0_2.a(new k_2(formSource, formSettings, errListener, consentStore, formDataFactory, coordinator));

				// provider.b can be set only once; a second assignment throws
				// IllegalStateException.
				if (provider.b == null)
				{
					provider.b = formFactory;

					j_2 form = (j_2) provider.h();
					q_2 coord = (q_2) form.e;
					r_2 bridge = coord.b.h();
					handler = h0_2.a;
					c2.a_2.x(handler);

					t_2 htmlLoader = ((u_2) coord.c).h();
					p_2 webView = new p_2(bridge, handler, htmlLoader);
					form.g = webView;
					// 0 is a fully transparent colour, so the page draws over the activity's own
					// background.
					webView.setBackgroundColor(0);
					// The form's HTML relies on scripts, so JavaScript must stay enabled.
					webView.getSettings().setJavaScriptEnabled(true);
					webView.setWebViewClient(new o_2(webView));
					// Callbacks are attached before loading so an early result is not lost.
					form.i.set(new i2.i_2(successCallback, failureCallback));

					WebView webView2 = form.g;
					String baseUrl = form.d.a;
					String data = form.d.b;
					// The base URL gives the inline HTML an origin; no history URL is recorded.
					webView2.loadDataWithBaseURL(baseUrl, data, "text/html", "UTF-8", null);
					// After 10000 ms (10 s) the posted task runs against the form whether or not
					// the page has loaded.
					handler.postDelayed(new d2_2(3, form), 10000L);
				}
				else
				{
					throw new IllegalStateException();
				}
			}
		}
	}

	/**
	 * Receives the loaded form and shows it when the status is 0 or 2.
	 */
	public class FormLoadCallback implements l2.g_2
	{
		public final ConsentActivity outer = ConsentActivity.this;

		public FormLoadCallback()
		{
			super();
		}

		@Override
		public final void a(j_2 form)
		{
			ConsentActivity activity = ConsentActivity.this;
			// Stored before the checks so the reshow listeners can reach the same form.
			activity.loader = form;
			activity.component.a();
			if (activity.component.a() == 0)
			{
				l2.b_2 currentForm = activity.loader;
				ShowFormOnStatusA listener = new ShowFormOnStatusA(this);
				((j_2) currentForm).a(activity, listener);
			}
			// Not an else branch: both checks run, each reading the status again.
			if (activity.component.a() == 2)
			{
				l2.b_2 currentForm = activity.loader;
				ShowFormOnStatusB listener = new ShowFormOnStatusB(this);
				((j_2) currentForm).a(activity, listener);
			}
		}
	}
}
