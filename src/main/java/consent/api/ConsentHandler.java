/*
 * Contract that pairs a display label with a callback receiving a host object.
 */
package consent.api;

import p0.d_2;

public interface ConsentHandler
{
	String getLabel();

	void onResult(d_2 host);
}
