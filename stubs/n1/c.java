package n1;

import android.content.Context;

import f2.f4;
import i2.m0_2;
import i2.r_2;

/**
 * Stand-in for the consent SDK's bridge provider: makes the page's JavaScript bridge for the app.
 */
public final class c implements m0_2<r_2> {
    public final f4 a;

    public c(f4 appProvider) {
        this.a = appProvider;
    }

    @Override
    public r_2 h() {
        return new r_2((Context) this.a.h());
    }
}
