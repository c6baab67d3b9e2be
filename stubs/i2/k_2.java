package i2;

import f2.f4;

/**
 * Stand-in for the consent SDK's form factory: a new form with the form data and the coordinator.
 */
public final class k_2 implements m0_2<j_2> {
    public final f4 a;
    public final q_2 b;

    public k_2(f4 app, m0_2<c> settings, m0_2 bridge, m0_2<f_2> store, f4 formData, q_2 coordinator) {
        this.a = formData;
        this.b = coordinator;
    }

    @Override
    public j_2 h() {
        j_2 form = new j_2();
        form.d = (n_2) this.a.h();
        form.e = this.b;
        return form;
    }
}
